/*
 * Renders one points-commodity card in the home feed from a FeedsBenefitsCommodityVO: tag, image,
 * name, optional points, an optional top-rank line and an optional VIP discount marker. The layout
 * is inflated once in the constructor, and each setupViewData call sets, shows or hides every
 * optional part again. A click resolves the item's jump URL, opens CommonWebViewActivity with it,
 * then reports the click to FeedTracker.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.loadImageWithCache as loadImageWithPlaceholders
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ItemviewFeedsBenefitsCommodityBinding
import com.brivarex.fintechapp.journey.home.view.newhome.models.FeedsInfoType
import app.audio.UrlConfig
import app.tracking4.FeedTracker

class FeedsBenefitsCommodityView : LinearLayoutCompat {

    val ctx: Context
    private val binding: ItemviewFeedsBenefitsCommodityBinding


    /**
     * attr defaults to null so the view can be built from code with only a context; passing this
     * as parent attaches the card layout as this view's child.
     */
    constructor(ctx: Context, attr: AttributeSet? = null) : super(ctx, attr) {
        this.ctx = ctx
        binding = ItemviewFeedsBenefitsCommodityBinding.inflate(LayoutInflater.from(ctx), this)
    }

    /**
     * Any non-null index counts, including 0, so a rank of zero still shows the top-rank line.
     */
    private fun hasIndexInTopList(index: Int?): Boolean {
        if (index == null) {
            return false
        } else {
            return true
        }
    }

    fun setupViewData(data: FeedsBenefitsCommodityVO, position: Int) {
        binding.apply {
            includeTag.root.text =  ctx.getText(R.string.home_feeds_tag_commodity)
            this.postImage.loadImageWithPlaceholders(url = data.postUrl, placeholder = R.drawable.bg_home_feeds_placeholder, error = R.drawable.bg_home_feeds_placeholder)
            commodityNameText.text = data.commodityName
            // Cleared first so a null points value leaves the text empty rather than keeping text
            // from an earlier call.
            commodityPointsText.text = ""
            data.points?.let {
                commodityPointsText.text = it
            }

            if (hasIndexInTopList(data.indexInTopList)) {
                topRankList.setVisible()
                // The non-null rank becomes the string's format argument, e.g. indexInTopList = 3
                // passes 3.
                data.indexInTopList?.let { topHotText.text = ctx.getString(R.string.top_exchanged_commodity_list, it) }
            } else {
                topRankList.setGone()
            }

            // Compared with true, so null and false both hide the marker.
            if(data.bVIPDiscount == true) {
                vipDiscountText.setVisible()
            } else {
                vipDiscountText.setGone()
            }

            root.setClickWithTrigger {
                val url = UrlConfig.resolveUrl(data.jumpUrl)
                Internals.startActivity(
                    ctx,
                    CommonWebViewActivity::class.java,
                    arrayOf(
                        "key_web_url" to url,
                    ),
                    true,
                )

                //埋点
                runCatching {
                    // Exceptions from tracking are caught and dropped, so they cannot break the
                    // click after the web page has started; position is sent as text, e.g. 4
                    // becomes "4".
                    FeedTracker.trackResource(
                        position.toString(),
                        FeedTracker.feedTypeNames[FeedsInfoType.RIGHTS.type],
                        data.commodityName,
                        "积分商品"
                    )
                }
            }
        }
    }


}
