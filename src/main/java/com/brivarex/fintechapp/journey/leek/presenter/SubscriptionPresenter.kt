/*
 * Drives a bottom subscription panel: it shows and hides the panel with height animations, lets
 * the user toggle App subscription and WeChat push, checks the two index limits and passes the
 * result to a confirm callback. At construction, init hides the root view, wires every listener
 * and then posts a read of the measured heights of the content, rules and QR-code blocks. Every
 * animation sizes its views from those cached heights. As a result, callers should only drive the
 * panel after the first layout pass. Switch state is kept in the binding's views, and
 * subscribeFlag remembers the last WeChat flag the caller passed in.
 */
package com.brivarex.fintechapp.journey.leek.presenter

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.tracking.AnalyticsTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.InvestStarPageTracker
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.extension.getScreenHeight
import com.brivarex.fintechapp.journey.common.extension.hideSoftKeyboard
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setHeight
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.utils.KeyboardHeightMonitor
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.databinding.ViewSubscriptionBinding
import com.brivarex.fintechapp.journey.home.beans.SubscribeInfo
import com.brivarex.fintechapp.journey.home.presenter.EmptyAnimatorListener
import com.brivarex.fintechapp.journey.leek.dialog.NoticeAuthorityDialogFragment

/**
 * 订阅/取消订阅界面，控制界面过渡效果的展现及订阅逻辑控制
 */
