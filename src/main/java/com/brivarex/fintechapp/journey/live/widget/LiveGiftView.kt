/*
 * A collapsible gift badge for a live page that counts watch time toward a campaign task and
 * widens into a text label when expanded. setCampaignInfo picks the obtained or countdown text and
 * measures expandedWidth, and applyExpansion interpolates width, padding and alpha between
 * collapsedWidth and that width for a progress from 0 to 1. The selected state of llGift is the
 * single record of whether the badge is expanded, and setExpanded animates toward it.
 * startWatchTimer ticks every 30 ms off the main thread and posts each increment back to it; on
 * reaching the task length the campaign is marked completed and timerCompleteListener is told.
 */
package com.brivarex.fintechapp.journey.live.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import app.tracking2.LivePageTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ViewLiveGiftBinding
import com.brivarex.fintechapp.journey.live.net.bean.CampaignInfo
import java.util.Timer
import java.util.TimerTask

/**
 * 礼物弹窗
 */
class LiveGiftView : ConstraintLayout {

    private lateinit var binding: ViewLiveGiftBinding

    /**
     * 28dp in pixels; expandedWidth stays 0 until showObtained or showNotObtained measures the
     * label, so expanding before then interpolates toward zero width.
     */
    private var collapsedWidth = 28.dpToPxInt()
    private var expandedWidth = 0f
    /**
     * The running expand or collapse animation; every entry point cancels it before changing
     * state, and finishAnimation clears it.
     */
    private var animator: ValueAnimator? = null
    private var campaignInfo: CampaignInfo? = null

