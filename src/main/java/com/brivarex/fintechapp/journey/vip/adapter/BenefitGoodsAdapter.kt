/*
 * Shows a list of benefit goods that can be exchanged for points, with one card per AwardInfo in
 * the list passed to the constructor. onCreateViewHolder inflates each card, and onBindViewHolder
 * fills in the name, the points price and the image, and wires the click. A click records a
 * tracking event under screenName and opens the award's jump URL in CommonWebViewActivity. The
 * adapter never changes awardList itself, so any change to the list must be followed by a notify
 * call from whoever owns it.
 */
package com.brivarex.fintechapp.journey.vip.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatNumericString
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.loadImagePlaceholder
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ItemBenefitGoodsBinding
import com.brivarex.fintechapp.journey.home.view.newhome.models.AwardInfo
import app.audio.UrlConfig
import app.tracking.RightsPageTracker

/**
 * 权益商品列表
 */
class BenefitGoodsAdapter(
    val context: Context,
    private val awardList: ArrayList<AwardInfo>,
    val screenName: String
) : RecyclerView.Adapter<BenefitGoodsAdapter.BenefitHolder>() {

    /**
     * Keeps the view binding so that onBindViewHolder can reach the card's views without looking
     * them up again.
     */
    inner class BenefitHolder(val binding: ItemBenefitGoodsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: BenefitHolder, position: Int) {
        val data = awardList[position]
        with(holder.binding) {
            mGoodsTitle.text = data.awardName

            // The VIP tag and the discounted price appear only when a discount exists and differs
            // from the normal price. For example, discount "800" with normal "1000" shows the tag
            // and 800. Discount null, or "1000" with "1000", hides the tag and shows the normal
            // price.
            val discountPoint = data.awardExchangeDiscountPoint
            val point = data.awardExchangePointDesc
            if (discountPoint == null || TextUtils.equals(discountPoint, point)) {
                mVipTag.setGone()
                // If awardExchangePointDesc is null, the text is set to null and the points field
                // shows nothing.
                mGoodsIntegral.text = data.awardExchangePointDesc?.formatNumericString("###,##0")
            } else {
                mVipTag.setVisible()
                mGoodsIntegral.text = discountPoint.formatNumericString("###,##0")
            }

            // Holders are reused, so the goods tag is hidden on every bind and no state from an
            // earlier item is left behind.
            mGoodsTag.setGone()
            // Only type 2 uses the coupon image. Types 1, 3, 4 and any other value use
            // awardImageUrl. A null URL becomes "" and is loaded with a transparent placeholder.
            when (data.awardType) {
                1 -> {
                    mGoodsImage.loadImagePlaceholder(data.awardImageUrl ?: "", R.color.transparent)
                }
                // 2: 使用优惠券图片
                2 -> {
                    mGoodsImage.loadImagePlaceholder(data.awardCouponImageUrl ?: "", R.color.transparent)
                }
                3 -> {
                    mGoodsImage.loadImagePlaceholder(data.awardImageUrl ?: "", R.color.transparent)
                }
                4 -> {
                    mGoodsImage.loadImagePlaceholder(data.awardImageUrl ?: "", R.color.transparent)
                }
                else -> {
                    mGoodsImage.loadImagePlaceholder(data.awardImageUrl ?: "", R.color.transparent)
                }
            }

            // The click handler captures this bind's data, so it tracks and opens the award bound
            // at the time of the click. A null awardName is tracked as "".
            mGoodsLayout.setClickWithTrigger {
                RightsPageTracker.trackPointsExchangeClick(screenName, data.awardName ?: "")

                // Resolves the raw awardJumpUrl through UrlConfig before passing it to the web
                // page under the "key_web_url" extra.
                val finalUrl = UrlConfig.resolveUrl(data.awardJumpUrl)
                Internals.startActivity(context, CommonWebViewActivity::class.java, arrayOf("key_web_url" to finalUrl), true)
            }

            // Limits the points text to the screen width minus 28 dp. This is set again on every
            // bind.
            mGoodsIntegral.maxWidth = getScreenWidth() - dpToPxInt(28)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemBenefitGoodsBinding.inflate(layoutInflater, parent, false)
        return BenefitHolder(binding)
    }

    override fun getItemCount(): Int = awardList.size

}
