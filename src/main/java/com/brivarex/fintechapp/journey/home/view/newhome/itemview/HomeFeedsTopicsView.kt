/*
 * Home-feed card for a topic column. Each bind sets the tag text, loads the cover image with
 * placeholder and error drawables, sets the title and shows an article count. A click routes
 * through judgeClickWithTitle using a TargetLinkInfo rebuilt from the data's link fields, then
 * records a tracking event with the feed position.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.bumptech.glide.Glide
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.judgeClickWithTitle
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ItemHomeFeedsColumnBinding
import com.brivarex.fintechapp.journey.home.beans.TargetLinkInfo
import com.brivarex.fintechapp.journey.home.view.newhome.models.FeedsInfoType
import app.tracking4.FeedTracker

class HomeFeedsTopicsView(val ctx: Context) : LinearLayoutCompat(ctx) {

    /**
     * Inflated into this layout on first access.
     */
    private val binding: ItemHomeFeedsColumnBinding by lazy {
        ItemHomeFeedsColumnBinding.inflate(LayoutInflater.from(ctx), this)
    }

    init {
        initDefaults()
        initLayoutParams()
    }

    private fun initLayoutParams() {

    }

    private fun initDefaults() {

    }

    /**
     * Can be called again on reuse; each call replaces the click listener with one bound to the
     * new data and position.
     */
    fun setupViewData(data: FeedsTopicsVO, position: Int) {
        binding.topTagBinding.root.text = ctx.getText(R.string.home_feeds_tag_topics)
        Glide.with(context)
            .load(data.postUrl)
            .error(R.drawable.img_home_feeds_column_placeholder)
            .placeholder(R.drawable.bg_home_feeds_placeholder)
            .into(binding.image)
        binding.content.text = data.title
        // The count is hidden when null or 0; 12 shows the formatted string with "12".
        if (data.sumOfArticle != null) {
            if (data.sumOfArticle != 0) {
                binding.totalArticle.setVisible()
                binding.totalArticle.text = context.getString(R.string.home_feeds_column_article_count, data.sumOfArticle.toString())
            } else {
                binding.totalArticle.setGone()
            }
        } else {
            binding.totalArticle.setGone()
        }
        binding.root.setClickWithTrigger {
            // Passes the link URL, title and login flag both directly and inside a new
            // TargetLinkInfo.
            ctx.judgeClickWithTitle(
                data.targetLinkInfo?.targetLinkUrl,
                data.title,
                data.targetLinkInfo?.targetLinkLoginFlag,
                TargetLinkInfo(
                    targetLinkId = data.targetLinkInfo?.targetLinkId,
                    targetLinkUrl = data.targetLinkInfo?.targetLinkUrl,
                    targetLinkType = data.targetLinkInfo?.targetLinkType.toString(),
                    androidDownloadUrl = data.targetLinkInfo?.androidDownloadUrl,
                    targetLinkLoginFlag = data.targetLinkInfo?.targetLinkLoginFlag
                )
            )
            // Tracking errors are swallowed so navigation is unaffected.
            kotlin.runCatching {
                FeedTracker.trackResource(position.toString(), FeedTracker.feedTypeNames[FeedsInfoType.CONTENT.type], data.title, "专题")
            }
        }
    }
}
