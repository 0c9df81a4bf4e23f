package com.brivarex.fintechapp.journey.find.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.brivarex.fintechapp.journey.databinding.ViewFindRefreshHeaderBinding
import com.scwang.smart.refresh.layout.constant.RefreshState
import l4.d_2
import l4.e_2
import l4.f_2
import m4.b_2

/**
 * Refresh header that only shows its inflated layout. Every callback below is empty, so dragging
 * and state changes leave it unchanged.
 */
class RotateHeader(ctx: Context, attrs: AttributeSet) : RelativeLayout(ctx, attrs), d_2 {

    private val binding: ViewFindRefreshHeaderBinding =
        ViewFindRefreshHeaderBinding.inflate(LayoutInflater.from(ctx), this)

    /**
     * Returns this view, so the inflated binding is what the refresh layout places.
     */
    override fun getView(): View = this
    override fun getSpinnerStyle(): b_2 = b_2.d

    /**
     * Always returns false.
     */
    override fun j(): Boolean = false

    override fun h(percent: Float, offset: Int, height: Int) {
    }

    override fun p(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
    }

    override fun q(refreshLayout: f_2, height: Int, maxDragHeight: Int) {
    }

    /**
     * Returns 500 whether success is true or false.
     */
    override fun l(refreshLayout: f_2, success: Boolean): Int {
        return 500
    }

    override fun s(
        refreshLayout: f_2,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // Every branch is empty, so no refresh state changes the header.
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
    override fun m(refreshLayout: f_2, height: Int, maxDragHeight: Int) {
    }
    override fun f(kernel: e_2, height: Int, maxDragHeight: Int) {
    }
}
