/*
 * Handles the choice made in the way-selection dialog. It dismisses the dialog and sets the
 * registration type on the activity data. It then hands the data to the activity's applyAction
 * with the button state view.
 */
package com.brivarex.fintechapp.journey.live.activity

import androidx.fragment.app.DialogFragment
import com.brivarex.fintechapp.journey.home.beans.ActivityDataV2

class ChooseWayDialogCallback(
    private val activeDetail: ActivityDataV2?,
    private val activity: NewActiveDetailActivity
) : (Int, Int, DialogFragment) -> Unit {
    override fun invoke(
        way: Int, memberNum: Int, dialog: DialogFragment
    ) {
        dialog.dismiss()
        // Way 0 sets registerTypeParams to 2 and copies memberNum only when it is above 0, so a
        // count of 0 keeps the earlier value. Any other way sets 1. Null activity data skips
        // applying.
        if (way == 0) {
            activeDetail?.let {
                it.registerTypeParams = 2
                if (memberNum > 0) it.memberNumParams = memberNum
                activity.applyAction.doAction(
                    activity.mViewBinding.viewBtnState,
                    it
                )
            }
        } else {
            activeDetail?.let {
                it.registerTypeParams = 1
                activity.applyAction.doAction(
                    activity.mViewBinding.viewBtnState,
                    it
                )
            }
        }
        dialog.dismiss()
    }

}
