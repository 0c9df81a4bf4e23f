package com.brivarex.fintechapp.journey.common.utils.androidutils

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.widget.CommonDialogFragment

/**
 * Callback target for PermissionRequester: onActivityReady (a permission denied) shows a dialog
 * sending the user to app settings, then [onDenied]; onCancelled (all granted) runs [onPass].
 */
open class PermissionRationaleDialog : PhotoCallback {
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
        onPass()
    }

    /** All permissions granted; the screens override it under one of these names: onPass, execute, onGranted. */
    open fun onPass() = execute()

    open fun execute() = onGranted()

    open fun onGranted() {
    }

    /** A permission was denied, after the settings dialog was shown. */
    open fun onDenied() {
    }

    override fun onActivityReady(activity: FragmentActivity) {
        showPermissionDialog(activity)
        onDenied()
    }
}
