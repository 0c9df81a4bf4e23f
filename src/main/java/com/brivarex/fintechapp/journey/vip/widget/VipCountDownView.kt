/*
 * Shows the time left until an epoch-millisecond moment as days, hours, minutes and seconds.
 * setCountDown reads the current clock once, splits the difference into units and writes them to
 * the bound text views. Nothing in this class calls it again, so the display changes only when a
 * caller does. A null time calls setInvisible and returns, and a past time shows zeros with the
 * day fields gone.
 */
package com.brivarex.fintechapp.journey.vip.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.databinding.ViewVipCountDownBinding

class VipCountDownView(ctx: Context, attrs: AttributeSet) : LinearLayout(ctx, attrs) {
    private var binding = ViewVipCountDownBinding.inflate(LayoutInflater.from(ctx), this)

    init {
        orientation = HORIZONTAL
        setPadding(autoSizeDpToPx(6), autoSizeDpToPx(4), autoSizeDpToPx(6), autoSizeDpToPx(4))
        gravity = Gravity.CENTER
        setBackgroundResource(R.drawable.bg_view_vip_count_down_fef6eb)
    }

    fun setCountDown(time: Long?) {
        if (time == null) {
            setInvisible()
            return
        }
        visibility = View.VISIBLE
        val now = System.currentTimeMillis()
        // A time equal to now takes the else branch and shows 00:00:00 with the days hidden.
        if (time < now) {
            binding.tvDay.setVisibility(View.GONE)
            binding.tvDayUnit.setVisibility(View.GONE)
            binding.tvDay.setText("000")
            binding.tvSecond.setText("00")
            binding.tvMin.setText("00")
            binding.tvHour.setText("00")
            return
        } else {
            // Remaining milliseconds. For example, 90061000 gives day 1, hour 1, minute 1 and
            // second 1, shown as 1 and 01:01:01.
            val timeZone = time - now

            val second = timeZone % (1000 * 60) / 1000
            val minute = timeZone % (1000 * 60 * 60) / (1000 * 60)
            val hour = timeZone % (1000 * 60 * 60 * 24) / (1000 * 60 * 60)
            val day = timeZone / (1000 * 60 * 60 * 24)
            // Days appear only when at least one whole day remains, so 3599000 ms shows 00:59:59
            // with no day fields.
            if (day == 0L) {
                binding.tvDay.setVisibility(View.GONE)
                binding.tvDayUnit.setVisibility(View.GONE)
            } else {
                binding.tvDay.setVisibility(View.VISIBLE)
                binding.tvDayUnit.setVisibility(View.VISIBLE)
                binding.tvDay.setText(day.toString())
            }
            binding.tvSecond.setText(
                formatTime(
                    second,
                ),
            )
            binding.tvMin.setText(
                formatTime(
                    minute,
                ),
            )
            binding.tvHour.setText(
                formatTime(
                    hour,
                ),
            )
        }
    }

    /**
     * Left-pads values below threshold with prefix, so 7 becomes 07 and 42 stays 42. The values
     * passed here never exceed 59, and hours never exceed 23.
     */
    private fun formatTime(time: Long, threshold: Int = 10, prefix: String = "0"): String {
        var text = if (time < threshold) {
            "$prefix$time"
        } else {
            time.toString()
        }
        return text
    }

    /**
     * Replaces the background set in init, and setCountDown does not restore it.
     */
    fun setIntroBg() {
        setBackgroundResource(R.drawable.bg_view_vip_count_down_intro)
    }
}
