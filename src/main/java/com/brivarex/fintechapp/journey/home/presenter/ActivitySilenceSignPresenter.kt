/*
 * Runs the home screen's silent check-in for a logged-in user who has location and phone-state
 * permissions. It fetches reminders, and if the first one has an eventId, it marks that reminder
 * and shows a dialog. Pressing the dialog button closes it and requests one location fix. A
 * successful fix submits the check-in with the coordinates, then runs callback and shows a success
 * toast. A failed fix ends the flow silently.
 */
package com.brivarex.fintechapp.journey.home.presenter

import android.Manifest
import android.content.Context
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.common.dialog.CommonAlertDialog
import com.brivarex.fintechapp.journey.common.manager.AMapLocationManager
import com.brivarex.fintechapp.journey.common.utils.PermissionUtils
import com.brivarex.fintechapp.journey.common.utils.ToastHelper
import com.brivarex.fintechapp.journey.home.beans.ActivityDataV2
import com.brivarex.fintechapp.journey.home.beans.ActivityReminderRsp
import com.brivarex.fintechapp.journey.home.beans.GpsInfo
import com.brivarex.fintechapp.journey.home.viewmodels.ActivitySilenceSignViewModel
import com.tencent.map.geolocation.TencentLocation

/**
 * 首页无感签到的校验、定位与接口提交流程。
 */
class ActivitySilenceSignPresenter(
    val context: Context,
    private val viewModel: ActivitySilenceSignViewModel
) {

    /**
     * Only the first reminder is considered; the result is null when data is null or empty.
     */
    private fun findFirstActivityData(activityFilterRsp: ActivityReminderRsp): ActivityDataV2? {
        val arrayList = activityFilterRsp.data
        if (arrayList != null && !arrayList.isEmpty()) {
            return arrayList[0]
        }
        return null
    }

    /**
     * Calls gpsListener once for each successful fix, passing longitude first. A null location or
     * any non-zero resultCode drops the result without notice.
     */
    private fun getLocation(gpsListener: (GpsInfo) -> Unit) {
        AMapLocationManager()
            .setCallback { location: TencentLocation?, resultCode: Int, reason: String? ->
                if (location == null || resultCode != 0) {
                    return@setCallback
                }
                val gpsInfo = GpsInfo(location.longitude.toString(), location.latitude.toString())
                gpsListener.invoke(gpsInfo)
            }
            .setMockEnabled(false)
            .requestLocation()
    }

    private fun initData() {
        // A reminder without an eventId ends the flow, and a missing entityCode becomes an empty
        // string.
        viewModel.getReminder(fun(activityFilterRsp) {
            val activityDataV2 = findFirstActivityData(activityFilterRsp)
            val eventId = activityDataV2?.eventId
            val entityCode = activityDataV2?.entityCode
            if (eventId != null) {
                showDialog(eventId, entityCode ?: "")
            }
        })
    }

    private fun newActiveCheckIn(eventId: String, gpsInfo: GpsInfo, entityCode: String) {
        // Login is checked again because submission happens only after the dialog and the location
        // fix.
        if (!LoginGuard.isLoggedIn()){
            return
        }
        viewModel.newActiveCheckIn(
            eventId,
            gpsInfo,
            entityCode,
        ) {
            // The success block runs callback before the toast; callback does nothing unless the
            // owner assigned it.
            callback?.invoke()
            ToastHelper.showNewMessageToastWithRef(
                context, null, R.drawable.shape_rect_black_rc8,
                R.drawable.icon_succeed, context.getString(R.string.activity_silence_sign_succeed), ""
            )
        }
    }

    private fun showDialog(eventId: String, entityCode: String) {
        // The reminder is updated before the dialog is shown, so the update happens even if the
        // dialog is cancelled.
        viewModel.updateReminderById(eventId)

        CommonAlertDialog.Builder(context)
            .setTitle2(context.getString(R.string.attention_pls))
            .setContent(context.getString(R.string.activity_silence_sign_tips))
            .setButton(
                context.getString(R.string.activity_silence_sign)
            ) { dialog ->
                getLocation { gpsInfo ->
                    newActiveCheckIn(eventId, gpsInfo, entityCode)
                }
                // The dialog closes at once, while the location request and submission carry on
                // after it is gone.
                dialog.dismiss()
            }
            .setCancelable(true)
            .build()
            .show()
    }

    fun checkPermissionsAndInit() {
        if (!LoginGuard.isLoggedIn()){
            return
        }
        // All three permissions must already be granted. If any is missing, the flow is skipped
        // without asking for them.
        val missingPermissions = PermissionUtils.filterDeniedPermissions(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE
        )
        if (missingPermissions.isEmpty()) {
            initData()
        }
    }

    /**
     * Set by the owner to react to a successful check-in.
     */
    var callback: (() -> Unit)? = null
}
