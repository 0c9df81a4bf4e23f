package com.brivarex.fintechapp.journey.find.activities

import android.view.View
import k1.a_2

/**
 * Passed along with the custom picker layout; its one callback has no effect.
 */
internal class CustomPickerListener : a_2 {
    override fun a(v: View) {

    }
}
