/*
 * Shows a vertical ticker of point tasks that alternates between two child rows, llTop and
 * llBottom, of an inflated layout. setData copies the tasks, maps each position to a row, and
 * binds the first task into the top row. setupScrollHandler must then run once to create the
 * handler, and startAutoScroll posts the first tick after 3000 ms. Each tick advances
 * currentPosition, binds that task into its row, slides one row out and the other in, and re-posts
 * itself while more than one task exists. setHide rewrites task names in place, and a click
 * reports the task whose position is stored in the row's tag.
 */
package com.brivarex.fintechapp.journey.account.engine.view

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.response.MinePointTaskData
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setVisible as show
import com.brivarex.fintechapp.journey.common.tools.SafeHandler
import com.brivarex.fintechapp.journey.databinding.ItemMineIntegralScrollViewBinding
import com.brivarex.fintechapp.journey.insurance.enigne.insurance.WealthInsuranceActivity

class MineIntegralTaskScrollView : LinearLayout {
    /**
     * Start and end translationY values used by the last tick's animations; every tick recomputes
     * them from flipped.
     */
    private var topFrom = 0
    private var topTo = 0
    private var bottomFrom = 0
    private var bottomTo = 0
    /**
     * Index of the task last bound, used for both pointTasks and linearList; it wraps to 0 after
     * layoutCount - 1.
     */
    private var currentPosition = 0
    /**
     * Size of linearList after populateLayouts; with an odd task count it is twice that count.
     */
    private var layoutCount = 0
    /**
     * Stays null until setupScrollHandler runs, so startAutoScroll and stopAutoScroll do nothing
     * before then.
     */
    private var scrollHandler: SafeHandler? = null
    private lateinit var binding: ItemMineIntegralScrollViewBinding
    private var clickListener: ((pointTask: MinePointTaskData) -> Unit)? = null
    private var pointTasks: ArrayList<MinePointTaskData> = arrayListOf()
    /**
     * Row used for each position: even positions map to llTop and odd positions to llBottom.
     */
    private val linearList: ArrayList<LinearLayout> by lazy { ArrayList() }
    @SuppressLint("SetTextI18n")
    private fun updatePolicyText(
        data: MinePointTaskData?,
        isHidden: Boolean,
        cancelCount: Int,
        renewalCount: Int
    ) {
        // Renames the task in place, and a null task or null name throws. Any name without 续费 is
        // treated as a termination task. The new renewal text still contains 续费, so calling this
        // again keeps each task in the same category.
        data!!.let {
            if (it.pointTaskName!!.contains("续费")) {
                //Hide balance to update: Month's * policies need to be renewed
                if (isHidden) {
                    it.pointTaskName = "近3月***份保单应续费"
                } else {
                    it.pointTaskName = "近3月${renewalCount}份保单应续费"
                }
            } else {
                //Hide balance status to update: Month's * policies are terminated
                if (isHidden) {
                    it.pointTaskName = "近3月***份保单终止"
                } else {
                    it.pointTaskName = "近3月${cancelCount}份保单终止"
                }
            }
        }
    }

    /**
     * True after odd ticks, when llBottom has slid in and llTop has slid out.
     */
    private var flipped = false
    companion object {
        /**
         * Message code the handler reacts to; because it lives in the companion, every instance
         * shares it.
         */
        private var messageWhat = 1093
    }


    /**
     * Blanks the given views so a row does not keep the previous task's text; null views are
     * skipped.
     */
    private fun clearTexts(vararg tv: TextView?) {
        tv.filterNotNull().forEach {
            it.text = ""
        }
    }

