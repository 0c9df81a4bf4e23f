/*
 * Renders a home-feed insurance card with a fixed tag, cover image, name and description, and
 * makes a tap follow the item's target link and record it. setupViewData fills the card, and the
 * binding is inflated into this layout the first time that method touches it.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import app.tracking4.FeedTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.handleTargetLink
import com.brivarex.fintechapp.journey.common.extension.loadImageWithCache as loadPlaceholderImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ItemviewFeedsInsuranceBinding
import com.brivarex.fintechapp.journey.home.view.newhome.models.FeedsInfoType

class FeedsInsuranceView(val ctx: Context, attributeSet: AttributeSet?) : LinearLayoutCompat(ctx, attributeSet) {
    private val binding by lazy { ItemviewFeedsInsuranceBinding.inflate(LayoutInflater.from(ctx), this) }

    fun setupViewData(data: FeedsInsuranceVO, position: Int) {
        binding.apply {
            includeTag.root.text = ctx.getText(R.string.home_feeds_tag_insurance)
            ivPost.loadPlaceholderImage(data.postUrl, R.drawable.bg_home_feeds_placeholder, R.drawable.bg_home_feeds_placeholder)
            tvInsuranceName.text = data.insuranceName
            tvInsuranceDes.text = data.insuranceDes
            // The link is followed only when present. Tracking runs after it inside runCatching,
            // so an exception from tracking is swallowed once navigation has been started.
            // position is sent only as resourceOrder.
            this@FeedsInsuranceView.setClickWithTrigger(block = {
                data.targetLinkInfo?.let {
                    it.handleTargetLink(ctx)
                }
                runCatching {
                    FeedTracker.trackResource(resourceOrder = position.toString(), contentType = FeedTracker.feedTypeNames[FeedsInfoType.INSURANCE.type], contentName = data.insuranceName, elementContent = "保险")
                }
            })
        }
    }
}
