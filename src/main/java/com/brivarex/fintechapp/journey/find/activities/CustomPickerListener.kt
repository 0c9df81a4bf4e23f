/*
 * Supplies the custom picker layout hook; customLayout leaves the given view unchanged.
 */
package com.brivarex.fintechapp.journey.find.activities

import android.view.View
import com.brivarex.fintechapp.journey.common.wheelview.listener.CustomListener

class CustomPickerListener : CustomListener {
    override fun customLayout(v: View) {

    }
}
