/*
 * A get-verification-code button whose countdown can outlive the view. saveAndStartCountdown can
 * store the send time in SharedPrefsManager. It then restyles the view and posts a one-second
 * Runnable that counts remainingSeconds down while the view is disabled. At zero, resetButton
 * restores the enabled look, the get_vertify_code text and 60 seconds. setPersistCountdown turns
 * persistence on or off and at once calls restoreCountdown. That call resumes the countdown from
 * the stored time when fewer than 60 seconds have passed, and otherwise clears the stored time to
 * 0.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import java.util.Date

class CountdownVerifyCodeTv(mContext: Context, attrSet: AttributeSet) : AppCompatTextView(mContext, attrSet) {


    private var remainingSeconds = 60
    val stringSecond = "s"
    //是否需要存在缓存
    private var persistCountdown = false

    init {
        // The first label comes from the civ_title attribute of the CommonInputView styleable and
        // falls back to get_vertify_code when that attribute is absent.
        val attributes: TypedArray = mContext.obtainStyledAttributes(attrSet, R.styleable.CommonInputView)
        val title = attributes.getString(R.styleable.CommonInputView_civ_title)
        attributes.recycle()

        text = title ?: resources.getString(R.string.get_vertify_code)
    }

    // Countdown Runnable
    private val countdownTask = object : Runnable {
        // Each run shows the value and then decrements it, so from 60 it shows 60 down to 1 in
        // reposting runs; the run that finds 0 goes straight to resetButton.
        override fun run() {
            text = "（${remainingSeconds.toString()}$stringSecond）重新发送"
            isEnabled = false // 禁用按钮
            if (remainingSeconds > 0) {
                postDelayed(this, 1000L)
                remainingSeconds--
            } else {
                resetButton()
            }
        }
    }

    private fun restoreCountdown() {
        if (persistCountdown) {
            val prefsManager = SharedPrefsManager
            val savedTimestamp = prefsManager.getAppVerifyCodeSendTime()
            val currentTime = Date().time
            // Elapsed time in whole seconds: a time saved 45 500 ms ago gives 45, so the countdown
            // resumes at 60 - 45 = 15.
            val differenceSeconds = (currentTime - savedTimestamp) / 1000
            // 0 is the cleared marker written below and by instances that do not persist.
            if (savedTimestamp != 0L && differenceSeconds < 60) {
                remainingSeconds = 60 - differenceSeconds.toInt()
                startCountdown()
            } else {
                // 清除持久化数据，因为超过了60秒或者从未保存过
                prefsManager.setAppVerifyCodeSendTime(0L)
            }
        } else {
            // 如果不需要持久化，确保清除任何已保存的数据
            SharedPrefsManager.setAppVerifyCodeSendTime(0L)
        }
    }

    private fun startCountdown() {
        setTextColor(resources.getColor(R.color.color_9D9BAF))
        setBackgroundResource(R.color.transparent)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        // A zero delay runs the first tick on the next pass of the message loop, after the
        // restyling above.
        postDelayed(countdownTask, 0)
    }

    /**
     * The restore runs on every call, so passing false also sets the stored send time to 0.
     */
    fun setPersistCountdown(persist: Boolean) {
        this.persistCountdown = persist
        restoreCountdown()
    }

    fun resetButton() {
        isEnabled = true
        text = resources.getString(R.string.get_vertify_code)
        setTextColor(resources.getColor(R.color.white))
        background = AppCompatResources.getDrawable(context, R.drawable.shape_db0011_corner_4dp)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        // Restoring 60 prepares the next countdown; the stored send time is left as it is and is
        // cleared only by restoreCountdown.
        remainingSeconds = 60
    }

    fun saveAndStartCountdown() {
        // Without persistence nothing is written, so a later restoreCountdown finds no time to
        // resume from.
        if (persistCountdown) {
            val currentTime = Date().time
            // 保存倒计时信息到 SharedPreferences
            SharedPrefsManager.setAppVerifyCodeSendTime(currentTime)
        }
        startCountdown()
    }

}
