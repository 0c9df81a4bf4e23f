package com.brivarex.fintechapp.journey.common.wheelview.listener

import android.view.View
import java.util.Date

/** Hears the date a time picker's submit hands back, with the view the picker was shown for. */
fun interface OnTimeSelectListener {
    fun onTimeSelect(date: Date, v: View)
}
