package com.brivarex.fintechapp.journey.common.utils.androidutils

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.widget.CommonDialogFragment

/**
 * Callback target for PermissionRequester: onActivityReady shows a dialog sending the user to app
 * settings, and onCancelled does nothing.
 */
class PermissionRationaleDialog : PhotoCallback {
    private fun showPermissionDialog(context: Context) {
        // The cast throws ClassCastException unless the context is a FragmentActivity.
        CommonDialogFragment.newInstance()
            .setFragmentManager((context as FragmentActivity).supportFragmentManager)
            .setTitle(context.getString(R.string.permission_apply_for))
            .setContent(context.getString(R.string.open_permission))
            .setRightText(context.getString(R.string.to_setting))
            .setOnDialogClickListener(PermissionDialogListener(context))
            .show()
    }

    override fun onCancelled() {
        //no-op
    }

    override fun onActivityReady(activity: FragmentActivity) {
        showPermissionDialog(activity)
    }
}