class SubscriptionPresenter(
    val context: Context,
    val view: View
) {

    /**
     * Cached full heights of the content, rules and QR-code blocks. They stay 0 until the post in
     * init runs, and any animation started before that has a target of 0.
     */
    private var headerHeight = 0
    private var rulesHeight = 0
    private var qrCodeHeight = 0
    /**
     * Caps the scroll container at half the screen height, for example 1000 px on a 2000 px
     * screen.
     */
    private val maxScrollHeight = (getScreenHeight() * 0.5).toInt()
    /**
     * Set when a limit field gets a touch-down and cleared when the keyboard hides, so only fields
     * the user touched are reported.
     */
    private var upperTouched = false
    private var lowerTouched = false
    /**
     * The last value given to setWechatSubscribeFlag. A tap on the root view replays it to put the
     * WeChat switch back before the panel is hidden.
     */
    private var subscribeFlag: Int? = null
    /**
     * Stays null until setConfirmClickListener is called. Without it, a confirm that passes
     * validation does nothing.
     */
    private var confirmClickListener: ((isOnOnWechatMsg: Boolean, isOnAppSubscribe: Boolean, limitUpper: Int?, limitLower: Int?) -> Unit)? =
        null
    /**
     * Built once on first use, and the same dialog instance is reused on every later call.
     */
    private val mNoticeAuthorityDialogFragment by lazy { NoticeAuthorityDialogFragment() }
    /**
     * Not cached: each read parses the field again, so every access can throw
     * NumberFormatException.
     */
    private val upperLimitValue: Int?
        get() = parseUpperLimit()
    private val lowerLimitValue: Int?
        get() = parseLowerLimit()

    val mBinding: ViewSubscriptionBinding by lazy {
        ViewSubscriptionBinding.bind(view)
    }

    /**
     * An empty field gives null, "12" gives 12, and text such as "-" or "1.5" throws
     * NumberFormatException to the caller.
     */
    private fun parseUpperLimit(): Int? = if (mBinding.higherEdit.text.isNullOrEmpty()) {
        null
    } else {
        mBinding.higherEdit.text.toString().toInt()
    }

    private fun parseLowerLimit(): Int? = if (mBinding.lowerEdit.text.isNullOrEmpty()) {
        null
    } else {
        mBinding.lowerEdit.text.toString().toInt()
    }

    @SuppressLint("ResourceType")
    private fun initClick() {
        // Both trackers fire on every confirm tap, even when validation fails.
        mBinding.confirmButton.setClickWithTrigger {
            //投资之星订阅、取消订阅页面
            InvestStarPageTracker.trackSubscribeSettings()
            AnalyticsTracker.trackSubscribeSettings()

            if (validateInputs()) {
                // Limits are passed only while App subscription is on. With it off, the callback
                // gets null for both limits.
                if (mBinding.dialogSwitch.isChecked) {
                    confirmClickListener?.invoke(
                        mBinding.wechatSwitch.isChecked,
                        mBinding.dialogSwitch.isChecked,
                        upperLimitValue,
                        lowerLimitValue
                    )

                } else {
                    confirmClickListener?.invoke(
                        mBinding.wechatSwitch.isChecked,
                        mBinding.dialogSwitch.isChecked,
                        null,
                        null
                    )

                }
            }
        }

        // Tapping the backdrop restores the WeChat switch from the last flag, then hides the panel
        // and the soft keyboard.
        mBinding.root.setClickWithTrigger {
            setWechatSubscribeFlag(subscribeFlag)
            it.setGone()
            it.hideSoftKeyboard()
        }

        //订阅开关
        mBinding.dialogSwitch.setOnClickListener {
            // The branch reads the switch state at click time: checked collapses the rules and
            // unchecked expands them. The state is then inverted by hand, so trackers log the
            // value after the inversion.
            if (mBinding.dialogSwitch.isChecked) {
                collapseRules()
            } else {
                expandRules()
            }
            mBinding.dialogSwitch.isChecked = !mBinding.dialogSwitch.isChecked
            //投资之星切换“App订阅”、“微信消息推送”按钮
            InvestStarPageTracker.trackSubscribeToggle("App订阅", mBinding.dialogSwitch.isChecked)
            AnalyticsTracker.trackSubscribeToggle("App订阅", mBinding.dialogSwitch.isChecked)
        }
        //微信开关
        mBinding.wechatSwitch.setOnClickListener {
            // Same pattern as the App switch, applied to the QR-code block.
            if (mBinding.wechatSwitch.isChecked) {
                collapseQrCode()
            } else {
                expandQrCode()
            }
            mBinding.wechatSwitch.isChecked = !mBinding.wechatSwitch.isChecked
            //投资之星切换“App订阅”、“微信消息推送”按钮
            InvestStarPageTracker.trackSubscribeToggle(
                "微信消息推送",
                mBinding.wechatSwitch.isChecked
            )
            AnalyticsTracker.trackSubscribeToggle(
                "微信消息推送",
                mBinding.wechatSwitch.isChecked
            )
        }
        //记录输入框是否被触摸，键盘收起时据此埋点
        mBinding.higherEdit.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                upperTouched = true
            }
            // Returning false leaves the touch unconsumed, so the field still gains focus and
            // shows its cursor.
            return@setOnTouchListener false
        }
        mBinding.lowerEdit.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                lowerTouched = true
            }
            return@setOnTouchListener false
        }

        // Limit edits are reported only when the keyboard closes, using whatever text the field
        // holds at that moment.
        KeyboardHeightMonitor.install(context.getAppCompatActivity(), object : KeyboardHeightMonitor.KeyboardChangeListener {
            override fun onKeyboardShown(height: Int) {

            }

            override fun onKeyboardHidden(height: Int) {
                //投资指数高于等于
                if (upperTouched) {
                    InvestStarPageTracker.trackSubscribeSettingItem(
                        "投资指数-高于等于",
                        mBinding.higherEdit.text.toString()
                    )
                    AnalyticsTracker.trackSubscribeSettingItem(
                        "投资指数-高于等于",
                        mBinding.higherEdit.text.toString()
                    )
                }

                //投资指数低于等于
                if (lowerTouched) {
                    InvestStarPageTracker.trackSubscribeSettingItem(
                        "投资指数-低于等于",
                        mBinding.lowerEdit.text.toString()
                    )
                    AnalyticsTracker.trackSubscribeSettingItem(
                        "投资指数-低于等于",
                        mBinding.lowerEdit.text.toString()
                    )
                }

                // Cleared after every hide, so a field that was not touched again is not reported
                // a second time.
                upperTouched = false
                lowerTouched = false
            }

        })
    }

    private fun initTips() {
        //展示订阅按钮旁边的提示
        showSubscriptionTips()
    }

    private fun collapseRules() {
        mBinding.dividerView.setVisible()
        // Start heights are captured once, so each frame is computed from the pre-animation layout
        // and not from sizes that are still changing.
        val contentHeightFrom = mBinding.contentLayout.height
        val scrollViewHeightFrom = mBinding.nsvContent.height
        val collapseAnimator = ValueAnimator.ofInt(rulesHeight, 0).apply {
            addUpdateListener {
                mBinding.llRulesView.setHeight(it.animatedValue as Int)
                // Example: with content 800, rules 300 and a frame value of 100, heightTo = 800 -
                // 200 = 600. The scroll view is only shrunk while its start height is above that
                // value.
                val heightTo = contentHeightFrom - (rulesHeight - (it.animatedValue as Int))
                if (scrollViewHeightFrom > heightTo) {
                    mBinding.nsvContent.setHeight(heightTo)
                }
            }
        }
        // The divider is visible only for the 500 ms of the animation and is hidden when it ends.
        AnimatorSet().apply {
            playTogether(collapseAnimator)
            duration = 500
            start()
            addListener(object : EmptyAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    mBinding.dividerView.setGone()
                }
            })
        }
    }

    private fun expandRules() {
        mBinding.dividerView.setVisible()
        val contentHeightFrom = mBinding.contentLayout.height
        val scrollViewHeightFrom = mBinding.nsvContent.height
        val expandAnimator = ValueAnimator.ofInt(0, rulesHeight).apply {
            addUpdateListener {
                mBinding.llRulesView.setHeight(it.animatedValue as Int)
                // The scroll view grows only while the new height stays under maxScrollHeight and
                // is above its start height. Example: content 500, frame value 200 gives 700,
                // which is applied if 700 < maxScrollHeight.
                val heightTo = contentHeightFrom + (it.animatedValue as Int)
                if (heightTo < maxScrollHeight && scrollViewHeightFrom + 1 <= heightTo)
                    mBinding.nsvContent.setHeight(heightTo)
            }
        }
        AnimatorSet().apply {
            playTogether(expandAnimator)
            duration = 500
            start()
            addListener(object : EmptyAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    mBinding.dividerView.setGone()
                }
            })
        }
    }

    private fun collapseQrCode() {
        mBinding.dividerView.setVisible()
        val contentHeightFrom = mBinding.contentLayout.height
        val scrollViewHeightFrom = mBinding.nsvContent.height
        val collapseAnimator = ValueAnimator.ofInt(qrCodeHeight, 0).apply {
            addUpdateListener {
                mBinding.llQrCode.setHeight(it.animatedValue as Int)
                // Mirrors collapseRules, using qrCodeHeight in place of rulesHeight.
                val heightTo = contentHeightFrom - (qrCodeHeight - (it.animatedValue as Int))
                if (scrollViewHeightFrom > heightTo) {
                    mBinding.nsvContent.setHeight(heightTo)
                }
            }
        }
        AnimatorSet().apply {
            playTogether(collapseAnimator)
            duration = 500
            start()
            addListener(object : EmptyAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    mBinding.dividerView.setGone()
                }
            })
        }
    }

    private fun expandQrCode() {
        mBinding.dividerView.setVisible()
        val contentHeightFrom = mBinding.contentLayout.height
        val scrollViewHeightFrom = mBinding.nsvContent.height
        val expandAnimator = ValueAnimator.ofInt(0, qrCodeHeight).apply {
            addUpdateListener {
                mBinding.llQrCode.setHeight(it.animatedValue as Int)
                // Mirrors expandRules, using qrCodeHeight in place of rulesHeight.
                val heightTo = contentHeightFrom + (it.animatedValue as Int)
                if (heightTo < maxScrollHeight && scrollViewHeightFrom + 1 <= heightTo)
                    mBinding.nsvContent.setHeight(heightTo)
            }
        }
        AnimatorSet().apply {
            playTogether(expandAnimator)
            duration = 500
            start()
            addListener(object : EmptyAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    mBinding.dividerView.setGone()
                }
            })
        }
    }

    private fun validateInputs(): Boolean {
        // 高于等于、低于等于的值都须在 -50..50 之内，未填写则不校验
        try {
            // Both getters are read once only to trigger parsing. If either field is not a valid
            // integer, the toast is shown and validation stops before any range check.
            upperLimitValue
            lowerLimitValue
        } catch (e: NumberFormatException) {
            context.resources.getString(R.string.input_minus_hundred_to_hundred).showToast()
            return false
        }
        // Each access below parses the field again. After the try block has passed, these parses
        // succeed, and the upper value is range-checked in two separate comparisons.
        if (upperLimitValue != null) {
            if (upperLimitValue!! > 50) {
                context.resources.getString(R.string.input_minus_hundred_to_hundred).showToast()
                return false
            }
            if(upperLimitValue!! < -50){
                context.resources.getString(R.string.input_minus_hundred_to_hundred).showToast()
                return false
            }
        }
        if (lowerLimitValue != null) {
            if (lowerLimitValue!! !in -50..50) {
                context.resources.getString(R.string.input_minus_hundred_to_hundred).showToast()
                return false
            }
        }

        return true
    }

    //打开订阅弹窗时展开“App订阅”规则
    private fun showRulesOnSubscribe() {
        // Switches App subscription on and sets the rules block straight to its cached height with
        // no animation. This needs rulesHeight to be measured first.
        mBinding.dialogSwitch.isChecked = true
        mBinding.llRulesView.setHeight(rulesHeight)
    }

    //显示订阅按钮旁边的提示
    private fun showSubscriptionTips() {
        val text = context.resources.getString(R.string.subscription_tips)

        // Texts shorter than 41 characters are shown plain. Otherwise characters 35 to 40 are
        // coloured, and the INCLUSIVE_EXCLUSIVE flag extends the span to text inserted at its
        // start but not at its end.
        if (text.length < 41) {
            mBinding.subscriptionTips.text = text
        } else {
            val spannableStringBuilder = SpannableStringBuilder(text)
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.color_FA6400
                    )
                ), 35, 41, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            mBinding.subscriptionTips.text = spannableStringBuilder
        }
    }

    private fun showContentAnimated() {
        mBinding.dividerView.setVisible()

        // When WeChat is off, the QR block is left out. Example: header 900 and QR 250 give a
        // target of 650.
        val subscribeHeightTo =
            if (mBinding.wechatSwitch.isChecked) headerHeight else headerHeight - qrCodeHeight
        // The height grows from 18 to the target. The root view is made visible on the first
        // frame, and each frame's value is clamped to maxScrollHeight.
        val animateShowSubscribe = ValueAnimator.ofInt(18, subscribeHeightTo).apply {
            addUpdateListener {
                if (mBinding.root.visibility != View.VISIBLE) {
                    mBinding.root.setVisible()
                }
                val height = it.animatedValue as Int
                if (height > maxScrollHeight) {
                    mBinding.nsvContent.setHeight(maxScrollHeight)
                } else {
                    mBinding.nsvContent.setHeight(height)
                }
            }
        }

        AnimatorSet().apply {
            playTogether(animateShowSubscribe)
            duration = 500
            start()
            addListener(object : EmptyAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    mBinding.dividerView.setGone()
                }
            })
        }
    }

    /**
     * Flag 1 ensures the WeChat switch is on and the QR block is expanded. Any other value, null
     * included, ensures it is off and collapsed. Checking both the switch and the block's height
     * skips animating a block that is already in the wanted state.
     */
    fun setWechatSubscribeFlag(wechatSubscribeFlag: Int?) {
        subscribeFlag = wechatSubscribeFlag
        // Deferred with post, so the height check and the animation run on the UI thread after the
        // views have been laid out.
        mBinding.llQrCode.post {
            when (wechatSubscribeFlag) {
                1 -> {
                    if (!mBinding.wechatSwitch.isChecked || mBinding.llQrCode.height <= 0) {
                        mBinding.wechatSwitch.isChecked = true
                        expandQrCode()
                    }

                }
                else -> {
                    if (mBinding.wechatSwitch.isChecked || mBinding.llQrCode.height > 0) {
                        mBinding.wechatSwitch.isChecked = false
                        collapseQrCode()
                    }
                }
            }
        }
    }

    fun setConfirmClickListener(confirmClickListener: (isOnOnWechatMsg: Boolean, isOnAppSubscribe: Boolean, limitUpper: Int?, limitLower: Int?) -> Unit) {
        this.confirmClickListener = confirmClickListener
    }

    fun setSubscribeInfo(data: SubscribeInfo) {
        with(data) {
            // A null limit clears its field, which later parses back to null.
            mBinding.higherEdit.setText(limitUpper?.toString() ?: "")
            mBinding.lowerEdit.setText(limitLower?.toString() ?: "")
        }
    }

    /**
     * Showing first opens the rules block at full height and then animates the panel in. Hiding
     * removes the root view at once, with no animation.
     */
    fun setSubscribeVisible(visible: Boolean) {
        if (visible) {
            showRulesOnSubscribe()
            showContentAnimated()
        } else {
            mBinding.root.setGone()
        }
    }

    /**
     * 检查通知权限
     *
     * 没授权则弹窗让用户授权
     */
    fun checkNoticeAuthority() {
        // The stored switch is set before the dialog is shown, so the dialog appears only while
        // that preference is false and notifications are disabled.
        if (!SharedPrefsManager.isLeekNoticeAuthDialogSwitch()) {
            val managerCompat = NotificationManagerCompat.from(context)
            val areNotificationsEnabled = managerCompat.areNotificationsEnabled()
            if (!areNotificationsEnabled) {
                SharedPrefsManager.setLeekNoticeAuthDialogSwitch(true)

                // The primary and close buttons dismiss the dialog and hide the panel. The
                // secondary button opens this app's notification settings screen, passing its
                // package name, and dismisses the dialog without hiding the panel.
                mNoticeAuthorityDialogFragment.setFragmentManager(context.getAppCompatActivity().supportFragmentManager)
                    .setOnPrimaryClick {
                        it.dismiss()
                        mBinding.root.setGone()
                    }.setOnCloseClick {
                        it.dismiss()
                        mBinding.root.setGone()
                    }.setOnSecondaryClick {
                        val intent = Intent()
                        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                        intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                        context.startActivity(intent)
                        it.dismiss()
                    }
                    .show()
            }
        }
    }

    init {
        // Invisible rather than gone, so the views are still laid out and their heights can be
        // measured in the post below.
        mBinding.root.setInvisible()
        initTips()
        initClick()

        // Runs after layout, so the three heights are real values. The content height becomes the
        // full-panel target for showContentAnimated.
        mBinding.root.post {
            headerHeight = mBinding.contentLayout.height
            rulesHeight = mBinding.llRulesView.height
            qrCodeHeight = mBinding.llQrCode.height
        }
    }

    companion object
}
