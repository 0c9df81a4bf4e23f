/*
 * Configures the full-screen one-key phone login page of the number authentication SDK and turns
 * its interactions into numbered events on an optional LoginAuthView listener. configure first
 * installs an SDK click listener that feeds handleUiClick, then drops any earlier custom views and
 * adds an inflated layout whose close, phone, WeChat, checkbox and protocol views emit their own
 * events. It then builds a carrier-specific slogan and applies the full page style through
 * AuthUIConfig. The vertical positions of the slogan, number field and login button are all
 * derived from switchOffsetY.
 */
package com.brivarex.fintechapp.journey.account.config

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.audio.UrlConfig
import app.tracking.LoginTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import java.lang.ref.WeakReference
import org.json.JSONObject

/**
 * 全屏模式
 * @param act Activity 上下文
 * @param helper 阿里云号码认证 SDK
 * @param oneKeyLoginListener 事件回调
 */
class FullUiConfig(
    act: Activity,
    helper: PhoneNumberAuthHelper,
    val oneKeyLoginListener: LoginAuthView?
) :
    BaseUiConfig(act, helper) {

    private var activity2: Activity? = null
    /**
     * Non-null copy of the helper, used in click callbacks and the carrier lookup; elsewhere
     * configure goes through the base class's nullable authHelper.
     */
    val authHelper2: PhoneNumberAuthHelper
    /**
     * Used as the bottom offset of the privacy block, applied after the literal 40 in the builder
     * chain.
     */
    private var privacyOffsetY = 60
    private var switchOffsetY = 150
    /**
     * These offsets are computed once, at construction, from switchOffsetY's initial value of 150:
     * the login button gets 195, the slogan 260 and the number field 280. Reassigning
     * switchOffsetY later does not move them.
     */
    private var logBtnOffsetY = switchOffsetY + 45
    private var sloganOffsetY = switchOffsetY + 110

    /**手机号下边距*/
    private var numFieldOffsetY = switchOffsetY + 130

    init {
        this.activity2 = act
        this.authHelper2 = helper
    }

    /**
     * Maps SDK click codes to listener events; any code not listed here is ignored.
     */
    private fun handleUiClick(
        code: String?,
        context: Context?,
        jsonString: String,
    ) {
        // Malformed or non-object JSON becomes an empty object, so the events for 700003 and
        // 700004 still receive a non-null payload.
        val jsonObj = try {
            JSONObject(jsonString)
        } catch (e: Exception) {
            JSONObject()
        }
        // SDK 界面点击码转换为回调事件
        when (code) {
            "700000" -> {
                // The listener is notified with event 0 before the page is closed; if the listener
                // is null, the page still closes.
                oneKeyLoginListener?.onEvent(0)
                authHelper2.quitLoginPage()
            }

            "700001" -> {
                oneKeyLoginListener?.onEvent(1)
            }

            "700002" -> {
                oneKeyLoginListener?.onEvent(2)
            }

            "700003" -> {
                oneKeyLoginListener?.onEvent(3, jsonObj)
            }

            "700004" -> {
                oneKeyLoginListener?.onEvent(4, jsonObj)
            }
        }
    }

    /**
     * Each call rebuilds the whole page configuration, so it can be repeated without stacking old
     * views.
     */
    override fun configure() {

        // SDK click codes arrive here as strings, together with the raw JSON payload.
        authHelper?.setUIClickListener { code, context, jsonString ->
            handleUiClick(
                code = code, context = context, jsonString = jsonString
            )
        }

        /**
         * 1. 清除控件xml视图
         * 2. 清除控件样式视图
         */
        authHelper?.removeAuthRegisterViewConfig()
        // Both removals come before the add below, so a second configure call replaces the earlier
        // layout rather than adding another one.
        authHelper?.removeAuthRegisterXmlConfig()

        // Only API level 26 exactly gets SCREEN_ORIENTATION_BEHIND; every other level is locked to
        // sensor portrait.
        val screenOrientation =
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ActivityInfo.SCREEN_ORIENTATION_BEHIND else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        //自定义控件布局
        authHelper?.addAuthRegisterXmlConfig(
            AuthRegisterXmlConfig.Builder().setLayout(R.layout.view_one_key_login_full,
                object : AbstractPnsViewDelegate() {
                    // Runs once the custom layout is inflated and wires each view in it. Each
                    // lookup is force-unwrapped, so the layout must contain every id used here.
                    override fun onViewCreated(view: View?) {
                        val loginImg = view?.findViewById<ImageView>(R.id.login_img)
                        val layoutParams = loginImg?.layoutParams
                        val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams

                        // The close button quits the page first and then emits event 0, the
                        // reverse of the order used for code 700000.
                        view!!.findViewById<ImageView>(R.id.iv_close)
                            ?.setClickWithTrigger {
                                authHelper2.quitLoginPage()
                                oneKeyLoginListener?.onEvent(0)
                            }

                        loginImg!!.setImageResource(R.drawable.icon_one_key_login_bg)

                        val loadingCl = view.findViewById<ConstraintLayout>(R.id.loading_cl)!!

                        // Phone login and WeChat login are reported to the tracker under their
                        // labels and then emitted as events 1 and 9.
                        view.findViewById<FrameLayout>(R.id.fl_phone)!!
                            .setClickWithTrigger {
                                LoginTracker.reportOtherLoginClick("手机号登录")
                                oneKeyLoginListener?.onEvent(1)
                            }

                        val wechatLogin = view.findViewById<FrameLayout>(R.id.fl_wechat)!!
                        wechatLogin.setClickWithTrigger {
                            LoginTracker.reportOtherLoginClick("微信登录")
                            oneKeyLoginListener?.onEvent(9)
                        }
                        // The WeChat entry is shown only when the WeChat app is detected, and
                        // hidden with setInvisible otherwise.
                        if (WechatUtils.checkWxAppInstalled()) {
                            wechatLogin.setVisible()
                        } else {
                            wechatLogin.setInvisible()
                        }

                        // The checkbox's checked state is passed straight to the listener's
                        // setLoadingVisible.
                        var cbOther = view.findViewById<CheckBox>(R.id.cb_other)!!
                        cbOther.setOnCheckedChangeListener { buttonView, isChecked ->
                            oneKeyLoginListener?.setLoadingVisible(isChecked)
                        }

                        // The protocol text view is stored as a weak reference in the base class
                        // and read back through the same accessor, and its click emits event 10.
                        var tvProtocol = view.findViewById<TextView>(R.id.tv_update_protocol)!!
                        /**缓存tv_protocol*/
                        setPrimaryViewRef(WeakReference(tvProtocol))
                        /**缓存实例后执行方法*/
                        getPrimaryViewRef()?.get()?.let {
                            it.setClickWithTrigger {
                                oneKeyLoginListener?.onEvent(10)
                            }
                        }

                        val protocolText = activity?.getString(R.string.loginOtherAgreeProtocol)
                        /***协议内容*/
                        val ssb: SpannableStringBuilder =
                            SpannableStringBuilder(protocolText)
                        // The colored range runs from the last '《' through the last '》' inclusive,
                        // so only the final bracketed title turns white. For example, with the
                        // last '《' at index 5 and the last '》' at 10, the span covers 5 to 11 with
                        // the end excluded. If the string is null, both indices stay 0 and the
                        // span covers 0 to 1.
                        val lastIndex = protocolText?.lastIndexOf('》') ?: 0
                        var firstIndex = 0
                        protocolText?.let {
                            firstIndex = it.lastIndexOf('《')
                        }
                        // SPAN_EXCLUSIVE_INCLUSIVE also extends the color to any text inserted
                        // right at the span's end.
                        ssb.setSpan(
                            ForegroundColorSpan(Color.WHITE),
                            firstIndex,
                            lastIndex + 1,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        tvProtocol.text = ssb
                    }
                }).build()
        )

        // Stays empty for any carrier name other than the three matched below, or when context is
        // null.
        var sloganText = ""
        // The provide_auth_service template is formatted with the carrier's display string from
        // resources.
        when (authHelper2.currentCarrierName) {
            "CMCC" -> { /**移动*/
                sloganText = context?.getString(
                    R.string.provide_auth_service
                )?.format(context?.getString(R.string.cmcc)) ?: ""
            }

            "CUCC" -> {/**联通*/
                sloganText = context?.getString(
                    R.string.provide_auth_service
                )?.format(context?.getString(R.string.cucc)) ?: ""
            }

            "CTCC" -> {/**电信*/
                sloganText = context?.getString(
                    R.string.provide_auth_service
                )?.format(context?.getString(R.string.ctcc)) ?: ""
            }
        }

        // The navigation bar is hidden and the status bar is transparent, with layout running
        // behind it, so the custom layout fills the screen. The image and animation settings take
        // resource names, not ids. Colors fall back to 0 or Color.BLACK when context is null. The
        // switch-account text uses R.color.transparent while its offset, switchOffsetY, still
        // anchors the button, slogan and number positions above it. The '《' and '》' vendor affixes
        // match the brackets the span code above searches for.
        authHelper!!.setAuthUIConfig(
            AuthUIConfig.Builder().setNavHidden(true)
                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setProtocolAction("com.brivarex.fintechapp.journey.protocolWeb")
                .setPackageName("com.cyrorix.fintechapp")
                .setLightColor(false)
                .setWebViewStatusBarColor(Color.WHITE)
                .setAppPrivacyOne(
                    context?.getString(R.string.one_key_login_person_protocol),
                    UrlConfig.getPersonalProtocolUrl()
                )
                .setAppPrivacyTwo(
                    context?.getString(R.string.one_key_login_private_protocol),
                    UrlConfig.getPrivateProtocolUrl()
                )
                .setPrivacyMargin(26)
                .setPrivacyBefore("本人已阅读、理解并接受")
                .setPrivacyOffsetY_B(40)
                .setPrivacyOperatorIndex(2)
                .setPrivacyConectTexts(arrayOf("、", "、", "、"))
                .setProtocolShakePath("protocol_shake")
                .setAppPrivacyColor(
                    context?.getColor(R.color.color_7FFFFFFF) ?: 0,
                    context?.getColor(R.color.white) ?: 0
                )
                .setPrivacyOffsetY_B(privacyOffsetY)
                .setProtocolGravity(Gravity.START)
                .setPrivacyTextSize(11)
                .setCheckedImgPath("icon_login_cb_check")
                .setUncheckedImgPath("icon_login_cb_uncheck")
                .setCheckBoxWidth(14)
                .setCheckBoxHeight(14)
                .setLogoImgPath("ic_launcher_logo").setLogoWidth(64).setLogoHidden(true)
                .setLogoScaleType(ImageView.ScaleType.FIT_XY)
                .setLogoHeight(64)
                .setLogoOffsetY(60)
                .setSloganText(sloganText)
                .setSloganTextColor(context?.getColor(R.color.color_9d9BAF) ?: Color.BLACK)
                .setSloganTextSize(12)
                .setSloganOffsetY_B(sloganOffsetY)

                .setNumberColor(context?.getColor(R.color.white) ?: Color.BLACK)
                .setNumFieldOffsetY_B(numFieldOffsetY)
                .setNumberSizeDp(24)
                .setSwitchAccHidden(false)
                .setSwitchAccText(context?.getString(R.string.other_login_type))
                .setSwitchAccTextSize(12)

                .setSwitchAccTextColor(context?.getColor(R.color.transparent) ?: 0)
                .setSwitchOffsetY_B(switchOffsetY)
                .setLogBtnToastHidden(true)
                .setLogBtnHeight(45)
                .setLogBtnText(
                    context?.getString(R.string.my_phone_number_one_key_login)
                )
                .setLogBtnOffsetY_B(logBtnOffsetY)
                /**参数就为图片的名称*/
                .setLogBtnBackgroundPath("one_key_login_btn_bg")
                .setAuthPageActIn("login_in", "login_out")
                .setAuthPageActOut("login_in", "login_out")
                .setWebNavTextSize(20)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setScreenOrientation(screenOrientation)
                .create()
        )
    }
}
