/*
 * Runs the checks that lead up to showing the live hot-rank bottom sheet, with each step
 * continuing from an asynchronous callback. checkAuthStatus is the entry point: an unauthorized
 * user is shown agreement text in an authorization sheet whose confirm runs planMandate, while an
 * authorized user goes on to the star-plan check. That check either opens the hot-rank sheet at
 * once or hands over to the location-permission step, which fetches a location and writes a
 * shortened city code into the shared LiveHotRankParams before opening the sheet. The only state
 * kept between calls is the one authorization dialog held by this object.
 */
package com.brivarex.fintechapp.journey.live.presenter

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.tracking2.LivePageTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.UserAuthorizationInfoReq
import com.brivarex.fintechapp.journey.common.dialog.CommonChoiceDialog
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.manager.AMapLocationManager
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.PermissionUtils
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRationaleDialog
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester
import com.brivarex.fintechapp.journey.live.dialog.LiveHotRankBottomDialog
import com.brivarex.fintechapp.journey.live.dialog.LivePWPAuthorizationBottomDialogFragment
import com.brivarex.fintechapp.journey.live.viewmodel.LiveShowActivityViewModel

object LiveHotRankPresenter {
    /**
     * Held across calls because this is a singleton object, so showAuthBottomDialog can reuse a
     * dialog that is still added instead of building another.
     */
    private var authBottomDialog: LivePWPAuthorizationBottomDialogFragment? = null
    fun checkAuthStatus(
        viewModel: LiveShowActivityViewModel,
        activity: FragmentActivity,
        pr: PermissionRequester,
        liveHotRankParams: LiveHotRankParams
    ) {
        // Any authorizationFlag other than 1, including null, counts as not authorized and leads
        // to the agreement text.
        viewModel.queryAuthorizationStatus("", UserAuthorizationInfoReq(101), succeed = { resp ->
            val flag = resp.authorizationFlag
            if (flag == null || flag != 1) {
                // drop(1) skips the first agreement detail, and each later detail with non-null
                // content calls showAuthBottomDialog, so with several details the dialog built by
                // the first call may be reused rather than rebuilt.
                viewModel.getAgreementList(
                    1000,
                    succeed = { agreementList ->
                        agreementList.agreementDetailList?.drop(1)?.forEach { detail ->
                            detail.agreementContent?.let { content ->
                                showAuthBottomDialog(viewModel, content, activity, pr, liveHotRankParams)
                            }
                        }
                    },
                )
            } else {
                checkUserPWPInfo(viewModel, activity, pr, liveHotRankParams)
            }
        })
    }

    private fun hasLocationPermissions(context: Context): Boolean {
        // True only when all three permissions, phone state included, are granted; a single
        // missing grant sends checkLocationPermission to the prompt dialog instead.
        return ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED
    }

    private fun checkUserPWPInfo(
        model: LiveShowActivityViewModel,
        activity: FragmentActivity,
        pr: PermissionRequester,
        params: LiveHotRankParams
    ) {
        // A missing prospectId, a missing pwpId or an error all lead to the location check; only a
        // response with both ids set opens the hot-rank sheet directly, using whatever cityCode
        // params already holds.
        model.getUserStarPlan(succeed = { resp ->
            if (resp.prospectId == null) {
                checkLocationPermission(activity, pr, params)
            } else {
                if (resp.pwpId != null) {
                    showHotRankDialog(activity, params)
                } else {
                    checkLocationPermission(activity, pr, params)
                }
            }
        }, onError = { _, _ ->
            checkLocationPermission(activity, pr, params)
        })
    }

    /**
     * Keeps the first two characters and appends "00", so "310115" becomes "3100" and "5" becomes
     * "500"; null or empty input gives an empty string.
     */
    private fun formatCityCode(code: String?): String {
        if (code.isNullOrEmpty()) return ""
        val prefix = code.take(2)
        return "$prefix" + "00"
    }

