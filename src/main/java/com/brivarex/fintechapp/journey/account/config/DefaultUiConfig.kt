/*
 * Sets up the one-key phone-number login page run by PhoneNumberAuthHelper. configure() only calls
 * configAuthPage(), which does three things in order: it registers a click listener that forwards
 * page events to the optional callback, it clears earlier view and XML registrations and adds a
 * custom layout, and it applies the AuthUIConfig styling. Click codes 700000 through 700004 map to
 * dispatch values 0 through 4. Only the last code passes the parsed JSON payload. Both code 700000
 * and the custom close icon quit the page and dispatch 0. The slogan text depends on the carrier
 * name the helper reports.
 */
package com.brivarex.fintechapp.journey.account.config

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dp
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setSafeClickListener
import app.audio.UrlConfig
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import org.json.JSONObject

/**
 * Events go through callback?.apply, so a null callback drops every dispatch. The quitLoginPage
 * calls still run in that case.
 */
internal class DefaultUiConfig(
    activity: Activity,
    authHelper: PhoneNumberAuthHelper,
    val callback: AuthCallback?
) : BaseUiConfig(activity, authHelper) {

    override fun configure() {
        configAuthPage()
    }

    fun configAuthPage() {
        // The base class holds both as nullable; the constructor always passes non-null values.
        val activity = activity ?: return
        val authHelper = authHelper ?: return
        // Each listed code maps to exactly one dispatch value. Codes not listed fall through the
        // when and do nothing.
        getHelper()?.setUIClickListener { code, context, jsonObj ->
            val jsonObject = try {
                // If the payload is not valid JSON or is null, the exception is caught and an
                // empty JSONObject is used. This way the 700004 branch always receives an object.
                JSONObject(jsonObj)
            } catch (e: Exception) {
                JSONObject()
            }
            when (code) {
                "700000" -> {
                    callback?.apply {
                        // Here the callback is dispatched before the page is quit. The close-icon
                        // handler below does these in the reverse order.
                        dispatch(0)
                    }
                    authHelper.quitLoginPage()
                }
                "700001" -> {
                    callback?.apply {
                        dispatch(1)
                    }
                }
                "700002" -> {
                    callback?.apply {
                        dispatch(2)
                    }
                }
                "700003" -> {
                    callback?.apply {
                        dispatch(3)
                    }
                }
                "700004" -> {
                    callback?.apply {
                        // This is the only branch that forwards the payload. It is empty when
                        // parsing failed.
                        dispatch(4, jsonObject)
                    }
                }
            }
        }
        // Removes earlier registrations so that the XML overlay added below does not sit alongside
        // ones from a previous configure() call.
        getHelper()?.removeAuthRegisterViewConfig()
        getHelper()?.removeAuthRegisterXmlConfig()
        // Sensor-driven portrait is the default. Only API level 26 exactly switches to following
        // the activity behind.
        var screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // Android 8.0 follows the orientation of the activity behind
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND
        }
        getHelper()?.addAuthRegisterXmlConfig(
            AuthRegisterXmlConfig.Builder()
                    .setLayout(R.layout.view_one_key_login_custom, object : AbstractPnsViewDelegate() {
                        override fun onViewCreated(view: View?) {
                            // Custom your views here
                            val sloganView = view?.findViewById<TextView>(R.id.tv_slogan)
                            val layoutParams = sloganView?.layoutParams as ViewGroup.MarginLayoutParams
                            // The top margin is set from 150 through the project's dp extension.
                            // The params are then assigned back so the view picks up the change.
                            layoutParams.topMargin = 150.dp
                            sloganView?.layoutParams = layoutParams
                            view?.findViewById<ImageView>(R.id.iv_close)
                                ?.setSafeClickListener {
                                    // Unlike the 700000 branch, the page is quit first and
                                    // dispatch(0) runs afterwards.
                                    authHelper.quitLoginPage()
                                    callback?.apply {
                                        dispatch(0)
                                    }
                                }

                        }
                    })
                .build()
        )

        // slogan
        val slogan = when (authHelper.currentCarrierName) {
            "CMCC" ->
                String.format(
                    activity.getString(R.string.provide_auth_service),
                    activity.getString(R.string.cmcc)
                )
            "CUCC" ->
                String.format(
                    activity.getString(R.string.provide_auth_service),
                    activity.getString(R.string.cucc)
                )
            "CTCC" ->
                String.format(
                    activity.getString(R.string.provide_auth_service),
                    activity.getString(R.string.ctcc)
                )
            else -> ""
        }
        // For "CMCC", "CUCC" and "CTCC", the slogan fills the provide_auth_service format string
        // with that carrier's string resource. Any other carrier name gives an empty slogan. The
        // screenOrientation chosen above is the last value set on this builder.
        getHelper()!!.setAuthUIConfig(
            AuthUIConfig.Builder()
                .setNavHidden(true)
                .setStatusBarColor(Color.parseColor("#ffffff"))
                .setAppPrivacyOne(
                    activity.getString(R.string.one_key_login_person_protocol),
                        UrlConfig.personProtocolUrl
                )
                .setAppPrivacyTwo(
                    activity.getString(R.string.one_key_login_private_protocol),
                        UrlConfig.privateProtocolUrl
                )
                .setPrivacyOperatorIndex(2)
                .setPrivacyConectTexts(arrayOf("、", "、", "、"))
                .setAppPrivacyColor(
                    activity.getColor(R.color.color_414056),
                    activity.getColor(R.color.color_C51724)
                )
                .setPrivacyOffsetY_B(40)
                .setProtocolGravity(Gravity.START)
                .setPrivacyTextSize(11)
                .setCheckedImgPath("icon_multiplechoice")
                .setUncheckedImgPath("icon_tickbox")
                .setLogoImgPath("ic_launcher_logo")
                .setLogoWidth(64)
                .setLogoScaleType(ImageView.ScaleType.FIT_XY)
                .setLogoHeight(64)
                .setLogoOffsetY(60)
                .setSloganText(slogan)
                .setSloganTextColor(activity.getColor(R.color.color_9d9BAF))
                .setSloganTextSize(12)
                .setSloganOffsetY(230)
                .setNumberColor(activity.getColor(R.color.color_16142D))
                .setNumFieldOffsetY(195)
                .setNumberSizeDp(25)
                .setSwitchAccHidden(false)
                .setSwitchAccText(activity.getString(R.string.other_login_type))
                .setSwitchAccTextSize(15)
                .setSwitchAccTextColor(activity.getColor(R.color.color_16142D))
                .setLogBtnToastHidden(true)
                .setLogBtnHeight(47)
                .setLogBtnText(activity.getString(R.string.my_phone_number_one_key_login))
                .setLogBtnBackgroundPath("one_key_login_btn_bg")
                .setAuthPageActIn("login_in", "login_out")
                .setAuthPageActOut("login_in", "login_out")
                .setLightColor(true)
                .setWebNavTextSize(20)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setScreenOrientation(screenOrientation)
                .create()
        )
    }
}
