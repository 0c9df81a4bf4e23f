/*
 * Turns a VipTaskScoreDetailRsp into a flat, sectioned RecyclerView list for a score-detail page.
 * setData and insertDetails build rows as ScoreViewItem values, and each row's ScoreItemType
 * ordinal is used as its view type. onCreateViewHolder maps that ordinal to one of eight holders,
 * and onBindViewHolder passes each holder only the field it needs. The adapter-wide valueVisible
 * flag is read by both the header and the content rows, and the header's eye icon toggles it.
 * insertDetails places new rows in front of the bottom-corner row that setData adds, so setData
 * has to run first.
 */
package com.brivarex.fintechapp.journey.vip.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.MemberBuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatThousands
import com.brivarex.fintechapp.journey.common.extension.maskDigits
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setOnClickListeners
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemVipInsuranceScoreListContactBinding
import com.brivarex.fintechapp.journey.databinding.ItemVipInsuranceScoreListContentBinding
import com.brivarex.fintechapp.journey.databinding.ItemVipInsuranceScoreListEmptyBinding
import com.brivarex.fintechapp.journey.databinding.ItemVipInsuranceScoreListHeaderBinding
import com.brivarex.fintechapp.journey.databinding.ItemVipInsuranceScoreListRadiusBinding
import com.brivarex.fintechapp.journey.databinding.ItemVipInsuranceScoreListTabBinding
import com.brivarex.fintechapp.journey.databinding.ItemVipInsuranceScoreListTipsBinding
import com.brivarex.fintechapp.journey.databinding.ItemVipInsuranceScoreListTitleBinding
import com.brivarex.fintechapp.journey.vip.activity.AchieveTypeListener
import com.brivarex.fintechapp.journey.vip.beans.VipTaskScoreDetail
import com.brivarex.fintechapp.journey.vip.beans.VipTaskScoreDetailRsp
import com.brivarex.fintechapp.journey.vip.constant.AchieveTypeEnum
import com.brivarex.fintechapp.journey.vip.dialog.VipTaskDescDialog

/**
 * The listener is shared by the tab row (selected index), the header (score tip click) and the
 * contact row (refresh); the adapter keeps no tab or refresh state of its own.
 */