    private fun getLocation(activity: FragmentActivity, params: LiveHotRankParams) {
        // errCode and reason are not read: a null location just yields an empty city code, and the
        // hot-rank sheet is opened either way once the callback fires.
        AMapLocationManager().setCallback { location, errCode, reason ->
            params.cityCode = formatCityCode(location?.cityCode)
            showHotRankDialog(activity, params)
        }.requestLocation()
    }

    private fun requestLocationPermissions(
        activity: FragmentActivity,
        permissionsRequest: PermissionRequester,
        params: LiveHotRankParams
    ) {
        // Only onCancelled adds behaviour here; after the base handling it still goes on to
        // getLocation, so the sheet can open even when the permissions were not granted.
        permissionsRequest.setCallback(object : PermissionRationaleDialog() {
            override fun onCancelled() {
                super.onCancelled()
                getLocation(activity, params)
            }

            override fun onActivityReady(activity: FragmentActivity) {
                super.onActivityReady(activity)
            }
        })
        // The callback is registered before the request so that it is in place when the result
        // comes back.
        permissionsRequest.requestPermissions(PermissionUtils.locationPermissions)
    }

    private fun checkLocationPermission(
        activity: FragmentActivity,
        permissionsRequest: PermissionRequester,
        params: LiveHotRankParams
    ) {
        if (hasLocationPermissions(activity)) {
            getLocation(activity, params)
        } else {
            showLocationPermissionDialog(activity, permissionsRequest, params)
        }
    }

    private fun showAuthBottomDialog(
        model: LiveShowActivityViewModel,
        s: String,
        activity: FragmentActivity,
        permissionsRequest: PermissionRequester,
        params: LiveHotRankParams
    ) {
        try {
            // A new dialog is built unless the current one is still added, so the content and
            // confirm callback come from the call that built the dialog being shown.
            if (authBottomDialog == null || authBottomDialog?.isAdded != true) {
                LivePageTracker.exposeUserAuthDialog()
                authBottomDialog = LivePWPAuthorizationBottomDialogFragment().apply {
                    setContent(s)
                    setConfirmCallback {
                        // The mandate call must succeed before the flow moves on to the location
                        // check; on error the message is shown as a toast and the sheet is closed,
                        // which ends the flow.
                        model.planMandate(success = {
                            dismiss()
                            checkLocationPermission(activity, permissionsRequest, params)
                        }, onError = { msg, _ ->
                            msg.showToast()
                            dismiss()
                        })
                    }
                }
            }
            authBottomDialog?.show(activity.supportFragmentManager)
        } catch (e: Exception) {
            // Failures while building or showing the dialog are only logged, so the flow stops
            // here without any message to the user.
            Logger2.e(e)
        }
    }

    private fun showHotRankDialog(activity: FragmentActivity, params: LiveHotRankParams) {
        val eventId = params.eventId
        // A cityCode that getLocation never filled in, as on the direct star-plan path, is passed
        // on as an empty string.
        val cityCode = params.cityCode ?: ""
        LiveHotRankBottomDialog.newInstance(
            eventId,
            cityCode
        ).show(activity.supportFragmentManager, LiveHotRankBottomDialog.getTag())
    }

    private fun showLocationPermissionDialog(
        activity: FragmentActivity,
        permissionsRequest: PermissionRequester,
        params: LiveHotRankParams
    ) {
        LivePageTracker.exposeCityLocationDialog()
        // Tracking runs before each button's action, and both handlers return true; only the right
        // button continues to the permission request.
        CommonChoiceDialog.Builder(activity)
            .setTitle3(activity.getString(R.string.open_city_location))
            .setContent(activity.getString(R.string.open_city_location_content))
            .setLeftButton(activity.getString(R.string.live_active_maybe_next_time)) {
                LivePageTracker.trackCityLocationDialog(activity.getString(R.string.live_active_maybe_next_time))
                true
            }
            .setRightButton(activity.getString(R.string.live_active_open_now)) {
                LivePageTracker.trackCityLocationDialog(activity.getString(R.string.live_active_open_now))
                requestLocationPermissions(activity, permissionsRequest, params)
                true
            }
            .setCancelable(true)
            .build()
            .show()
    }
}
