package com.brivarex.fintechapp.journey.common.wheelview.listener

import android.view.View

/** Gets the custom layout of a picker once it is inflated, to bind its own views. */
fun interface CustomListener {
    fun customLayout(v: View)
}
