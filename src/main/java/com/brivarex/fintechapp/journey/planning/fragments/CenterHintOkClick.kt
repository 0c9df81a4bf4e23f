package com.brivarex.fintechapp.journey.planning.fragments

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.analytics.LoggedInPageTracker

/**
 * The hint dialog's "我知道了" button: dismisses the dialog and reports the click, as the
 * fragment's centerHintClickHandler does.
 */
class CenterHintOkClick(private val dialog: DialogFragment) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        dialog.dismiss()
        LoggedInPageTracker.reportItemClick("温馨提示", "我知道了")
    }
}
