/*
 * Button handler for the settings dialog shown by PermissionRationaleDialog. The left button only
 * dismisses the dialog. The right button first opens this app's settings through AppSettingsHelper
 * with the stored context, then dismisses.
 */
package com.brivarex.fintechapp.journey.common.utils.androidutils

import android.content.Context
import android.view.View
import com.brivarex.fintechapp.journey.common.utils.AppSettingsHelper
import com.brivarex.fintechapp.journey.common.widget.CommonDialogFragment

class PermissionDialogListener(
    private val context: Context
) : CommonDialogFragment.OnDialogClickListener {
    override fun onLeftClick(dialogFragment: CommonDialogFragment, view: View?) {
        dialogFragment.dismiss()
    }

    override fun onRightClick(dialogFragment: CommonDialogFragment, view: View?) {
        AppSettingsHelper.openAppSettings(context)
        dialogFragment.dismiss()
    }
}
