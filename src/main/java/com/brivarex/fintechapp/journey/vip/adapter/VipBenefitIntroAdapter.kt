/*
 * Shows a VIP benefit's introduction as a vertical list: a header row built from the response's
 * own fields, followed by the response's item rows. setData flattens the response into one list.
 * getItemViewType reads each row's type, and onCreateViewHolder maps that type to one of four
 * holders: -1 header, 0 to 2 text, 3 birthday, and any other value image. onBindViewHolder then
 * fills the holder according to its class. The birthday row keeps its show/hide flag on the item
 * object itself, so a toggle survives rebinding until setData replaces the list.
 */
package com.brivarex.fintechapp.journey.vip.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.extension.isActivityContext
import com.brivarex.fintechapp.journey.common.extension.loadImagePlaceholder
import com.brivarex.fintechapp.journey.common.extension.preloadBitmap
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOf
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemVipBenefitIntroBinding
import com.brivarex.fintechapp.journey.databinding.ItemVipBenefitIntroBirthdayBinding
import com.brivarex.fintechapp.journey.databinding.ItemVipBenefitIntroHeaderBinding
import com.brivarex.fintechapp.journey.databinding.ItemVipBenefitIntroImageBinding
import com.brivarex.fintechapp.journey.vip.beans.VipBenefitIntroItems
import com.brivarex.fintechapp.journey.vip.beans.VipBenefitIntroRsp
import com.brivarex.fintechapp.journey.vip.constant.paragraphEndToBreak
import com.brivarex.fintechapp.journey.vip.constant.removeParagraphStart
import com.brivarex.fintechapp.journey.vip.constant.wrapHtml
import com.brivarex.fintechapp.journey.vip.dialog.VipCommonTipDialog
import me.jessyan.autosize.AutoSize

class VipBenefitIntroAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Flattened rows; index 0 is the header whenever a non-null response has been set.
     */
    private val items = arrayListOf<VipBenefitIntroItems>()
    /**
     * Reassigned each time a text holder is created, so it only points at the latest one; binding
     * reads each row's own itemRv.adapter instead.
     */
    private var childAdapter: VipBenefitIntroChildAdapter? = null

    /**
     * A null response leaves the list empty, so the RecyclerView shows no rows.
     */
    fun setData(introRsp: VipBenefitIntroRsp?) {
        items.clear()
        introRsp?.let {
            if (it.isLimited()) {
                // For limited responses, rows whose title contains this fixed marker text are
                // removed from the response's own list before copying, so the caller's object
                // changes too.
                it.items?.removeIf { item -> item.title?.contains("权益分类") == true }
            }
            // header row uses view type -1
            val headerItem = VipBenefitIntroItems(
                introRsp.name,
                introRsp.benefitLvlRequire,
                type = -1,
                benefitLvlRequireFileUrl = it.benefitLvlRequireFileUrl,
                lock = it.lock
            )
            // The header is inserted before the response rows so it always renders at position 0.
            items.add(headerItem)
            items.addAll(introRsp.items!!)
        }
        // A full refresh is used because both the row count and the row types can change
        // completely.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Screen density is adapted to the activity before any view is bound; this is skipped when
        // the view's context is not an activity.
        if (holder.itemView.context.isActivityContext()) {
            AutoSize.autoConvertDensityOfGlobal(holder.itemView.context.getAppCompatActivity())
        }

        val item = items.getOrNull(position)
        if (holder is VipBenefitIntroHeaderHolder) {
            holder.binding.run {
                val context = headerLock.context
                headerTitle.text = item?.title
                // Both content views are hidden first because holders are recycled, and each
                // branch below shows exactly one of them again.
                headerContentSingle.setGone()
                headerContent.setGone()
                // Without a level image the text goes into the single content view; with one, the
                // image is loaded and the text goes into the other content view.
                if (item?.benefitLvlRequireFileUrl.isNullOrEmpty()) {
                    headerContentSingle.setHtml(item?.value ?: "")
                    headerContentSingle.setVisibilityOf(true)
                    headerLevelImage.setVisibilityOf(false, false)
                } else {
                    headerLevelImage.loadImagePlaceholder(
                        item?.benefitLvlRequireFileUrl ?: "",
                        R.drawable.shape_placeholder
                    )
                    headerLevelImage.setVisibilityOf(true)
                    headerContent.setHtml(item?.value ?: "")
                    headerContent.setVisibilityOf(true)
                }

                headerLock.background = GradientDrawable().apply {
                    setColor(context.getColor(R.color.color_F9FAFC))
                    cornerRadius = dpToPxInt(100).toFloat()
                }
                // The label and colour follow item.lock, and a null flag counts as unlocked.
                if (item?.lock == true) {
                    headerLock.text = context.getString(R.string.vip_already_lock)
                    headerLock.setTextColor(context.getColor(R.color.color_999999))
                } else {
                    headerLock.text = context.getString(R.string.vip_already_unlock)
                    headerLock.setTextColor(context.getColor(R.color.color_8c5c15))
                }
            }
        } else if (holder is VipBenefitIntroTextHolder) {
            holder.binding.run {
                titleTv.setHtml(item?.title ?: "")
                // A row is shown as text when it has no child items or has its own value; child
                // items are listed only when value is null and the child list is non-empty.
                if (item?.items.isNullOrEmpty() || item?.value != null) {
                    itemRv.setGone()
                    val hasImg = item?.value?.contains("<img") == true
                    // For example, a value of "<p>x<img src=a.png></p>" goes to the WebView, as
                    // does any type-1 row; "<p>x</p>" on a type-0 row goes to the TextView after
                    // its paragraph tags are rewritten.
                    if (hasImg || item?.type == 1) {
                        valueTv.setGone()
                        webviewDefult.setVisible()
                        val html = wrapHtml(item?.value)
                        webviewDefult.run {
                            loadData(html, "text/html", "UTF-8")
                        }
                    } else {
                        valueTv.setVisible()
                        webviewDefult.setGone()
                        valueTv.setHtml(
                            item?.value?.removeParagraphStart()?.paragraphEndToBreak() ?: ""
                        )
                    }
                } else {
                    (itemRv.adapter as? VipBenefitIntroChildAdapter)?.setItems(item?.items)
                    valueTv.setGone()
                    webviewDefult.setGone()
                    itemRv.setVisible()
                }
            }
        } else if (holder is VipBenefitIntroBirthdayHolder) {
            holder.binding.run {
                tvBirthTitle.text = item?.title
                // When the eye is open, the value is parsed as a numeric timestamp and formatted
                // with a date pattern, and a missing or non-numeric value falls back to 0; when it
                // is closed, a hint string takes the place of the date.
                if (item?.birthdayEyeOpen == true) {
                    ivBirthdayEye.setImageResource(R.drawable.icon_vip_eyes_open)
                    tvBirthday.text = tvBirthday.context.getString(
                        R.string.vip_intro_birth_tip,
                        DateUtils.formatTime(
                            item.value?.toLongOrNull() ?: 0L,
                            "yyyy年MM月dd日"
                        )
                    )
                } else {
                    ivBirthdayEye.setImageResource(R.drawable.icon_vip_eyes_close)
                    tvBirthday.text = tvBirthday.context.getString(
                        R.string.vip_intro_birth_tip,
                        tvBirthday.context.getString(R.string.vip_intro_birth_hint)
                    )
                }

                // The click flips the flag on the item object and rebinds this row, which runs the
                // branch above again; it uses the position captured at bind time.
                ivBirthdayEye.setClickWithTrigger {
                    item?.birthdayEyeOpen = !(item?.birthdayEyeOpen ?: false)
                    notifyItemChanged(position)
                }
            }
        } else if (holder is VipBenefitIntroImageHolder) {
            holder.binding.run {
                titleTv.text = item?.title
                val url = item?.value
                // The URL is stored as a tag, so a callback that arrives after this view has been
                // recycled for another row sees a different tag and does nothing.
                itemIv.tag = url
                // Invisible rather than gone, so the view keeps its laid-out width for the height
                // calculation below.
                itemIv.setInvisible()
                itemIv.context.preloadBitmap(item?.value) {
                    if (it != null && !it.isRecycled && itemIv.tag == url) {
                        // The height keeps the bitmap's aspect ratio using integer math: a
                        // 1000x500 bitmap in a 300px-wide view gets a height of 300*500/1000 =
                        // 150px.
                        itemIv.layoutParams.height = itemIv.width * it.height / it.width
                        itemIv.setImageBitmap(it)
                        itemIv.setVisible()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // These cases must match the type values that setData and the response rows put into the
        // list.
        return when (viewType) {
            -1 -> {
                VipBenefitIntroHeaderHolder(
                    ItemVipBenefitIntroHeaderBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            0, 1, 2 -> {
                val binding = ItemVipBenefitIntroBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // Each text holder gets its own child adapter, attached once here; binding only
                // replaces its items.
                childAdapter = VipBenefitIntroChildAdapter()
                binding.run {
                    itemRv.setLinearLayoutManager().adapter = childAdapter
                }
                VipBenefitIntroTextHolder(binding)
            }

            3 -> {
                val binding = ItemVipBenefitIntroBirthdayBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                binding.run {
                    // The tip listener is attached once per holder because it does not depend on
                    // the row's data; the dialog opens only from an activity context, using that
                    // activity's fragment manager.
                    ivBirthdayTip.setClickWithTrigger {
                        if (ivBirthdayTip.context.isActivityContext()) {
                            VipCommonTipDialog().apply {
                                withFragmentManager(
                                    ivBirthdayTip.context.getAppCompatActivity().supportFragmentManager
                                )
                                setTexts(
                                    ivBirthdayTip.context.getString(R.string.vip_intro_birth_dialog_title),
                                    ivBirthdayTip.context.getString(R.string.vip_intro_birth_dialog_desc),
                                    ivBirthdayTip.context.getString(R.string.i_got_it)
                                )
                                enableCenterAlign()
                                show()
                            }
                        }
                    }
                }
                VipBenefitIntroBirthdayHolder(binding)
            }

            else -> {
                // Any type not matched above falls back to the image row.
                VipBenefitIntroImageHolder(
                    ItemVipBenefitIntroImageBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }
    }


    inner class VipBenefitIntroHeaderHolder(val binding: ItemVipBenefitIntroHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class VipBenefitIntroTextHolder(val binding: ItemVipBenefitIntroBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class VipBenefitIntroBirthdayHolder(val binding: ItemVipBenefitIntroBirthdayBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class VipBenefitIntroImageHolder(val binding: ItemVipBenefitIntroImageBinding) :
        RecyclerView.ViewHolder(binding.root)

}
