/*
 * Shows a list of recommended activities inside a frame layout that inflates its own binding and
 * attaches it as a child. The list uses a PlanEventAdapter set for reminders and mode 1, whose tag
 * views get a fixed padding, colour, background and margins. A tap on the "more" view calls the
 * optional rightClick callback and reports the click to LoggedInPageTracker. The constructor must
 * assign ctx before anything touches binding or the adapter, because both lazy blocks read it.
 */
package com.brivarex.fintechapp.journey.planning.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.analytics.BaseTracker
import app.analytics.LoggedInPageTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ViewRecEventBinding
import com.brivarex.fintechapp.journey.home.beans.ActivityDataV2
import com.brivarex.fintechapp.journey.planning.adapter.PlanEventAdapter

/**
 * 推荐活动
 */
class RecEventView : FrameLayout {

    var ctx: Context

    /**
     * Inflated on first access with attachToRoot true, so the layout becomes a child of this view;
     * the first access is setupRecyclerView in the constructor, after ctx is set.
     */
    val binding: ViewRecEventBinding by lazy {
        ViewRecEventBinding.inflate(LayoutInflater.from(ctx), this, true)
    }

    /**
     * Built lazily when setupRecyclerView first reads it; onTagCreated styles each tag view with
     * 8dp side and 2dp vertical padding, an 8dp end margin and a 5dp auto-sized bottom margin.
     */
    private val eventAdapter by lazy {
        PlanEventAdapter()
            .apply {
                reminderEnabled = true
                mode = 1
                onTagCreated = {
                    it.setPadding(8.dpToPxInt(), 2.dpToPxInt(), 8.dpToPxInt(), 2.dpToPxInt())
                    it.setTextColor(ctx.getColor(R.color.color_999999))
                    it.setBackgroundResource(R.drawable.shape_rect_f2f2f2_rc100)
                    val params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                    params.marginEnd = 8.dpToPxInt()
                    params.bottomMargin = 5f.autoSizeDpToPx()
                    it.layoutParams = params
                }
            }
    }

    @JvmOverloads
    constructor(ctx: Context, attrs: AttributeSet? = null, def: Int = 0) : super(
        ctx,
        attrs,
        def
    ) {
        this.ctx = ctx
        setupRecyclerView()
        // rightClick is read at tap time, so a callback assigned after construction still fires.
        binding.tvActivityMore.setClickWithTrigger {
            rightClick?.invoke()
            LoggedInPageTracker.instance.reportItemClick("推荐活动", "查看全部")
        }
    }

    var rightClick: (() -> Unit)? = null

    private fun setupRecyclerView() {
        binding.rvEvent.setLinearLayoutManager()
            .apply {
                adapter = eventAdapter
            }
    }

    /**
     * Hands the whole list to the adapter; the false flag is passed through unchanged.
     */
    fun setData(datas: List<ActivityDataV2>) {
        eventAdapter.setEvents(datas, false)
    }
}
