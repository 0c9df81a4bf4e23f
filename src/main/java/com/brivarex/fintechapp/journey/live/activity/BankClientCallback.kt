/*
 * Handles the bank-client check result. When it is true, it shows a BankClientDialog. Either way,
 * it then dismisses the activity's loading indicator.
 */
package com.brivarex.fintechapp.journey.live.activity

import com.brivarex.fintechapp.journey.pwp.dialog.BankClientDialog

class BankClientCallback(private val activity: NewActiveDetailActivity) : (Boolean) -> Unit {
    override fun invoke(shouldShow: Boolean) {
        if (shouldShow) {
            BankClientDialog.newInstance().show(activity.supportFragmentManager)
        }
        activity.dismissLoading()
    }

}
