package com.brivarex.fintechapp.journey.common.wheelview.listener

import android.view.View
import java.util.Date

/** Hears the date a date picker's submit hands back, with the view the picker was shown for. */
fun interface OnDateSelectListener {
    fun onDateSelect(date: Date, v: View)
}
