/*
 * Shows a popup buoy with an icon and title chosen by a content type key, and closes it on its own
 * after a set time. Callers set the duration, image type, data and click callback, then call
 * show(). show() starts a main-thread coroutine that waits displayDuration and then calls
 * dismissBuoy. The close icon cancels that timer before dismissing, and the owner's onDestroy
 * dismisses it and cancels the timer too. setDisplayDuration must come before show(). With the
 * default of zero, the popup closes as soon as the main thread runs the coroutine.
 */
package com.brivarex.fintechapp.journey.leek.dialog

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.getScreenHeight
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.interfaces.ILifecycle
import com.brivarex.fintechapp.journey.common.widget.FadePopupWindow
import com.brivarex.fintechapp.journey.databinding.WindowLeekBottomBuoyViewBinding
import com.brivarex.fintechapp.journey.leek.beans.JiuyanPop
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal open class LeekBottomBuoyView(val context: Context) : ILifecycle {
    /**
     * Job of the auto-close timer, kept so the close icon and onDestroy can cancel it; each show()
     * replaces it.
     */
    private var animationJob: Job? = null

    /**
     * Held in milliseconds; zero until setDisplayDuration is called.
     */
    private var displayDuration: Long = 0

    /**
     * 处理点击事件
     */
    private var onClickCallback: (() -> Unit)? = null

    private var onDismissCallback: (() -> Unit)? = null

    private val tag = LeekBottomBuoyView::class.java.simpleName

    /**
     * 暂定只支持屏幕上方现实，横坐标基于屏幕宽度偏移电池，纵坐标基于屏幕高度便宜
     */
    private var offsetX = getScreenWidth() - autoSizeDpToPx(24)
    /**
     * Both offsets are measured once at construction. For example, a 2400 px tall screen on which
     * autoSizeDpToPx(120) returns 360 gives offsetY = 2040 from the top.
     */
    private var offsetY = getScreenHeight() - autoSizeDpToPx(120)
    /**
     * Although lazy, the binding is created at construction, because init uses it straight away.
     */
    private val binding by lazy { WindowLeekBottomBuoyViewBinding.inflate(LayoutInflater.from(context)) }
    private val popWindow by lazy {
        FadePopupWindow(
            binding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            false
        )
    }

    init {
        popWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.transparent))
        binding.closeIcon.setOnClickListener {
            // Cancelling first stops the pending timer from calling dismissBuoy again later.
            animationJob?.cancel()
            dismissBuoy()
        }
        binding.goSeeLabel.setClickWithTrigger {
            onClickCallback?.invoke()
        }
        binding.contentLayout.background = GradientDrawable().apply {
            this.cornerRadius = autoSizeDpToPx(8).toFloat()
            this.setColor(context.getColor(R.color.color_16142D))
            // An alpha of 204 out of 255 is about 80% opacity over the dark fill.
            this.alpha = 204
        }

    }

    /**
     * Reached from the close icon, the timer and onDestroy; each call invokes onDismissCallback
     * again.
     */
    fun dismissBuoy() {
        popWindow.dismiss()
        onDismissCallback?.invoke()
    }

    fun setOnClickCallback(callback: (() -> Unit)?) {
        onClickCallback = callback
    }

    /**
     * 展示时长，单位为秒
     */
    fun setDisplayDuration(seconds: Long) {
        // Seconds to milliseconds, so an input of 5 gives 5000.
        displayDuration = seconds * 1000
    }

    /**
     * 处理图片
     */
    fun setImageForType(type: String) {
        // An unknown type leaves whatever image was already set.
        when (type) {
            "TODAY_VIEW" -> binding.image.setImageResource(R.drawable.icon_leek_buoy_today_viewpoint)
            "NEWS" -> binding.image.setImageResource(R.drawable.icon_leek_buoy_information)
            "VIDEO" -> binding.image.setImageResource(R.drawable.icon_leek_buoy_video)
            "JIUYAN_SCORE" -> binding.image.setImageResource(R.drawable.icon_leek_buoy_index)
        }
    }

    /**
     * 处理文字
     */
    fun bindData(data: JiuyanPop) {
        // Returns with no change when the link info or its URL is null. The URL is matched against
        // the same type keys as setImageForType, and for JIUYAN_SCORE a fixed string resource
        // takes the place of the content title.
        when (data.targetLinkInfo?.targetLinkUrl ?: return) {
            "TODAY_VIEW" -> binding.titleLabel.text =
                data.contentTitle
            "NEWS" -> binding.titleLabel.text = data.contentTitle
            "VIDEO" -> binding.titleLabel.text = data.contentTitle
            "JIUYAN_SCORE" -> binding.titleLabel.text =
                context.resources.getString(R.string.leek_index_chart_tips)
        }


    }

    /**
     * 展示
     */
    fun show() {
        // The timer starts before the popup appears, so the display time counts from this call.
        showOpeningAnimation()
        popWindow.showAtLocation(binding.root,Gravity.TOP,offsetX,offsetY)
    }

    /**
     * 展示一段时间后自动关闭
     */
    private fun showOpeningAnimation() {
        // This scope is not tied to any lifecycle, so only the stored job allows the timer to be
        // cancelled.
        animationJob = CoroutineScope(Dispatchers.Main).launch {
            delay(displayDuration)
            dismissBuoy()
        }
    }

    /**
     * Of the lifecycle hooks, only onDestroy has any effect.
     */
    override fun onResume(owner: LifecycleOwner) {

    }

    override fun onPause(owner: LifecycleOwner) {

    }

    /**
     * Dismisses the popup and then stops the timer, so the timer cannot fire after the owner is
     * gone.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        dismissBuoy()
        animationJob?.cancel()
    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onStop(owner: LifecycleOwner) {

    }

}
