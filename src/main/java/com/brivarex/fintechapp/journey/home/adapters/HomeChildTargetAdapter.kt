/*
 * Lays out a list of savings targets two per row in a RecyclerView, with one target on top and one
 * below inside a single item view. The constructor supplies the context, the list and a title, and
 * a null list is treated as empty. Binding a row maps it to list indices 2·row and 2·row+1. It
 * fills the day counts, dates and goal name for each target and schedules the progress-bar width
 * to be applied 200 ms later, once the background bar has a measured width. Tapping a target opens
 * its detail screen and records a click event carrying the adapter title.
 */
package com.brivarex.fintechapp.journey.home.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.buryingpoint.HomeTracker
import com.brivarex.fintechapp.journey.common.extension.invisibleEx
import com.brivarex.fintechapp.journey.common.extension.isInvisible
import com.brivarex.fintechapp.journey.common.extension.isVisibleView
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.TradeTimeUtils
import com.brivarex.fintechapp.journey.databinding.ItemHomeTargetBinding
import com.brivarex.fintechapp.journey.home.beans.TargetItemData
import com.brivarex.fintechapp.journey.wealth.enigne.account.target.AccountTargetDetailActivity

class HomeChildTargetAdapter(): RecyclerView.Adapter<HomeChildTargetAdapter.ItemViewHolder>() {
    inner class ItemViewHolder(val binding: ItemHomeTargetBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    private lateinit var context: Context
    private var targetList: ArrayList<TargetItemData>? = null
    private lateinit var title: String

    /**
     * Use this constructor, because the empty primary constructor leaves the lateinit context and
     * title unset, and reading them then throws UninitializedPropertyAccessException.
     */
    constructor(context: Context, targetList: ArrayList<TargetItemData>?, title: String) : this() {
        this.context = context
        this.targetList = targetList
        this.title = title
    }

    // Two targets are shown per row
    override fun getItemCount(): Int {
        // Rounds half the count up: 4 targets give 2 rows, 5 give 5 / 2 + 1 = 3, and a null or
        // empty list gives 0.
        return if ((targetList?.size?:0) % 2 == 0) {
            (targetList?.size?:0) / 2
        } else {
            (targetList?.size?:0) / 2 + 1
        }
    }

    /**
     * 应用顶部进度条宽度（延迟执行，等待布局完成）
     */
    private fun applyTopRateWidth(
        binding: ItemHomeTargetBinding,
        rateTop: Float
    ) {
        val layoutParamsTop = binding.viewProcessTop.layoutParams
        // The width is the background bar's current measured width scaled by the rate and
        // truncated to whole pixels, so a 300 px background at rate 0.75 gives 225 px; before
        // layout the measured width is 0, which is why this runs delayed.
        layoutParamsTop.width = (binding.viewBgTop.width * rateTop).toInt()
        binding.viewProcessTop.layoutParams = layoutParamsTop
        binding.viewProcessTop.setVisible()
    }

    /**
     * 应用底部进度条宽度（延迟执行，等待布局完成）
     */
    private fun applyBottomRateWidth(
        binding: ItemHomeTargetBinding,
        rateBottom: Float
    ) {
        val layoutParamsBottom = binding.viewProcessBottom.layoutParams
        // Same scaling as the top bar, read from viewBgBottom at the moment the delayed call runs.
        layoutParamsBottom.width = (binding.viewBgBottom.width * rateBottom).toInt()
        binding.viewProcessBottom.layoutParams = layoutParamsBottom
        binding.viewProcessBottom.setVisible()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val binding = holder.binding
        // Row n shows list items 2n on top and 2n+1 below, so row 2 shows indices 4 and 5.
        val firstPosition = position*2
        // A row with no first item hides both halves and stops binding.
        if (firstPosition >= (targetList?.size?:0)) {
            binding.rlTopParent.setGone()
            binding.rlBottomParent.setGone()
            return
        } else {
            binding.rlTopParent.setVisible()
        }
        binding.tvDayTop.text = "${targetList!![firstPosition].remainedDay} 天"
        if (targetList!![firstPosition].remainedDay == null) {
            // The container is made invisible rather than gone, so it keeps its space in the
            // layout when remainedDay is null.
            binding.rlDayTop.invisibleEx()
        } else {
            binding.rlDayTop.setVisible()
        }
        binding.tvTopStartDate.text = "${targetList!![firstPosition].completeDay} 天"
        if (targetList!![firstPosition].completeDay == null) {
            binding.tvTopStartDate.invisibleEx()
        } else {
            binding.tvTopStartDate.setVisible()
        }
        // The end date follows the remaining-days block and is hidden together with it.
        if (binding.rlDayTop.isInvisible) {
            binding.tvDateAfterTop.invisibleEx()
        } else {
            binding.tvDateAfterTop.setVisible()
        }

        // 0.1 is the fallback rate used whenever either day count is missing.
        var rateTop = 0.1f
        // Both views were made visible above only when remainedDay and completeDay are non-null,
        // which is what the !! reads below depend on.
        val readyTop = binding.rlDayTop.isVisibleView && binding.tvTopStartDate.isVisibleView
        if (readyTop) {
            // 天数都已显示，才去显示进度条
            if (targetList!![firstPosition].remainedDay != null) {
                // The rate is the share of elapsed days: completeDay 30 and remainedDay 10 give 30
                // / (10 + 30) = 0.75.
                rateTop = targetList!![firstPosition].completeDay!!.toFloat() /
                        (targetList!![firstPosition].remainedDay!!.toFloat() + targetList!![firstPosition].completeDay!!.toFloat())
                if (rateTop > 1f) {
                    rateTop = 1f
                }
            }
        } else {
            // With a day count missing the bar is still shown, and the delayed call sizes it at
            // the 0.1 fallback.
            binding.viewProcessTop.setVisible()
        }
        if (rateTop > 1f) {
            rateTop = 1f
        }
        // 延迟设置宽度，等待布局完成
        binding.viewBgTop.postDelayed({ applyTopRateWidth(binding, rateTop) }, 200)

        binding.tvTitleTop.text = targetList!![firstPosition].platformGoalName
        binding.tvDateBeforeTop.text =
            TradeTimeUtils.formatDate(targetList!![firstPosition].startTime, "yyyy-MM-dd")
        binding.tvDateAfterTop.text =
            TradeTimeUtils.formatDate(targetList!![firstPosition].endTime, "yyyy-MM-dd")
        binding.rlTopParent.setClickWithTrigger {
            // position passes the index in the flat target list, not the row index, together with
            // that target's tagId.
            AccountTargetDetailActivity.launch(
                context,
                origin = 3,
                position = firstPosition,
                tagId = targetList!![firstPosition].tagId)
            // A missing goal name is tracked as an empty string.
            HomeTracker.trackGoalClick(title, targetList!![firstPosition].platformGoalName?:"")
        }

        val secondPosition = firstPosition+1
        // With an odd count the last row has no second item, so the bottom half is hidden and
        // clParent is shown in its place. When a second item exists clParent is hidden again,
        // which matters because row views are reused.
        if (secondPosition >= (targetList!!.size)) {
            binding.rlBottomParent.setGone()
            binding.clParent.setVisible()
            return
        } else {
            binding.rlBottomParent.setVisible()
            binding.clParent.setGone()
        }
        binding.tvDayBottom.text = "${targetList!![secondPosition].remainedDay} 天"
        if (targetList!![secondPosition].remainedDay == null) {
            binding.rlDayBottom.invisibleEx()
        } else {
            binding.rlDayBottom.setVisible()
        }
        binding.tvBottomStartDate.text = "${targetList!![secondPosition].completeDay} 天"
        if (targetList!![secondPosition].completeDay == null) {
            binding.tvBottomStartDate.invisibleEx()
        } else {
            binding.tvBottomStartDate.setVisible()
        }
        if (binding.rlDayBottom.isInvisible) {
            binding.tvDateAfterBottom.invisibleEx()
        } else {
            binding.tvDateAfterBottom.setVisible()
        }

        // The bottom half repeats the top half's visibility and rate rules against secondPosition.
        var rateBottom = 0.1f
        val readyBottom = binding.rlDayBottom.isVisibleView && binding.tvBottomStartDate.isVisibleView
        if (readyBottom) {
            // 天数都已显示，才去显示进度条
            if (targetList!![secondPosition].remainedDay != null) {
                rateBottom = targetList!![secondPosition].completeDay!!.toFloat() /
                        (targetList!![secondPosition].remainedDay!!.toFloat() + targetList!![secondPosition].completeDay!!.toFloat())
                if (rateBottom > 1f) {
                    rateBottom = 1f
                }
            }
        } else {
            binding.viewProcessBottom.setVisible()
        }
        // 延迟设置宽度，等待布局完成
        binding.viewBgBottom.postDelayed({ applyBottomRateWidth(binding, rateBottom) }, 200)

        binding.tvTitleBottom.text = targetList!![secondPosition].platformGoalName
        binding.tvDateBeforeBottom.text =
            TradeTimeUtils.formatDate(targetList!![secondPosition].startTime, "yyyy-MM-dd")
        binding.tvDateAfterBottom.text =
            TradeTimeUtils.formatDate(targetList!![secondPosition].endTime, "yyyy-MM-dd")
        binding.rlBottomParent.setClickWithTrigger {
            // Opens the detail screen for the bottom target with its own flat-list index and
            // tagId.
            AccountTargetDetailActivity.launch(
                context,
                origin = 3,
                position = secondPosition,
                tagId = targetList!![secondPosition].tagId)
            HomeTracker.trackGoalClick(title, targetList!![secondPosition].platformGoalName?:"")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemHomeTargetBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

}
