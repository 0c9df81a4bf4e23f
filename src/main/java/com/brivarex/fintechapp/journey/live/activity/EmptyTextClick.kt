/*
 * Shared no-op TextView click handler; invoking it returns Unit and does nothing.
 */
package com.brivarex.fintechapp.journey.live.activity

import android.widget.TextView

object EmptyTextClick:(TextView)-> Unit {
    override fun invoke(view: TextView) =Unit

}
