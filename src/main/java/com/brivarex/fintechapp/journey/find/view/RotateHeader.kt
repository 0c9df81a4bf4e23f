/*
 * Refresh header for the SmartRefreshLayout library. It supplies only its inflated layout and
 * fixed settings: it stays fixed in front of the content, ignores horizontal drag and auto-open,
 * and asks the layout to hold for 500 ms after a finish. Every drag, animation and state callback
 * is empty, so the header's look does not change with pull progress or refresh state.
 */
package com.brivarex.fintechapp.journey.find.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.brivarex.fintechapp.journey.databinding.ViewFindRefreshHeaderBinding
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class RotateHeader(ctx: Context, attrs: AttributeSet) : RelativeLayout(ctx, attrs), RefreshHeader {

    private val binding: ViewFindRefreshHeaderBinding =
        ViewFindRefreshHeaderBinding.inflate(LayoutInflater.from(ctx), this)

    override fun getView(): View = this
    /**
     * FixedFront keeps the header in place in front of the content instead of moving it with the
     * pull.
     */
    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.FixedFront

    override fun isSupportHorizontalDrag(): Boolean = false

    override fun onHorizontalDrag(percent: Float, offset: Int, height: Int) {
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // The layout waits this many milliseconds before closing the header, after success and
        // failure alike.
        return 500
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // Each state branch is empty, so state changes have no visible effect.
        when (newState) {
            RefreshState.None -> {
            }
            RefreshState.Refreshing -> {
            }
            RefreshState.ReleaseToRefresh -> {
            }
            RefreshState.Loading -> {
            }
            RefreshState.RefreshFinish -> {
            }
            else -> {
            }
        }
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }
    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }
    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    /**
     * Returning false declines the auto-open request.
     */
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false
}
