/*
 * Handles the two buttons of the location dialog. The negative button closes the dialog and shows
 * the centered location error toast. The positive button opens this app's page in the system
 * settings, where its permissions can be changed.
 */
package com.brivarex.fintechapp.journey.live.presenter

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.widget.CustomLocationDialog
import com.brivarex.fintechapp.journey.databinding.ToastLocationErrorBinding

internal class LocationPresenterDialogListener(private val activity: FragmentActivity) :
    CustomLocationDialog.OnDialogClickListener {

    override fun onNegativeClick(dialogFragment: CustomLocationDialog, view: View?) {
        dialogFragment.dismiss()
        ToastUtils.showCenterToast(
            activity,
            ToastLocationErrorBinding.inflate(LayoutInflater.from(activity), null, false).root
        )
        dialogFragment.dismiss()
    }


    override fun onPositiveClick(dialogFragment: CustomLocationDialog, view: View?) {
        val context = activity
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // NEW_TASK lets the settings screen start in a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The "package" scheme with this app's package name picks which app's details page the
        // settings screen opens.
        val uri = Uri.fromParts("package", activity.packageName, null)
        intent.data = uri
        context.startActivity(intent)
        dialogFragment.dismiss()
    }
}