    /**
     * Writes the task at position into the two views and hides the point view when pointAmount is
     * null; does nothing if either view is null.
     */
    private fun bindPointTask(tvTitle: TextView?, tvPoint: TextView?, position: Int) {
        if (tvTitle == null) return
        if (tvPoint == null) return
        tvTitle.text = pointTasks[position].pointTaskName
        if (pointTasks[position].pointAmount != null) {
            tvPoint.show()
            tvPoint.text = String.format(context.getString(R.string.vip_task_plus_achieve), pointTasks[position].pointAmount)
        } else {
            tvPoint.gone()
        }
    }
    private fun getLinearViews(): ArrayList<LinearLayout> {
        return linearList
    }

    /**
     * Rebuilds the position-to-row map from pointTasks and binds task 0 into the top row, which is
     * the row on screen before the first tick.
     */
    private fun populateLayouts() {
        getLinearViews().clear()
        pointTasks.forEachIndexed { index, pointTaskData ->
            if (index % 2 == 0) {
                getLinearViews().add(binding.llTop)
            } else {
                getLinearViews().add(binding.llBottom)
            }


            if (index == 0) {
                val view = getLinearViews()[0]
                val topTask = view.findViewById<TextView>(R.id.tv_top_task)
                val topTaskPoint = view.findViewById<TextView>(R.id.tv_top_task_point)
                val topArrow = view.findViewById<ImageView>(R.id.iv_top_arrow)
                // The arrow is shown unless the view's context is WealthInsuranceActivity.
                if (view.context !is WealthInsuranceActivity) {
                    topArrow?.show()
                }
                bindPointTask(topTask, topTaskPoint, 0)
                view.setClickWithTrigger {
                    clickListener?.invoke(pointTasks[0])
                    "click0 ${pointTasks[0].pointTaskName}"
                }
            }
        }
        // An odd count is doubled so that top and bottom layouts keep alternating
        if (pointTasks.size % 2 != 0) {
            // Example: three tasks give [top, bottom, top] and then [bottom, top, bottom], and the
            // list grows to six tasks, so position 5 (bottom) wraps to 0 (top) and no row is bound
            // twice in a row.
            pointTasks.forEachIndexed { index, pointTaskData ->
                if (index % 2 == 0) {
                    getLinearViews().add(binding.llBottom)
                } else {
                    getLinearViews().add(binding.llTop)
                }
            }
            // The added entries are the same task objects, so setHide renames each task through
            // both of its entries.
            pointTasks.addAll(pointTasks)
        }
        layoutCount = getLinearViews().size
    }
    /**
     * Each constructor inflates the binding and adds its root as the only child.
     */
    constructor(context: Context) : super(context) {
        binding = ItemMineIntegralScrollViewBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ItemMineIntegralScrollViewBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ItemMineIntegralScrollViewBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    /**
     * Removes any pending tick first, so repeated calls never run two loops at once.
     */
    fun startAutoScroll() {
        stopAutoScroll()
        scrollHandler?.sendEmptyMessageDelayed(messageWhat, 3000)
    }

    fun stopAutoScroll() {
        scrollHandler?.removeCallbacksAndMessages(null)
    }
    fun setClickListener(listener: ((pointTask: MinePointTaskData) -> Unit)?) {
        clickListener = listener
    }
    /**
     * Changes only the data; rows already on screen show the new names when a tick or setData
     * binds them again.
     */
    fun setHide(isHidden: Boolean, cancelCount: Int, renewalCount: Int) {
        if (pointTasks.size > 0) {
            pointTasks.forEach {
                updatePolicyText(it, isHidden, cancelCount,renewalCount)
            }
        }
    }
    /**
     * A null list leaves the current tasks and rows unchanged; returns this so calls can be
     * chained.
     */
    fun setData(data: ArrayList<MinePointTaskData>?): MineIntegralTaskScrollView {
        data?.let {
            pointTasks.clear()
            pointTasks.addAll(data)
            populateLayouts()
        }
        return this
    }

    /**
     * The handler is created only on the first call, which keeps that call's context; later calls
     * only return this.
     */
    fun setupScrollHandler(context: Context): MineIntegralTaskScrollView {
        val llTop = binding.llTop
        val llBottom = binding.llBottom

        // Binds the task at currentPosition into the given row, choosing its top or bottom views
        // by the parity of the position, and stores the position in the row's tag.
        fun updateListener(layout: LinearLayout) {
            val tvTopTask = layout.findViewById<TextView>(R.id.tv_top_task)
            val tvTopTaskPoint = layout.findViewById<TextView>(R.id.tv_top_task_point)
            val ivTopArrow = layout.findViewById<ImageView>(R.id.iv_top_arrow)
            val tvBottomTask = layout.findViewById<TextView>(R.id.tv_bottom_task)
            val tvBottomTaskPoint = layout.findViewById<TextView>(R.id.tv_bottom_task_point)
            val ivBottomArrow = layout.findViewById<ImageView>(R.id.iv_bottom_arrow)
            if (context !is WealthInsuranceActivity) {
                ivTopArrow?.show()
                ivBottomArrow?.show()
            }
            // Even positions are shown in the top layout, odd ones in the bottom layout
            if (currentPosition % 2 == 0) {
                clearTexts(tvTopTask, tvTopTaskPoint)
                bindPointTask(tvTopTask, tvTopTaskPoint, currentPosition)
                "top-tvtask: ${tvTopTask.hashCode()} pos: $currentPosition text: ${pointTasks[currentPosition].pointTaskName} point: ${pointTasks[currentPosition].pointAmount}"
            } else {
                clearTexts(tvBottomTask, tvBottomTaskPoint)
                bindPointTask(tvBottomTask, tvBottomTaskPoint, currentPosition)
                "bottom-tvtask: ${tvBottomTask.hashCode()} pos: $currentPosition text: ${pointTasks[currentPosition].pointTaskName} point: ${pointTasks[currentPosition].pointAmount}"
            }
            layout.tag = currentPosition
            // The click reads the tag when it fires, so it reports the task currently bound to
            // that row, and it ignores positions past the end of the list.
            layout.setClickWithTrigger {
                val pos = layout.tag as Int
                if (pos < pointTasks.size) {
                    clickListener?.invoke(pointTasks[pos])
                    "click ${pointTasks[pos].pointTaskName}"
                }
            }
        }
        if (scrollHandler == null) {
                scrollHandler = SafeHandler(context, block = {
                    if (it.what == messageWhat) {
                        // A single task never scrolls: the loop stops without posting another
                        // tick.
                        if (pointTasks.size == 1) {
                            stopAutoScroll()
                            return@SafeHandler
                        }
                        currentPosition++
                        if (currentPosition > layoutCount - 1) {
                            currentPosition = 0
                        }
                        // Skips binding when the position has no row or no task, but the slide
                        // animation still runs.
                        if(getLinearViews().size > currentPosition && pointTasks.size > currentPosition){
                            updateListener(getLinearViews()[currentPosition])
                        }

                        // When flipped, llTop slides from 0 to -4000 and llBottom from 4000 to 0.
                        // The next tick swaps the roles, moving llTop from 4000 to 0 and llBottom
                        // from 0 to -4000.
                        flipped = !flipped
                        topFrom = if (flipped) 0 else 4000
                        topTo = if (flipped) -4000 else 0
                        ObjectAnimator.ofFloat(llTop, "translationY", topFrom.toFloat(), topTo.toFloat()).setDuration(300).start()

                        bottomFrom = if (!flipped) 0 else 4000
                        bottomTo = if (flipped) 0 else -4000
                        ObjectAnimator.ofFloat(llBottom, "translationY", bottomFrom.toFloat(), bottomTo.toFloat()).setDuration(300).start()
                        // Posts the next tick 3000 ms later, giving a 300 ms slide about every
                        // three seconds.
                        if (pointTasks.size > 1) {
                            scrollHandler?.sendEmptyMessageDelayed(messageWhat, 3000)
                        }
                    }
                })
        }
        return this
    }
}
