/*
 * A text view that works as a resend button. startCountdown posts a Runnable that reposts itself
 * every second, shows the seconds left from regainSeconds and keeps the view disabled. When that
 * count reaches zero, showRegainButton re-enables the view, shows the regain string in red and
 * restores 60 for the next run. A second Runnable counts down from the value given to
 * setCustomTime, using the text from setCustomText, and at zero posts true to the
 * "count_down_over" LiveData through notifyCountdownOver.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus

class CountdownTv(mContext:Context,attrSet:AttributeSet):AppCompatTextView(mContext, attrSet) {
    private var customColor = 0
    private var customText = ""
    private var remainingSeconds = 0
    private var regainSeconds = 60

    init {
        text = "发送验证码"
    }

    /**
     * With setCustomTime(3) it shows 3, 2, 1, 0 followed by customText, then posts the over event;
     * nothing here re-enables the view afterwards.
     */
    private val customCountdownTask = object : Runnable {
        override fun run() {
            text = "${remainingSeconds.toString()} $customText"
            isEnabled = false // 禁用按钮
            if (remainingSeconds > 0) {
                postDelayed(this, 1000L)
            } else {
                notifyCountdownOver()
            }
            remainingSeconds--
        }
    }

    /**
     * Each run shows the current value and then decrements it, so from 60 the view shows 60, 59,
     * …, 0 over about 60 seconds; the run that shows 0 skips the repost and the decrement and
     * hands off to showRegainButton.
     */
    private val regainCountdownTask = object : Runnable {
        override fun run() {
            text = "${regainSeconds.toString()} s后重新发送"
            isEnabled = false // 禁用按钮
            if (regainSeconds > 0) {
                postDelayed(this, 1000L)
            } else {
                showRegainButton()
                return
            }
            regainSeconds--
        }
    }

    /**
     * Starts the 60 s "s后重新发送" countdown with the button disabled; at the end it turns into the
     * enabled "regain" button (showRegainButton).
     */
    fun startCountdown() {
        // Removing any pending run first keeps repeated calls to a single chain; the count is not
        // reset here, so it continues from the current regainSeconds.
        removeCallbacks(regainCountdownTask)
        post(regainCountdownTask)
    }

    fun showRegainButton(){
        isEnabled = true
        text = this.resources.getString(R.string.regain)
        setTextColor(this.resources.getColor(R.color.tv_red))
        // Resetting here lets the next startCountdown begin again from 60.
        regainSeconds = 60
    }

    // 通知倒计时结束
    fun notifyCountdownOver() {
        LiveDataBus.getInstance().getOrCreateLiveData("count_down_over", Boolean::class.java).postValue(true)
    }

    fun setCustomColor(color: Int) {
        this.customColor = color
    }

    fun setCustomText(text: String) {
        this.customText = text
    }

    fun setCustomTime(time: Int) {
        this.remainingSeconds = time
    }

}
