/*
 * Shows a floating promotional image in a popup window over the current activity, lets the user
 * drag it up and down, and hides it when the user closes it, when its end time passes, or when the
 * lifecycle owner is destroyed. show stores the click action and the display time from the data,
 * then postShowPopup posts showPopupWindow, which opens the popup and starts the timer that
 * dismisses it. The position fields centerX and offsetY are shared by the first show, the drag
 * listener and the window updates. slideOut and slideIn move the content sideways without changing
 * the window.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.FloatTipBurying
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.extension.getScreenHeight
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.handleTargetLink
import com.brivarex.fintechapp.journey.common.extension.isActivityContext
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.extension.isLoginEx
import com.brivarex.fintechapp.journey.common.extension.loadImageInto
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.interfaces.ILifecycle
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.WindowAppBuoyViewBinding
import com.brivarex.fintechapp.journey.home.beans.BuoyData
import com.brivarex.fintechapp.journey.home.beans.HomeLiveData
import com.brivarex.fintechapp.journey.home.beans.TargetLinkInfo
import app.exposure.HomePageTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.tracking2.PageTrackingHelper
import app.tracking.FloatingTracker
import kotlin.math.abs

@SuppressLint("ClickableViewAccessibility")
open class AppBuoyView (val context: Context):ILifecycle{
    private val tag = AppBuoyView::class.java.simpleName
    /**
     * Default vertical offset of the window, half the screen height; initY() restores it when
     * called without an argument.
     */
    private val initY by lazy { getScreenHeight() / 2 }
    /**
     * Lower bound for dragging: a window top at 80% of the screen height or more is not applied,
     * so the image can't be dragged off the bottom.
     */
    private val maxMoveY = getScreenHeight() * 0.8
    private var centerX = getScreenWidth() / 2
    private var offsetY = initY
    /**
     * Milliseconds the popup stays visible after it is shown; show derives it from the data's end
     * time, e.g. an end time 60 000 ms after now gives 60 000.
     */
    var displayDuration = 0L
    private val binding by lazy { WindowAppBuoyViewBinding.inflate(LayoutInflater.from(context)) }
    /**
     * Tracks whether the content sits at its resting position, so slideIn and slideOut run only
     * when they change the state.
     */
    private var isSlidIn = true

    private var onDismissCallback: (() -> Unit)? = null
    private var onClickCallback: (() -> Unit)? = null
    /**
     * Run when the image is tapped; show sets it to record the click and open the buoy's target.
     */
    var onCloseCallback: (() -> Unit)? = null

    /**
     * Drag handler installed as the popup's touch interceptor; its two locals live in the lazy
     * block and persist across events.
     */
    private val onTouch: View.OnTouchListener by lazy {
        var startEventY = 0
        var isConsumption = false
        View.OnTouchListener { v, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    // event.y is relative to the view, so keeping it lets the window follow the
                    // finger at the point where it was touched.
                    startEventY = event.y.toInt()
                    isConsumption = false
                }

                MotionEvent.ACTION_MOVE -> {
                    // The new window top is the finger's screen Y minus the grab point; e.g. rawY
                    // 900 and grab point 40 give 860.
                    offsetY = event.rawY.toInt() - startEventY
                    if (offsetY < maxMoveY){
                        popWindow.update(centerX, offsetY, -1, -1)
                    }else{
                        offsetY = maxMoveY.toInt()
                    }
                    val offset = event.y.toInt() - startEventY
                    // Past 5 px of movement the gesture counts as a drag; returning true from the
                    // interceptor then stops the event reaching the image, so the drag does not
                    // also fire a click.
                    if (abs(offset) > 5) {
                        isConsumption = true
                    }
                }
            }
            return@OnTouchListener isConsumption
        }
    }

    private var isShowing = false

    val isShowingPopup get() = isShowing

    /**
     * Built on first use; it is 58 dp wide, wraps its height, and uses the drag interceptor above.
     */
    private val popWindow by lazy {
        FadePopupWindow(
            binding.root,
            autoSizeDpToPx(58),
            WindowManager.LayoutParams.WRAP_CONTENT,
            false
        ).apply {
            isTouchable = true
            setTouchInterceptor(onTouch)
            setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.transparent))
        }
    }

    /**
     * Starts the auto-dismiss timer; any earlier timer is cancelled first so only one can fire.
     */
    private fun showOpeningAnimation() {
        timerJob?.cancel()
        timerJob = CoroutineScope(Dispatchers.Main).launch {
            delay(displayDuration)
            dismissPopup()
        }
    }

    private var timerJob: Job? = null

    private fun showPopupWindow() {
        // The flag is set before the window opens, so isShowingPopup already reads true while the
        // show is in progress.
        isShowing = true
        showOpeningAnimation()
        popWindow.showAtLocation(binding.root, Gravity.TOP, centerX, offsetY)
    }

    open fun dismissPopup() {
        isShowing = false
        popWindow.dismiss()
        // Dismissing also notifies the listener and clears the showing flag, whichever path
        // (timer, close icon, showBuoy, onDestroy) triggered it.
        onDismissCallback?.invoke()
    }


    init {
        // 设置点击事件
        binding.closeIcon.setOnClickListener {
            // Cancelling the timer keeps it from dismissing again later; subclasses then get
            // onBuoyClosed.
            timerJob?.cancel()
            dismissPopup()
            onBuoyClosed()
            onClickCallback?.invoke()
        }

        binding.ivImg.setClickWithTrigger {
            onCloseCallback?.invoke()
        }
        isSlidIn = true
    }

    private fun trackBuoyData(buoyData: BuoyData) {
        // A missing position returns early, and a position not listed below records nothing.
        val position = buoyData.buttonPosition ?: return
        when (position) {
            "HUI_TOU_XING_REN_ONE_BUOY" -> {
                FloatTipBurying
                    .trackFloatTip("汇投星人", buoyData.buttonName ?: "")
                FloatingTracker.reportFloatingButtonClick("汇投星人", buoyData.buttonName ?: "")
            }
            "HOMEPAGE_BUOY" -> {
                FloatTipBurying
                    .trackFloatTip("首页", buoyData.buttonName ?: "")
                FloatingTracker.reportFloatingButtonClick("首页", buoyData.buttonName ?: "")
            }
            "INSURANCE_BUOY" -> {
                FloatTipBurying
                    .trackFloatTip("保险专区页", buoyData.buttonName ?: "")
                FloatingTracker.reportFloatingButtonClick("保险专区页", buoyData.buttonName ?: "")
            }
            "HEALTH_EVENT_BUOY" -> {
                FloatTipBurying
                    .trackPageFloatTip("健康活动", buoyData.buttonName ?: "")
                FloatingTracker.reportWebClick("健康活动", buoyData.buttonName ?: "")
            }
            "KIDS_INDEX_BUOY" -> {
                FloatTipBurying
                    .trackPageFloatTip("教育方案详情", buoyData.buttonName ?: "")
            }
            "CALCULATION_HOUSE_PAGE_BUOY" -> {
                FloatTipBurying
                    .trackPageFloatTip("购房一站式规划", buoyData.buttonName ?: "")
            }
            "CALCULATION_HOUSE_TARGET_BUOY" -> {
                FloatTipBurying
                    .trackPageFloatTip("购房目标", buoyData.buttonName ?: "")
            }
            //活动详情页：
            "ACTIVITY_DETAIL_BUOY" -> {
                FloatTipBurying
                    .trackFloatTip("活动详情页", buoyData.buttonName ?: "")
                PageTrackingHelper.trackFloatButton(buoyData.buttonName ?: "")
            }
        }
    }

    fun loadImage(url: String) {
        context.loadImageInto(url, binding.ivImg)
    }

    fun show(buoyData: BuoyData?){
        buoyData?.let {buoy ->
            if (buoy.buttonPosition == "HOMEPAGE_BUOY") {
                HomePageTracker
                    .reportFloatingBannerExposure(binding.root, buoy.elementContent ?: "")
            }
            onCloseCallback = {
                trackBuoyData(buoy)
                buoy.run {
                    handleTargetLink(context,
                        TargetLinkInfo(targetLinkId = targetLinkId, targetLinkType = targetLinkType, targetLinkUrl = targetLinkUrl, androidDownloadUrl = androidDownloadUrl)
                    ) {
                        // The web page opens straight away unless loginFlag is 1 and the user is
                        // signed out; in that case it opens through isLoginEx.
                        if (loginFlag != 1 || isLoggedIn()) {
                            Internals.openActivity(context, CommonWebViewActivity::class.java, arrayOf("key_web_url" to urlPath), true)
                        } else {
                            context.isLoginEx {
                                Internals.openActivity(context, CommonWebViewActivity::class.java, arrayOf("key_web_url" to urlPath), true)
                            }
                        }
                    }
                }
            }

            loadImage(buoy.imageUrl ?: "")
            // The duration is the time left until endTime in milliseconds.
            displayDuration = if (buoy.endTime != null) {
                buoy.endTime!! - System.currentTimeMillis()
            } else 0L
            // The popup opens only after the image and callbacks are set up.
            postShowPopup()
        }
    }

    open fun showBuoy(buoyData: BuoyData?) {
        // Data with no image is ignored, and the current popup stays.
        val buoy = buoyData ?: return
        if (buoy.imageUrl.isNullOrEmpty()) return
        timerJob?.cancel()
        // Any popup already shown is closed before a new one can be shown.
        dismissPopup()

        // Only an explicit false shows the buoy; a null value, when nothing has been posted, skips
        // it as true does.
        if (HomeLiveData.voiceWindowVisibility.value == false) {
            show(buoy)
        }
    }

    open fun postShowPopup(){
        // The popup needs a live activity window, so a non-activity context or an activity that is
        // finishing or destroyed shows nothing.
        if (!context.isActivityContext()) return
        val activity = context.getAppCompatActivity()
        if (activity.isDestroyed || activity.isFinishing) {
            return
        }
        // Posting to the decor view defers the show until the main thread has finished its current
        // work.
        activity.window?.decorView?.rootView?.post {
            showPopupWindow()
        }
    }

    open fun onBuoyClosed() {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Stops the timer and closes the popup so none is left over the destroyed owner.
        timerJob?.cancel()
        dismissPopup()
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        super.onStateChanged(owner, event)
    }

    /**
     * Sets the top offset used by the next show; a popup already shown keeps its place until it is
     * dragged.
     */
    fun initY(offset: Int = initY) {
        offsetY = offset
    }

    fun slideOut() {
        if (!isSlidIn) return
        isSlidIn = false
        // Shifts right by three quarters of the content width over 200 ms, leaving a quarter on
        // screen; e.g. a 160 px wide view moves 120 px.
        val width = binding.root.width / 4f * 3
        val animator = ObjectAnimator.ofFloat(
            binding.root,
            View.TRANSLATION_X,
            0f,
            width
        ).setDuration(200)
        animator.start()
    }


    fun slideIn() {
        if (isSlidIn) return
        isSlidIn = true
        // Reverses slideOut, animating from the same three-quarter offset back to 0.
        val width = binding.root.width / 4f * 3
        val animator = ObjectAnimator.ofFloat(
            binding.root,
            View.TRANSLATION_X,
            width,
            0f
        ).setDuration(200)
        animator.start()
    }
}