    /** Id of the campaign this view shows; the container keys its views by it. */
    @get:JvmName("getCampaignIdValue")
    val campaignId: String?
        get() = campaignInfo?.campaignId
    private var expandListener: OnClickListener? = null
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    private var timerCompleteListener: ((CampaignInfo) -> Unit)? = null
    private var itemClickable: Boolean = true

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        initView(context, attrs, defStyle)
    }

    private val autoCollapseRunnable = Runnable {
        setExpanded(false)
    }

    private fun initView(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) {
        binding = ViewLiveGiftBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.view_live_gift, this, true)
        )
        // The click is tracked even when itemClickable is false; expandListener fires only when
        // going from collapsed to expanded, before the toggle starts.
        binding.llGift.setClickWithTrigger {
            LivePageTracker.trackRewardIconClick()
            if (!itemClickable) {
                return@setClickWithTrigger
            }
            if (!isExpanded()) {
                expandListener?.onClick(this)
            }
            setExpanded(!binding.llGift.isSelected)
            LivePageTracker.trackRewardIconTap()
        }
    }

    /**
     * Collapses instantly; the cancel runs finishAnimation against the old selected state first,
     * which the next lines then override.
     */
    fun resetState() {
        animator?.cancel()
        binding.llGift.isSelected = false
        applyExpansion(0f)
        binding.progressGift.showArc = !binding.llGift.isSelected
    }

    fun scheduleAutoCollapse() {
        removeCallbacks(autoCollapseRunnable)
        // Replaces any pending collapse, so the badge closes 10 s after the latest call.
        postDelayed(autoCollapseRunnable, 10000)
    }

    fun setExpanded(expanded: Boolean) {
        // Repeating the current state is a no-op, so it neither restarts the animation nor
        // reschedules the auto-collapse.
        if (binding.llGift.isSelected == expanded) {
            return
        }

        // Cancelling before flipping isSelected lets the old animation's finishAnimation settle on
        // the old state and null animator before the new one is assigned.
        animator?.cancel()
        binding.llGift.isSelected = expanded
        // Runs 0→1 when expanding and 1→0 when collapsing, over 280 ms at constant speed.
        animator = ValueAnimator.ofFloat(
            if (binding.llGift.isSelected) 0f else 1f,
            if (binding.llGift.isSelected) 1f else 0f
        ).apply {
            duration = 280
            interpolator = LinearInterpolator()
            addUpdateListener { valueAnimator ->
                applyExpansion(valueAnimator.animatedValue as Float)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // Disabled while moving, so a click cannot toggle mid-animation; the progress
                    // arc is hidden meanwhile.
                    binding.llGift.isEnabled = false
                    binding.progressGift.showArc = false
                }

                override fun onAnimationEnd(animation: Animator) {
                    finishAnimation()
                    // Only a finished expansion schedules auto-collapse; a cancelled one does not.
                    if (expanded) {
                        scheduleAutoCollapse()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    finishAnimation()
                }

                override fun onAnimationRepeat(animation: Animator) {}
                private fun finishAnimation() {
                    binding.llGift.isEnabled = true
                    // The arc is shown only when collapsed, and the view snaps to the exact end
                    // state.
                    binding.progressGift.showArc = !binding.llGift.isSelected
                    applyExpansion(if (binding.llGift.isSelected) 1f else 0f)
                    animator = null
                }
            })
        }
        animator?.start()
    }

    /**
     * Expands instantly and drops any pending auto-collapse, so the badge stays open until
     * toggled.
     */
    fun expand() {
        LivePageTracker.exposeRewardIconImpression()
        removeCallbacks(autoCollapseRunnable)
        animator?.cancel()
        binding.llGift.isSelected = true
        applyExpansion(1f)
        binding.progressGift.showArc = !binding.llGift.isSelected
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // timerCompleteListener is kept; only expandListener is dropped.
        stopWatchTimer()
        expandListener = null
    }

    fun setOnExpandListener(listener: OnClickListener) {
        this.expandListener = listener
    }

    fun setOnTimerComplete(listener: ((CampaignInfo) -> Unit)?) {
        this.timerCompleteListener = listener
    }

    /**
     * Returns an empty string when no campaign is set, while the campaignId property returns null;
     * the JvmName keeps their getters apart.
     */
    fun getCampaignId(): String {
        return campaignInfo?.campaignId ?: ""
    }

    fun setItemClickable(clickable: Boolean) {
        itemClickable = clickable
    }

    fun isExpanded(): Boolean {
        return binding.llGift.isSelected
    }

    fun setCampaignInfo(campaignInfo: CampaignInfo?) {
        this.campaignInfo = campaignInfo
        if (campaignInfo?.completed == true) {
            showObtained()
        } else if (campaignInfo != null) {
            // Remaining time in ms, e.g. a 60 s task with 15000 ms watched gives 45000. The timer
            // is not started here.
            showNotObtained(this.campaignInfo!!.taskSeconds * 1000 - this.campaignInfo!!.totalWatchMilliSeconds)
        }
    }

    /**
     * run() executes on the Timer thread; the 30 ms added per tick matches the schedule period, and
     * the count and the view are only updated inside post on the main thread.
     */
    inner class WatchTimerTask : TimerTask() {
        override fun run() {
            campaignInfo?.let { info ->
                post {
                    // After stopWatchTimer or a restart, runnables already posted by an older task
                    // no longer match timerTask and are discarded.
                    if (timerTask !== this@WatchTimerTask) return@post
                    info.totalWatchMilliSeconds += 30
                    // A 10 s task finishes after about 334 ticks from zero, since 10000 / 30
                    // rounds up to 334.
                    if (info.totalWatchMilliSeconds >= info.taskSeconds * 1000) {
                        stopWatchTimer()
                        info.completed = true
                        this@LiveGiftView.showObtained()
                        this@LiveGiftView.timerCompleteListener?.invoke(info)
                    } else {
                        val milliSeconds: Int =
                            info.taskSeconds * 1000 - info.totalWatchMilliSeconds
                        this@LiveGiftView.showNotObtained(milliSeconds)
                    }
                }
            }
        }
    }

    private fun applyExpansion(progress: Float) {
        // At progress 0.5 the width sits halfway between collapsedWidth and expandedWidth, padding
        // is 2dp a side, text alpha 0.5 and background alpha 0.4.
        binding.llGift.setPadding((4.dpToPxInt() * progress).toInt(), 0, (4.dpToPxInt() * progress).toInt(), 0)
        binding.llGift.layoutParams.width =
            (collapsedWidth + (expandedWidth - collapsedWidth) * progress).toInt()
        binding.llGift.requestLayout()
        binding.tvGift.alpha = progress
        binding.bgView.alpha = 0.3f + progress * 0.2f
    }

    fun startWatchTimer() {
        // Does nothing while a timer exists; the first tick runs at once because the delay is 0.
        if (timer == null) {
            timer = Timer()
            val task = WatchTimerTask()
            timerTask = task
            timer?.schedule(task, 0, 30)
        }
    }

    fun stopWatchTimer() {
        timer?.cancel()
        timer = null
        // Clearing timerTask is what makes pending posted ticks ignore themselves.
        timerTask?.cancel()
        timerTask = null
    }

    fun showObtained() {
        // No effect unless the campaign is completed; the label width is measured text plus 44dp
        // and the progress is full.
        campaignInfo?.run {
            if (completed) {
                binding.tvGift.text = context.getString(R.string.live_gift_obtained)
                expandedWidth = binding.tvGift.paint.measureText(binding.tvGift.text?.toString() ?: "") + 44.dpToPxInt()
                binding.progressGift.progress = 1f
                stopWatchTimer()
            }
        }
    }

    fun showNotObtained(millis: Int) {
        // Integer division truncates, so 45999 ms shows 45.
        val seconds: Int = millis / 1000
        binding.tvGift.text = context.getString(
            R.string.live_gift_not_obtained,
            seconds
        )
        // For 45 there are two digits, so the loop yields 99.
        var length = seconds.toString().length
        var maxNumberOfSeconds = 0

        // 用同位数的最大数字测量宽度，避免倒计时过程中宽度跳动
        while (length-- > 0) {
            maxNumberOfSeconds *= 10.toInt()
            maxNumberOfSeconds += 9.toInt()
        }

        expandedWidth =
            binding.tvGift.paint.measureText(
                context.getString(
                    R.string.live_gift_not_obtained,
                    maxNumberOfSeconds
                )
            ) + 46.dpToPxInt()
        campaignInfo?.apply {
            // Fraction of the task elapsed: 45000 ms left of a 60 s task gives 1 - 0.75 = 0.25.
            binding.progressGift.progress = 1f - millis.toFloat() / 1000 / taskSeconds
        }
    }
}
