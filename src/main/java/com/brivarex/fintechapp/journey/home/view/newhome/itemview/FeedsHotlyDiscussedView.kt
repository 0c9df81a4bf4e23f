/*
 * Shows one hot discussion's text. On tap, it opens the discussion detail screen and logs a feed
 * tracking event. Accessing binding.root in init inflates the layout with the view itself as
 * parent during construction. Each setupViewData call replaces both the text and the click
 * listener, so a tap always uses the data and position from the latest bind.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ViewFeedsHotlyDiscussedBinding
import com.brivarex.fintechapp.journey.home.view.newhome.models.FeedsInfoType
import com.brivarex.fintechapp.journey.sns.module.idea.discuss.DiscussDetailActivity
import app.tracking4.FeedTracker

@SuppressLint("ViewConstructor")
class FeedsHotlyDiscussedView(val ctx: Context) : LinearLayoutCompat(ctx) {

    private val binding by lazy {
        ViewFeedsHotlyDiscussedBinding.inflate(LayoutInflater.from(ctx), this, true)
    }

    init {
        binding.root.post {
            postInit(this)
        }
    }

    private fun postInit(view: FeedsHotlyDiscussedView) {
        view.initView()
        view.initListeners()
    }

    private fun initView() {
    }

    private fun initListeners() {
    }

    /*
     *  setup data
     */
    fun setupViewData(data: FeedsHotlyDiscussedViewVO, position: Int) {

        binding.discussedContent.text = data.discussedContent

        binding.root.setClickWithTrigger {
            Internals.startActivity(ctx, DiscussDetailActivity::class.java,
                arrayOf("discuss_id" to data.wendaId?.toInt()?.toLong()), true)
            // Tracking runs after navigation has started, and any exception it throws is caught
            // and dropped.
            runCatching {
                FeedTracker.trackResource(position.toString(),
                    FeedTracker.feedTypeNames[FeedsInfoType.INTERACT.type],
                    data.discussedContent,
                    "热议话题")
            }
        }
    }
}
