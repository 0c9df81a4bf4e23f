package com.brivarex.fintechapp.journey.common.wheelview.listener

/** Hears a picker closing; [o] is the picker. */
fun interface OnDismissListener {
    fun onDismiss(o: Any?)
}
