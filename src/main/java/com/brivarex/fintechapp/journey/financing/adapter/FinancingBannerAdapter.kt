/*
 * Carousel adapter for Banner items whose view type is each banner's adStyleType. Types 2, 3 and 4
 * get a product-card holder, and every other type gets a plain image holder. Card holders are
 * recycled across styles, so each bind first resets shared state (hidden rate group, tags and
 * subscript, button colour, title margin, button offset). It then dispatches to one style method
 * by adStyleType. Each style method fills the title, product text and image, the image coming from
 * the first photoTypeFile entry.
 */
package com.brivarex.fintechapp.journey.financing.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.KGlideExt
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.orDefault
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setMargins
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.widget.NumberEditText
import com.brivarex.fintechapp.journey.common.widget.TabRecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemFinancingBannerBinding
import com.brivarex.fintechapp.journey.databinding.ItemFinancingBannerRateBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.Banner
import com.youth.banner.adapter.BannerAdapter
import java.math.BigDecimal

class FinancingBannerAdapter(private val context: Context, list: List<Banner>) :
    BannerAdapter<Banner, RecyclerView.ViewHolder>(list) {
    private val bannerList = list

    override fun onBindView(
        holder: RecyclerView.ViewHolder?,
        data: Banner?,
        position: Int,
        size: Int
    ) {
        // The holder class, fixed by onCreateHolder from the view type, decides which binding path
        // runs.
        if (holder is FinancingBannerViewHolder) {
            KGlideExt.loadImage(holder.binding.imageView, data?.imgFile())

        } else if (holder is FinancingBannerRateViewHolder) {
            //产品卡-普通样式
            holder.binding.apply {
                // Reset before styling: a recycled card last bound as style 2 would otherwise keep
                // its rate group and tags visible under a style 4 banner.
                groupRate.setInvisible()
                bannerTabTag.setInvisible()
                tvSubscript.setInvisible()
            }

            // The subscript is shown only when its text is non-null and non-empty; otherwise it
            // stays hidden from the reset above.
            data?.extendedDisplayText?.apply {
                val subscript = this.subscriptText
                if (!subscript.isNullOrEmpty()) {
                    holder.binding.apply {
                        tvSubscript.text = subscript
                        tvSubscript.setVisible()
                    }
                }
            }
            //设置按钮样式
            holder.binding.bannerBtn.apply {
                // A new drawable is built on every bind: solid colour with 5dp corners.
                background = GradientDrawable().apply {
                    setColor(context.getColor(R.color.color_DB0011))
                    cornerRadius = 5.dpToPxInt().toFloat()
                }
            }
            //设置默认值
            holder.binding.bannerBtn.text = data?.extendedDisplayText?.buttonText
            // Restores the defaults that bindSubtitleStyle changes (top margin 28dp, button lifted
            // 16dp), so a holder reused from a style 4 banner does not keep the shifted layout.
            holder.binding.title.setMargins(top = 12.dpToPxInt())
            holder.binding.bannerBtn.translationY = 0f

            // Any other style leaves only the defaults set above.
            when (data?.adStyleType) {
                2 -> {
                    //设置文本属性
                    bindRateStyle(holder.binding, data)
                }
                3 -> {
                    //设置文本属性
                    bindTabStyle(holder.binding, data)
                }
                4 -> {
                    //设置文本属性
                    bindSubtitleStyle(holder.binding, data!!)
                }
            }

        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder = when (viewType) {
            // Styles 0 and 1 are image-only banners.
            0, 1 -> {
                FinancingBannerViewHolder(
                    ItemFinancingBannerBinding.inflate(
                        LayoutInflater.from(parent?.context),
                        parent,
                        false
                    )
                )
            }
            2, 3, 4 -> {
                //产品卡
                FinancingBannerRateViewHolder(
                    ItemFinancingBannerRateBinding.inflate(
                        LayoutInflater.from(
                            parent?.context
                        ), parent, false
                    )
                )
            }
            else -> {
                // Unknown styles fall back to the image-only holder, so onBindView just loads
                // imgFile for them.
                FinancingBannerViewHolder(
                    ItemFinancingBannerBinding.inflate(
                        LayoutInflater.from(parent?.context),
                        parent,
                        false
                    )
                )
            }
        }
        return holder
    }

    override fun getItemViewType(position: Int): Int {
        // getRealData maps the carousel position to the banner's index in the list. A null
        // adStyleType throws here.
        return getRealData(position).adStyleType!!
    }

    /**
     * Rate card: shows the rate group and tags, with a return figure formatted as a signed
     * percentage.
     */
    private fun bindRateStyle(binding: ItemFinancingBannerRateBinding, data: Banner?) {
        //设置文本属性
        binding.title.setTextColor(context.getColor(R.color.color_DB0011))
        binding.groupRate.setVisible()
        binding.bannerTabTag.setVisible()
        val extendedDisplayText = data?.extendedDisplayText
        binding.title.text = extendedDisplayText?.title ?: ""
        binding.productName.text = extendedDisplayText?.productName ?: ""
        // A null or empty returnValue shows "- -" in the highlight colour, and the percent sign
        // copies that colour.
        if (TextUtils.isEmpty(extendedDisplayText?.returnValue)) {
            binding.bannerProductRate.text = "- -"
            binding.bannerProductRate.setTextColor(context.getColor(R.color.color_DB0011))
            binding.bannerProductRate.copyColorTo(binding.bannerRatePer)
        } else {
            binding.bannerProductRate.setValue(extendedDisplayText?.returnValue)
                .applyValueColor(positive = R.color.color_DB0011)
                .copyColorTo(binding.bannerRatePer)

            // The sign is read from the raw string so that only non-negative values get a "+".
            val isNegative = NumberEditText.isNegative(
                extendedDisplayText?.returnValue
            )

            // Scales the fraction to a percentage before formatting: "0.0345" becomes 3.4500,
            // formatted with "##0.00" and shown with a "+" prefix. A non-numeric string makes the
            // BigDecimal constructor throw.
            val displayText = BigDecimal(extendedDisplayText?.returnValue).multiply(BigDecimal(100)).let {
                it.formatBigDecimal("##0.00")
            }

            binding.bannerProductRate.displayText(if (isNegative) "" + displayText else "+" + displayText)
        }

        binding.bannerTag.background = GradientDrawable().apply {
            setColor(Color.parseColor("#11db0011"))
            cornerRadius = 10.dpToPxInt().toFloat()
        }
        // The tag pill text comes from returnCodeDesc, and is empty when that is missing.
        binding.bannerTag.text = extendedDisplayText?.returnCodeDesc ?: ""

        // Only the first photo is used, with fileId passed to orDefault as the fallback for
        // fileUrl.
        if (!CollectionUtils.instance.isListEmpty(data?.photoTypeFile)) {
            KGlideExt.loadImage(
                binding.img,
                data?.photoTypeFile!![0].fileUrl.orDefault(
                    data?.photoTypeFile!![0].fileId
                )
            )
        }
    }

    /**
     * Tag card: the rate group stays hidden from the reset, and one tag is built per product label
     * in list order.
     */
    private fun bindTabStyle(binding: ItemFinancingBannerRateBinding, data: Banner?) {
        //设置文本属性
        binding.title.setTextColor(context.getColor(R.color.color_DB0011))
        binding.bannerTabTag.setVisible()
        val extendedDisplayText = data?.extendedDisplayText
        binding.title.text = extendedDisplayText?.title ?: ""
        binding.productName.text = extendedDisplayText?.productName ?: ""
        val tabList = ArrayList<TabRecyclerView.Tab>()
        extendedDisplayText?.productLabelList?.forEach { productLabel ->
            tabList.add(TabRecyclerView.Tab(productLabel.labelName))
        }
        binding.bannerTabTag.setTabParams(
            TabRecyclerView.TabParams(
                normalBgColor = R.color.color_1ADB0011,
                checkBgColor = R.color.color_1ADB0011,
                radius = 16,
                normalTextColor = R.color.color_DB0011,
                checkTextColor = R.color.color_DB0011,
                normalTextSize = 10,
                checkTextSize = 10,
                tabPadding = Rect(
                    6.dpToPxInt(),
                    2.dpToPxInt(),
                    6.dpToPxInt(),
                    2.dpToPxInt()
                ),
                tabMarginEnd = 8,
            )
        ).setData(
            tabList
        )

        if (!CollectionUtils.instance.isListEmpty(data?.photoTypeFile)) {
            KGlideExt.loadImage(
                binding.img,
                data?.photoTypeFile!![0].fileUrl.orDefault(
                    data?.photoTypeFile!![0].fileId
                )
            )
        }
    }

    /**
     * Subtitle card: no rate or tags, and productName shows the subtitle instead of the product
     * name.
     */
    private fun bindSubtitleStyle(binding: ItemFinancingBannerRateBinding, data: Banner) {
        //基准下移 16dp
        binding.title.setMargins(top = 28.dpToPxInt())
        binding.bannerBtn.translationY = -16.dpToPxInt().toFloat()

        binding.title.setTextColor(context.getColor(R.color.color_111111))
        val extendedDisplayText = data.extendedDisplayText
        binding.title.text = extendedDisplayText?.title ?: ""
        binding.productName.text = extendedDisplayText?.subtitle ?: ""
        if (!CollectionUtils.instance.isListEmpty(data.photoTypeFile)) {
            KGlideExt.loadImage(
                binding.img,
                data.photoTypeFile!![0].fileUrl.orDefault(
                    data.photoTypeFile!![0].fileId
                )
            )
        }
    }

    /**
     * The holder keeps its binding so onBindView can reach the views without lookups.
     */
    inner class FinancingBannerViewHolder(binding: ItemFinancingBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding = binding
    }

    inner class FinancingBannerRateViewHolder(binding: ItemFinancingBannerRateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding = binding
    }
}
