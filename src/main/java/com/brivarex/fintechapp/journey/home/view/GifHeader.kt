/*
 * Serves as a pull-to-refresh header for SmartRefreshLayout: it inflates its header layout into
 * itself, reports a fixed-front spinner style, and turns refresh state changes into hint text.
 * While the user drags, the refresh layout calls onStateChanged, and getHintText maps the new
 * state to a string, picking the release wording by bNormalHeader. Hints appear only after
 * setupHeader has run, because that is the only place hintView is assigned. Most other header
 * callbacks are left empty.
 */
package com.brivarex.fintechapp.journey.home.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.databinding.HeaderGifBinding
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class GifHeader(val ctx: Context, val attributeSet: AttributeSet) : LinearLayoutCompat(ctx, attributeSet),
    RefreshHeader {

    /**
     * Inflated on first access; the init block reads binding.root, so inflation happens during
     * construction.
     */
    private val binding by lazy { HeaderGifBinding.inflateInto(LayoutInflater.from(ctx), this) }
    private var hintView: TextView? = null
    /**
     * True selects the plain release hint; false selects the wording that also offers entering the
     * second floor. Set to true in init and replaced by setupHeader.
     */
    var bNormalHeader: Boolean = false

    init {
        binding.root.post { }
        bNormalHeader = true
    }

    fun getLoadingImageView(): ImageView {
        return binding.loadingView
    }

    /**
     * Call before relying on hint text: until then hintView is null and onStateChanged changes
     * nothing.
     */
    fun setupHeader(normal: Boolean) {
        bNormalHeader = normal
        hintView = binding.refreshText
    }

    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.FixedFront

    override fun getView(): View = this

    @SuppressLint("RestrictedApi")
    override fun setPrimaryColors(vararg colors: Int) {
        // 设置主色调
    }

    @SuppressLint("RestrictedApi")
    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    @SuppressLint("RestrictedApi")
    override fun onHorizontalDrag(percent: Float, offset: Int, height: Int) {
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    @SuppressLint("RestrictedApi")
    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        // SmartRefreshLayout takes this as the delay in milliseconds before the header closes
        // after a refresh ends.
        return 500
    }

    @SuppressLint("RestrictedApi")
    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    @SuppressLint("RestrictedApi")
    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
    }

    @SuppressLint("RestrictedApi")
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    @SuppressLint("RestrictedApi")
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // 状态变化
        val hint = getHintText(newState)
        // States with no mapped hint give null, and the current text is kept rather than cleared.
        if (hint != null) {
            hintView?.text = hint
        }
    }

    private fun getHintText(state: RefreshState): String? {
        return when (state) {
            RefreshState.PullDownToRefresh -> ctx.getString(R.string.home_refresh_header_hint_pull_to_refresh)
            RefreshState.ReleaseToRefresh -> if (bNormalHeader) {
                ctx.getString(R.string.home_refresh_header_hint_release_and_refresh)
            } else {
                ctx.getString(R.string.home_refresh_header_hint_release_refresh_or_enter_second_floor)
            }

            RefreshState.Refreshing -> ctx.getString(R.string.home_refresh_header_hint_refreshing)
            RefreshState.ReleaseToTwoLevel -> ctx.getString(R.string.home_refresh_header_hint_release_enter_second_floor)
            else -> null
        }
    }

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false
}
