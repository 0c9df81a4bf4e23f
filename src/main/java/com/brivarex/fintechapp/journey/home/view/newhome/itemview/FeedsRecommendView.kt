/*
 * Shows one recommendation banner in the home feed. setupViewData sets the image to a portrait or
 * landscape ratio, loads the picture with a placeholder, and wires a click that follows the item's
 * target link and then records a tracking event. The binding is created lazily, so the first call
 * that uses it also attaches the layout.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintSet
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.loadImageWithCache as loadImageWithPlaceholder
import com.brivarex.fintechapp.journey.common.extension.handleTargetLink
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import app.tracking4.FeedTracker
import com.brivarex.fintechapp.journey.databinding.ViewFeedsRecommendBinding
import com.brivarex.fintechapp.journey.home.view.newhome.models.FeedsInfoType

class FeedsRecommendView(
    val ctx: Context, attributeSet: AttributeSet?
) : LinearLayoutCompat(ctx, attributeSet) {

    /**
     * The layout is inflated and attached as children on first access, not in the constructor.
     */
    private val binding: ViewFeedsRecommendBinding by lazy {
        ViewFeedsRecommendBinding.inflate(LayoutInflater.from(ctx), this, true)
    }

    /**
     * Copies the container's current constraints, changes only the image's ratio, and writes them
     * back, so the other constraints stay as they were.
     */
    private fun applyImageAspectRatio(aspectRatio: String) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.container)

        // 修改 ShapeableImageView 的宽高比
        constraintSet.setDimensionRatio(binding.ivPost.id, aspectRatio)

        // 应用更改到 binding.container
        constraintSet.applyTo(binding.container)
    }

    fun setupViewData(data: FeedsRecommendViewVO, itemPosition: String) {
        // Any imgStyle other than the portrait value, null included, falls back to landscape.
        if (data.imgStyle == FeedsImageStyle.Portrait.style) {
            applyImageAspectRatio(FeedsImageStyle.Portrait.aspectRatio)
        } else {
            applyImageAspectRatio(FeedsImageStyle.Landscape.aspectRatio)
        }

        binding.ivPost.loadImageWithPlaceholder(
            data.postUrl, R.drawable.bg_home_feeds_placeholder, R.drawable.bg_home_feeds_placeholder
        )

        binding.root.setClickWithTriggerDefaults {
            data.targetLinKResponse?.let { response ->
                response.handleTargetLink(it.context)
            }
            // The link is handled first; tracking errors are caught here so they never escape the
            // click.
            try {
                FeedTracker.trackResource(
                    itemPosition,
                    FeedTracker.feedTypeNames[FeedsInfoType.REC.type] as String?,
                    data.title ?: "",
                    "推荐Banner"
                )
            } catch (e: Throwable) {
                // Tracking failures are ignored.
            }
        }
    }
}
