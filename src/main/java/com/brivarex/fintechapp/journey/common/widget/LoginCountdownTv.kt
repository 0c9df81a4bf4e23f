/*
 * Shows a 60-second resend countdown on a text view. startResendCountdown greys the text and posts
 * resendRunnable. That runnable reposts itself each second while the view stays disabled. At zero,
 * onCountdownFinished re-enables the view, restores its colour and resets the counter. It then
 * posts true on the "count_down_over" bus channel.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus

/**
 * 登录模块那个倒计时自定义组件的倒计时按钮
 */
class LoginCountdownTv : AppCompatTextView {

    private var countdownSeconds = 60 // 倒计时总时间，单位为秒
    var customTime = 0

    var mContext: Context

    constructor(mContext: Context, attrSet: AttributeSet) : super(mContext, attrSet) {
        this.mContext = mContext
        text = "发送验证码"
    }

    fun startResendCountdown() {
        setTextColor(resources.getColor(R.color.color_999999))
        // A zero delay makes the first tick, "(60s)", appear at once rather than a second later.
        postDelayed(resendRunnable, 0)
    }

    var resetColor = resources.getColor(R.color.white)
    var customText = ""
    var customColor = 0
    private val countdownRunnable = object : Runnable {
        override fun run() {
            text = "$customTime $customText"
            isEnabled = false
            if (customTime > 0) {
                postDelayed(this, 1000)
            } else {
                onCustomCountdownEnd()
            }
            customTime--
        }
    }

    fun onCustomCountdownEnd() {}


    private val resendRunnable = object : Runnable {
        override fun run() {
            text = "(${countdownSeconds}s)${mContext.getString(R.string.login_resend)}"
            isEnabled = false
            if (countdownSeconds > 0) {
                postDelayed(this, 1000)
            } else {
                onCountdownFinished()
                return
            }
            // Decrement runs after the repost, so the label reads 60, 59, … 0. The zero tick
            // finishes and returns before reaching this line.
            countdownSeconds--
        }
    }

    fun onCountdownFinished() {
        isEnabled = true
        text = resources.getString(R.string.login_resend)
        setTextColor(resetColor)
        // Resetting here lets the next startResendCountdown count from 60 again.
        countdownSeconds = 60
        LiveDataBus.getInstance().getOrCreateLiveData("count_down_over", Boolean::class.java).postValue(true)
    }
}
