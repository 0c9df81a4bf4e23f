/*
 * Asks for location permissions through the given PermissionRequester and, once they pass,
 * requests one location fix that is either handed to the caller or replaced by a centered error
 * toast. The callback must be registered before requestPermissions runs, because the requester
 * reports its outcome through it. When the requester hands back an activity, a
 * CustomLocationDialog is shown there, and LocationPresenterDialogListener handles its buttons.
 */
package com.brivarex.fintechapp.journey.live.presenter

import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.brivarex.fintechapp.journey.common.manager.AMapLocationManager
import com.brivarex.fintechapp.journey.common.utils.PermissionUtils
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRationaleDialog
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester
import com.brivarex.fintechapp.journey.common.widget.CustomLocationDialog
import com.brivarex.fintechapp.journey.databinding.ToastLocationErrorBinding
import com.tencent.map.geolocation.TencentLocation

/**
 * Singleton object responsible for handling location retrieval.
 * Provides a method to fetch the current location of the device.
 */
object LocationPresenter {


    fun getLocation(
        context: Context,
        permissionsRequest: PermissionRequester,
        onLocationSuccess: (TencentLocation) -> Unit
    ) {
        // Set before requestPermissions below so that the outcome of that request can reach onPass
        // or onActivityReady.
        permissionsRequest.setCallback(object : PermissionRationaleDialog() {
            override fun onPass() {
                super.onPass()
                AMapLocationManager()
                    .setCallback { location, errorCode, errorMsg ->
                        if (location != null && errorCode == 0) {
                            onLocationSuccess.invoke(location)
                        } else {
                            showErrorToastView(context)
                        }
                    }
                    .requestLocation()
            }

            // The activity passed in here supplies the fragment manager for the dialog.
            override fun onActivityReady(activity: FragmentActivity) {
                showDialog(activity)
            }
        })
        permissionsRequest.requestPermissions(
            PermissionUtils.locationPermissions
        )
    }


    private fun showDialog(activity: FragmentActivity) {
        val dialog = CustomLocationDialog()

        dialog.setFragmentManager(activity.supportFragmentManager)
            .setClickListener(LocationPresenterDialogListener(activity))
            .show()
    }

    /**
     * Inflates a fresh error layout with no parent on each call and passes its root view to the
     * toast.
     */
    private fun showErrorToastView(context: Context) {
        ToastUtils.showCenterToast(
            context,
            ToastLocationErrorBinding.inflate(LayoutInflater.from(context), null, false).root
        )
    }

}
