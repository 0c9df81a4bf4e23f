/*
 * Horizontal RecyclerView that shows the selected media through PickerSelectedIndicatorAdapter and
 * lets the user reorder them by long-press drag. An ItemTouchHelper callback swaps two items in a
 * copy of the adapter's list, resubmits it, and then reports the move through onItemSwapClick,
 * while taps are passed from the adapter to onItemClick. Drag feedback is a brief scale-up when
 * drawing starts and a scale-down when the drag clears. The liftReady and dropReady flags gate
 * these two animations, and the two animator listeners set them when each animation ends.
 */
package com.brivarex.fintechapp.journey.picker.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.animation.LinearInterpolator

import androidx.annotation.AttrRes
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOfDefaults
import com.brivarex.fintechapp.journey.picker.adapter.PickerSelectedIndicatorAdapter
import com.brivarex.fintechapp.journey.picker.bean.PickerMediaBean

import java.util.Collections

/**
 * 基于 [PickerSelectedIndicatorAdapter] 的列表，展示预览界面底部已选的媒体图标，支持拖动排序
 */
class PickerPreviewIndicatorView
@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var onItemClick: ((position: Int, bean: PickerMediaBean) -> Unit)? = null
    var onItemSwapClick: ((fromPos: Int, target: Int) -> Unit)? = null

    private val mAdapter by lazy { PickerSelectedIndicatorAdapter() }

    init {
        initView()
    }

    private fun initView() {
        setLinearLayoutManager(RecyclerView.HORIZONTAL)
        // clear the previous decorations
        if (itemDecorationCount > 0) removeItemDecorationAt(0)
        // Only the first item gets an 11dp leading inset; the trailing end and the gaps between
        // items are zero.
        addItemDecoration(EdgeSpaceItemDecoration(11.dpToPxInt(), 0, 0))
        generateItemTouchHelper()
        mAdapter.itemClickListener = { position: Int, bean: PickerMediaBean -> invokeItemClick(position, bean) }
        adapter = mAdapter
    }

    // make the lift and drop animations run only once per drag
    internal var liftReady = true
    // Starts false so that clearView plays no drop before a lift has finished. The cycle runs:
    // liftReady is true, the lift starts, the lift ends and sets dropReady, clearView drops, and
    // the drop ends and sets liftReady again.
    internal var dropReady = false

    private fun generateItemTouchHelper() {
        val mItemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun isLongPressDragEnabled() = true
            override fun isItemViewSwipeEnabled() = false

            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: ViewHolder
            ): Int {
                // 第一个表示支持上下左右拖动的效果，第二个为 0 表示不支持滑动
                val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END
                val swipeFlags = 0
                return makeMovementFlags(dragFlags, swipeFlags)
            }

            // An item must be dragged over 80% of a target's size before onMove is called for that
            // target.
            override fun getMoveThreshold(viewHolder: ViewHolder) = 0.8f

            override fun onSwiped(viewHolder: ViewHolder, direction: Int) = Unit

            override fun onMove(recyclerView: RecyclerView, source: ViewHolder, target: ViewHolder): Boolean {
                // A NO_POSITION (-1) holder index makes Collections.swap throw, so the move is
                // rejected and ItemTouchHelper does not call onMoved.
                return swapSelectedItems(source.adapterPosition, target.adapterPosition)
            }

            override fun onMoved(
                recyclerView: RecyclerView,
                viewHolder: ViewHolder,
                fromPos: Int,
                target: ViewHolder,
                toPos: Int,
                x: Int,
                y: Int
            ) {
                super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y)
                // onMoved runs only after onMove returned true, so listeners only see swaps that
                // were already submitted.
                onItemSwapClick?.invoke(fromPos, toPos)
            }

            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                // onChildDraw runs on every frame of the drag, so the flag keeps the lift from
                // restarting on each frame.
                if (liftReady) {
                    // anim lift
                    liftReady = false
                    val set = AnimatorSet()
                    set.playTogether(
                        ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.0f, 1.1f),
                        ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.0f, 1.1f)
                    )
                    // The lift and the drop both scale the item between 1.0 and 1.1 over 50 ms, so
                    // the drop mirrors the lift.
                    set.duration = 50
                    set.interpolator = LinearInterpolator()
                    set.addListener(LiftAnimatorListener(this@PickerPreviewIndicatorView))
                    set.start()
                }
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: ViewHolder) {
                // The drop plays only after the lift animation has ended, and DropAnimatorListener
                // then re-arms liftReady for the next drag.
                if (dropReady) {
                    dropReady = false
                    // anim drop
                    val set = AnimatorSet()
                    set.playTogether(
                        ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.1f, 1.0f),
                        ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.1f, 1.0f)
                    )

                    set.duration = 50
                    set.interpolator = LinearInterpolator()
                    set.start()
                    set.addListener(DropAnimatorListener(this@PickerPreviewIndicatorView))
                }
                super.clearView(recyclerView, viewHolder)
            }
        })
        mItemTouchHelper.attachToRecyclerView(this)
    }

    private fun swapSelectedItems(source: Int, target: Int): Boolean {
        return try {
            // The swap is done on a copy, and the new list is submitted, so the adapter is given a
            // fresh list rather than a changed one.
            val newSelectList = ArrayList(mAdapter.currentList)
            Collections.swap(newSelectList, source, target)
            submitMedias(newSelectList)
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun invokeItemClick(position: Int, bean: PickerMediaBean) {
        onItemClick?.invoke(position, bean)
    }

    /**
     * 更新组件的可见性
     *
     * @param selected true 可见性根据 adapter 的 list 判定， false 不可见
     */
    fun updateVisibility(selected: Boolean) {
        val visible = if (selected) {
            // 可见性根据 list 决定
            mAdapter.currentList.isNotEmpty()
        } else {
            // 不可见
            false
        }
        setVisibilityOfDefaults(visible)
    }

    fun submitMedias(selectedMedias: List<PickerMediaBean>, runnable: Runnable? = null) {
        // runnable is passed to the adapter's submitList together with the list.
        mAdapter.submitList(selectedMedias, runnable)
    }
}