class VipInsuranceScorePageAdapter(private val context: Context, private val listener: AchieveTypeListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both view-type creation and lookup use the ordinal, so reordering these constants is
     * harmless as long as both sides keep going through ordinal.
     */
    enum class ScoreItemType {
        HEADER,
        TAB,
        TITLE, //标题
        CONTENT,
        CONTENT_R_TOP,
        EMPTY, //空视图
        TIPS,
        CONTACT
    }

    /**
     * When true, the header value and every content score are shown through maskDigits and the eye
     * shows the closed-eye icon; when false, the plain formatted numbers are shown. It starts as
     * true.
     */
    private var valueVisible = true
    /**
     * Row order is the display order; it is rebuilt by setData and grown in the middle by
     * insertDetails.
     */
    private val items = ArrayList<ScoreViewItem>()

    /**
     * Each row reads only the field that matches its type: TITLE uses titleInfo, CONTENT uses
     * scoreInfo, CONTENT_R_TOP uses gravity, and HEADER and CONTACT use headerInfo. The other
     * fields stay null.
     */
    data class ScoreViewItem(
        val type: ScoreItemType = ScoreItemType.CONTENT,
        val titleInfo: String? = null,
        val gravity: Int? = null,
        val scoreInfo: VipTaskScoreDetail? = null,
        val headerInfo: VipTaskScoreDetailRsp? = null
    )

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The ordinal comes straight from the row, so the view type always matches the type the row
     * was built with.
     */
    override fun getItemViewType(position: Int) = items[position].type.ordinal

    /**
     * A full rebind is needed because the masked text appears both in the header and in every
     * content row, not in one position.
     */
    fun setValueVisible(visible: Boolean) {
        valueVisible = visible
        notifyDataSetChanged()
    }

    /**
     * Dispatch is by holder class rather than by view type. The EMPTY and TIPS rows have static
     * layouts, so they bind nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position]
        when (holder) {
            is TitleViewHolder -> holder.bind(data.titleInfo)
            is ContentViewHolder -> holder.bind(data.scoreInfo)
            is HeaderViewHolder -> holder.bind(data.headerInfo, listener)
            is RadiusViewHolder -> holder.bind(data.gravity)
            is TabViewHolder -> holder.bind(listener)
            is EmptyViewHolder -> {}
            is TipsViewHolder -> {}
            is ContactViewHolder -> holder.bind(data.headerInfo?.contact, listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The adapter's own context is passed in because the header reads strings, drawables
            // and colours from it.
            ScoreItemType.HEADER.ordinal -> {
                val binding = ItemVipInsuranceScoreListHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                HeaderViewHolder(context, binding)
            }

            // The top and bottom corner rows share this one holder type; the row's gravity decides
            // which shape RadiusViewHolder draws.
            ScoreItemType.CONTENT_R_TOP.ordinal -> {
                val binding = ItemVipInsuranceScoreListRadiusBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                RadiusViewHolder(binding)
            }

            ScoreItemType.TITLE.ordinal -> {
                val binding = ItemVipInsuranceScoreListTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TitleViewHolder(binding)
            }

            ScoreItemType.CONTENT.ordinal -> {
                val binding = ItemVipInsuranceScoreListContentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ContentViewHolder(binding)
            }

            ScoreItemType.TAB.ordinal -> {
                val binding = ItemVipInsuranceScoreListTabBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TabViewHolder(binding)
            }

            ScoreItemType.EMPTY.ordinal -> {
                val binding = ItemVipInsuranceScoreListEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                EmptyViewHolder(binding)
            }

            ScoreItemType.TIPS.ordinal -> {
                val binding = ItemVipInsuranceScoreListTipsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TipsViewHolder(binding)
            }

            ScoreItemType.CONTACT.ordinal -> {
                val binding = ItemVipInsuranceScoreListContactBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ContactViewHolder(binding)
            }

            else -> {
                val binding = ItemVipInsuranceScoreListTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TitleViewHolder(binding)
            }
        }
    }

    /**
     * Rebuilt on every setValueVisible call, so its icon, text and click handlers always reflect
     * the current flag.
     */
    inner class HeaderViewHolder(private val context: Context, private var binding: ItemVipInsuranceScoreListHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(scoreDetail: VipTaskScoreDetailRsp?, listener: AchieveTypeListener) {
            binding.run {
                val strCurrentScore = context.getString(R.string.vip_score_list_cur_score)
                // The premium suffix is added only for the insurance achieve type.
                // selAchieveVersion 1 picks the annualized label, and any other value picks the
                // total label.
                lblCurrentScore.text = if (scoreDetail != null && scoreDetail.achieveType == AchieveTypeEnum.INSURANCE.ordinal) {
                    val strStat = if (scoreDetail.selAchieveVersion == 1) {
                        context.getString(R.string.vip_achievement_annualized_premium)
                    } else {
                        context.getString(R.string.vip_achievement_total_premium)
                    }
                    "$strCurrentScore （$strStat）"
                } else {
                    strCurrentScore
                }

                // When the flag is true, the masked value is shown with the close-eye icon and
                // ivEye is not selected. When it is false, the plain value is shown with the
                // open-eye icon and ivEye is selected.
                if (valueVisible) {
                    val icon = ContextCompat.getDrawable(context, R.drawable.icon_service_package_close_eye)
                    icon?.setTint(context.getColor(R.color.color_8c5c15))
                    ivEye.setImageDrawable(icon)
                    ivEye.isSelected = false
                    tvCurrentScore.text = scoreDetail?.memberValue?.formatThousands()?.maskDigits()
                } else {
                    val icon = ContextCompat.getDrawable(context, R.drawable.icon_service_package_open_eye)
                    icon?.setTint(context.getColor(R.color.color_8c5c15))
                    ivEye.setImageDrawable(icon)
                    ivEye.isSelected = true
                    tvCurrentScore.text = scoreDetail?.memberValue?.formatThousands()
                }
                // The tags always hold the unmasked formatted values, whatever is currently
                // displayed.
                tvCurrentScore.tag = scoreDetail?.memberValue?.formatThousands()
                tvWealthScore.text = scoreDetail?.assetValue?.formatThousands()
                tvWealthScore.tag = scoreDetail?.assetValue?.formatThousands()
                tvTaskScore.text = scoreDetail?.missionValue?.formatThousands()
                tvTaskScore.tag = scoreDetail?.missionValue?.formatThousands()
                // The tip icon and the score label share one handler. The handler passes the
                // current achieveType, which is null when there is no response.
                ivScoreTip.setOnClickListeners(lblCurrentScore) {
                    listener.onAchieveTypeChanged(scoreDetail?.achieveType)
                }
                // This only flips the flag and passes a label to the tracker. The icon and text
                // change because setValueVisible rebinds this holder.
                ivEye.setClickWithTrigger {
                    if (valueVisible) {
                        setValueVisible(false)
                        MemberBuryingPointTracker.trackCurrentProductBottomClick("当前分值查看")
                    } else {
                        setValueVisible(true)
                        MemberBuryingPointTracker.trackCurrentProductBottomClick("当前分值隐藏")
                    }
                }

            }
        }
    }


    inner class TitleViewHolder(private val binding: ItemVipInsuranceScoreListTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(title: String?) {
            binding.tvTitle.text = title
        }
    }

    /**
     * The bound item is kept in detail because the tip click listener is attached once in init and
     * must read whichever item the recycled holder shows at click time.
     */
    @SuppressLint("SetTextI18n")
    inner class ContentViewHolder(private val binding: ItemVipInsuranceScoreListContentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var detail: VipTaskScoreDetail? = null
        fun bind(wealth: VipTaskScoreDetail?) {
            detail = wealth
            binding.run {
                val status = String.format(
                    tvTitle.context.getString(R.string.vip_task_plus_achieve_insurance_title),
                    wealth?.policyStatus
                )
                tvTitle.text = status
                val date = wealth?.date
                // A missing date leaves the date text empty instead of formatting a default.
                tvDate.text = if (date == null) "" else DateUtils.formatTime(date, "yyyy-MM-dd")
                // The score colour and masking are handled by the adapter-level updateScoreText,
                // since they depend on valueVisible.
                updateScoreText(tvScore, wealth)

                val desc = wealth?.desc
                // The tip icon is shown only when there is description text for the dialog to
                // display.
                if (desc.isNullOrEmpty()) {
                    setGone(ivTip)
                } else {
                    setVisible(ivTip)
                }
            }
        }


        /**
         * The listener is registered once per holder, not on every bind, so rebinding does not
         * stack click handlers.
         */
        init {
            binding.ivTip.setClickWithTrigger {
                // The tracking title uses the item's month, and passes 0L to formatTime when the
                // date is missing.
                val title = DateUtils.formatTime(detail?.date ?: 0L, "yyyy年MM月") +
                        "任务列表"
                val json = detail?.name
                // The rule label is the item name when it is non-empty, otherwise the policy
                // status with a fixed prefix.
                val rule = if (json.isNullOrEmpty()) {
                    "保单" + detail?.policyStatus
                } else {
                    detail?.name
                }
                MemberBuryingPointTracker.trackRulesClick(title, rule)
                // The dialog opens only when desc is non-null; the click is still tracked without
                // it.
                detail?.desc?.let { desc ->
                    VipTaskDescDialog(it.context, desc).show()
                }
            }
        }
    }

    inner class EmptyViewHolder(private val binding: ItemVipInsuranceScoreListEmptyBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class TipsViewHolder(private val binding: ItemVipInsuranceScoreListTipsBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class RadiusViewHolder(private val binding: ItemVipInsuranceScoreListRadiusBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Gravity.BOTTOM gives no top margin and a bottom-rounded background. Any other value,
         * including null, gives a 12dp top margin and a top-rounded background. Both branches set
         * both properties, so a recycled holder never keeps the other shape.
         */
        fun bind(gravity: Int?) {
            binding.run {
                if (gravity == Gravity.BOTTOM) {
                    (layout.layoutParams as ViewGroup.MarginLayoutParams).run {
                        topMargin = 0
                        // The params are assigned back so the margin change is applied to the
                        // view's layout.
                        layout.layoutParams = this
                    }
                    layout.setBackgroundResource(R.drawable.shape_white_bottom_16dp)
                } else {
                    (layout.layoutParams as ViewGroup.MarginLayoutParams).run {
                        topMargin = 12.dpToPxInt()
                        layout.layoutParams = this
                    }
                    layout.setBackgroundResource(R.drawable.shape_ffffff_corner_top_16dp)
                }
            }
        }

    }

    inner class ContactViewHolder(private val binding: ItemVipInsuranceScoreListContactBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Tapping the contact text only asks the listener to refresh; the text itself comes from
         * headerInfo.contact.
         */
        fun bind(contact: String?, listener: AchieveTypeListener) {
            binding.run {
                tvContact.text = contact
                tvContact.setClickWithTrigger {
                    listener.refresh()
                }
            }
        }
    }

    inner class TabViewHolder(private val binding: ItemVipInsuranceScoreListTabBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The selected tab is read from the listener on each bind, and user choices are written
         * back to it, so the listener holds the selection across rebinds.
         */
        fun bind(listener: AchieveTypeListener) {
            binding.run {
                scoreTab.setSelect(listener.getSelectedIndex())
                scoreTab.setupView {
                    listener.setSelectedIndex(it)
                }
            }
        }
    }


    /**
     * With memberValue formatted as "1,200", the text is "+1,200", passed through maskDigits while
     * valueVisible is true. noStat true paints it grey; false or missing paints it red.
     */
    private fun updateScoreText(tv: TextView, detail: VipTaskScoreDetail?) {
        if (valueVisible) {
            tv.text = "+${detail?.memberValue?.formatThousands()}".maskDigits()
        } else {
            tv.text = "+${detail?.memberValue?.formatThousands()}"
        }
        if (detail?.noStat == true) {
            tv.setTextColor(tv.context.getColor(R.color.color_666666))
        } else {
            tv.setTextColor(tv.context.getColor(R.color.color_F71603))
        }
    }


    /**
     * The rows are built in this order: header, top corner, tab (insurance only), titled sections,
     * an empty row if there are no content rows, bottom corner, tips, and contact (only when
     * contact is non-empty). For example, a non-insurance response with one section of two details
     * and no contact gives seven rows: header, top, title, content, content, bottom, tips.
     */
    fun setData(scoreDetail: VipTaskScoreDetailRsp?) {
        items.clear()
        items.add(ScoreViewItem(ScoreItemType.HEADER, headerInfo = scoreDetail))

        items.add(ScoreViewItem(ScoreItemType.CONTENT_R_TOP, gravity = Gravity.TOP))

        // A null response skips the tab, because the null achieveType never equals the insurance
        // ordinal.
        if (scoreDetail?.achieveType == AchieveTypeEnum.INSURANCE.ordinal) {
            items.add(
                ScoreViewItem(
                    ScoreItemType.TAB,
                )
            )
        }
        val data = buildItems(scoreDetail)
        items.addAll(data)

        // CONTENT rows come only from buildItems, so this checks whether any section had details.
        val count = items.count { it.type == ScoreItemType.CONTENT }
        if (count == 0) {
            items.add(ScoreViewItem(ScoreItemType.EMPTY))
        }
        items.add(ScoreViewItem(ScoreItemType.CONTENT_R_TOP, gravity = Gravity.BOTTOM))
        items.add(ScoreViewItem(ScoreItemType.TIPS))
        if (scoreDetail?.contact.isNullOrEmpty().not()) {
            items.add(ScoreViewItem(ScoreItemType.CONTACT, headerInfo = scoreDetail))
        }

        notifyDataSetChanged()
    }

    /**
     * A section whose details are null or empty is skipped completely, so no title is shown
     * without rows under it. A null response or null subDetails returns an empty list.
     */
    private fun buildItems(scoreDetailRsp: VipTaskScoreDetailRsp?): ArrayList<ScoreViewItem> {
        val result = ArrayList<ScoreViewItem>()
        for (item in scoreDetailRsp?.subDetails ?: emptyList()) {
            if (item.details.isNullOrEmpty()) {
                continue
            }
            result.add(ScoreViewItem(ScoreItemType.TITLE, titleInfo = item.title))
            for (detail in item.details) {
                result.add(ScoreViewItem(ScoreItemType.CONTENT, scoreInfo = detail))
            }
        }
        return result
    }

    /**
     * New sections go in front of the first bottom-corner row. For example, in the seven-row list
     * above the bottom corner is at index 5, so two new rows take indices 5 and 6 and the corner
     * moves to 7. When nothing is built, no rows are inserted, but the list is still refreshed.
     */
    fun insertDetails(scoreDetailRsp: VipTaskScoreDetailRsp?) {

        // This local list shadows the adapter's items, which is why the adapter list is reached
        // through this.items below.
        val items = buildItems(scoreDetailRsp)
        if (items.isNotEmpty()) {
            // insert before the bottom rounded corner item
            var insertIndex = -1
            for ((index, item) in this.items.withIndex()) {
                if (item.type == ScoreItemType.CONTENT_R_TOP && item.gravity == Gravity.BOTTOM) {
                    insertIndex = index
                    break
                }
            }
            this.items.addAll(insertIndex, items)
        }
        notifyDataSetChanged()
    }
}
