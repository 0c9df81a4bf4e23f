package com.brivarex.fintechapp.journey.common.extension

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import java.util.Calendar
import java.util.Date

/*
 * The greeting row of the older home page: today's date, its weekday and a greeting by the hour.
 */

/** Today's date, e.g. "12月15日". */
fun TextView.showDate() {
    text = System.currentTimeMillis().formatTimestamp("MM月dd日")
}

/** Today's full weekday name, e.g. "星期二". */
fun TextView.showWeek() {
    text = DateUtils.getFullWeekday(Date())
}

/**
 * The greeting by the hour (早上好 before 12, 下午好 before 18, else 晚上好) in [greetingView];
 * the avatar and [background] show what their layout gives them.
 */
@Suppress("UNUSED_PARAMETER")
fun ImageView.showGreeting(greetingView: TextView, background: ImageView) {
    val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
    greetingView.text = when {
        hour < 12 -> "早上好"
        hour < 18 -> "下午好"
        else -> "晚上好"
    }
}

/** Runs [block] with [context] when logged in; otherwise starts the login (see requireLoginThen). */
fun checkLogin(context: Context, block: (Context) -> Unit) = context.requireLoginThen { block(this) }
