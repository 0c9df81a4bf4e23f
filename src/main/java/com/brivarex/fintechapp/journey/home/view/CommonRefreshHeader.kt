/*
 * Provides a pull-to-refresh header for the SmartRefreshLayout library, built from an inflated
 * layout with a rotating icon, a progress indicator and a hint text. The refresh layout drives it
 * through the RefreshHeader callbacks. While the user drags, onMoving spins the icon by the drag
 * offset. onStateChanged swaps the hint text, and on Refreshing it hides the icon and shows the
 * progress indicator until the state returns to None. The public setters change the progress
 * drawable, the top margin of the content and the hint text color, and they touch only the bound
 * views.
 */
package com.brivarex.fintechapp.journey.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setMargins
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ViewCommonRefreshHeaderBinding
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

/**
 * 首页Loading 头部
 * [CommonRefreshHeader]
 */
class CommonRefreshHeader(ctx: Context, attrs: AttributeSet) : RelativeLayout(ctx, attrs),
    RefreshHeader {

    /**
     * Passing `this` as the parent attaches the inflated views directly to this RelativeLayout, so
     * no extra view is added later.
     */
    private val binding: ViewCommonRefreshHeaderBinding =
        ViewCommonRefreshHeaderBinding.inflate(LayoutInflater.from(ctx), this)

    /**
     * The header is its own view, so the refresh layout adds this RelativeLayout as the header.
     */
    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate style makes the header move down together with the content as it is pulled.
        return SpinnerStyle.Translate
    }

    /**
     * Colors pushed by the refresh layout are ignored; the text color comes only from setMode or
     * setTextColor.
     */
    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {}
    override fun isSupportHorizontalDrag() = false
    /** The header never opens the refresh by itself. */
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean) = false
    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}
    /**
     * Returns 500 ms as the delay before the header closes after a refresh finishes, the same for
     * success and failure.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean) =
        500
    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        // The rotation in degrees equals the offset in pixels, so a 90 px pull turns the icon a
        // quarter turn and the icon keeps turning past 360 px.
        binding.ivRotate.rotation = offset.toFloat()
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}
    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // Only the listed states change the view; any other state falls through to else and leaves
        // the text and icons as they were.
        when (newState) {
            RefreshState.PullDownToRefresh -> {
                binding.tvRefresh.text = context.getString(R.string.home_refresh_header_hint_pull_to_refresh)
            }

            RefreshState.ReleaseToRefresh -> {
                binding.tvRefresh.text = context.getString(R.string.home_refresh_header_hint_release_and_refresh)
            }

            // The icon stays hidden and the progress indicator stays shown until the None branch
            // restores them.
            RefreshState.Refreshing -> {
                setGone(binding.ivRotate)
                setVisible(binding.ivProgress)
                binding.tvRefresh.text = context.getString(R.string.refreshing_data_current)
            }

            RefreshState.RefreshReleased -> {
                binding.tvRefresh.text = context.getString(R.string.refreshing_data_current)
            }

            RefreshState.None -> {
                setVisible(binding.ivRotate)
                setGone(binding.ivProgress)
                binding.tvRefresh.text = context.getString(R.string.home_refresh_header_hint_pull_to_refresh)
            }

            else -> {}
        }
    }

    /**
     * One drawable serves both the indeterminate and the determinate modes; an unknown resource id
     * makes getDrawable throw.
     */
    fun setLoadingDrawable(drawableId: Int) {
        val drawable = context.getDrawable(drawableId)
        binding.ivProgress.indeterminateDrawable = drawable
        binding.ivProgress.progressDrawable = drawable
    }

    /**
     * Only the top margin of refreshContent is set here.
     */
    fun setMarin(marginTop: Int) {
        binding.refreshContent.setMargins(top = marginTop)
    }

    /**
     * The default isNight = true gives color_666666 text, and false gives white text.
     */
    fun setMode(isNight: Boolean = true) {
        if (isNight) {
            binding.tvRefresh.setTextColor(context.getColor(R.color.color_666666))
        } else {
            binding.tvRefresh.setTextColor(context.getColor(R.color.white))
        }
    }

    /**
     * colorResId must be a color resource id, not a color value, because it is resolved through
     * the context.
     */
    fun setTextColor(colorResId: Int) {
        binding.tvRefresh.setTextColor(context.getColor(colorResId))
    }
}
