/*
 * Builds the light-themed one-click phone-login page on the auth helper. configure registers a
 * click listener that turns the helper's UI codes into numbered listener events, replaces earlier
 * custom registrations with an inflated layout, and applies the page styling through AuthUIConfig.
 * The privacy checkbox state captured by the click listener gates the WeChat button in the custom
 * layout. The layout publishes its loading overlay and protocol text through BaseUiConfig's weak
 * references, where other code can reach them.
 */
package com.brivarex.fintechapp.journey.account.config

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setNullableMargins
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.common.utils.androidutils.SoundVibrationHelper
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import app.audio.UrlConfig
import app.tracking.LoginTracker
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * Keeps its own non-null handle to the helper in authHelper3 alongside the nullable base
 * authHelper, so the click callbacks can call quitLoginPage without null checks.
 */
class LightUiConfig(
    act: Activity,
    helper: PhoneNumberAuthHelper,
    oneKeyLoginListener: LoginAuthView?,
) : BaseUiConfig(act, helper) {
    private var activity3: Activity = act
    val authHelper3: PhoneNumberAuthHelper = helper
    val listener: LoginAuthView? = oneKeyLoginListener
    /**
     * Mirrors the privacy checkbox state reported by the helper's click callback; it starts false,
     * so WeChat login is refused until that callback reports it checked.
     */
    private var otherProtocolChecked = false

    override fun configure() {

        // Each helper UI code maps to a fixed listener event: 700000 to 0 plus closing the page,
        // 700001 to 1, 700002 to 2, 700003 to 3 and 700004 to 4, the last two passing the parsed
        // payload; unknown codes are ignored.
        authHelper?.setUIClickListener { code, js, response ->

            val jsonObj = try {
                // A null or malformed response falls back to an empty object, so optBoolean below
                // reads false and the listener still gets a payload.
                JSONObject(response)
            } catch (e: Exception) {
                JSONObject()
            }

            val navBackStr = "700000"
            val verifyCode = "700001"
            val checkBoxStr = "700002"
            val privacyStr = "700003"
            val pnsCloseStr = "700004"
            when (code) {
                navBackStr -> {
                    listener?.onEvent(0)
                    authHelper3.quitLoginPage()
                }

                verifyCode -> {
                    listener?.onEvent(1)
                }

                checkBoxStr -> {
                    listener?.onEvent(2)
                }

                privacyStr -> {
                    try {
                        val isChecked = jsonObj.optBoolean(
                            "isChecked",
                            false
                        )
                        // A missing isChecked key counts as unchecked.
                        otherProtocolChecked = isChecked

                    } catch (e: Exception) {

                    }

                    listener?.onEvent(3, jsonObj)

                }

                pnsCloseStr -> {
                    listener?.onEvent(4, jsonObj)
                }
            }
        }
        // 移除自定义view和自定义控件
        authHelper?.removeAuthRegisterViewConfig()
        // Both removals run before addLoginLayout so only the layout added below stays registered.
        authHelper?.removeAuthRegisterXmlConfig()

        // API 26 exactly gets SCREEN_ORIENTATION_BEHIND; every other level is locked to sensor
        // portrait.
        val screenOrientation: Int = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            ActivityInfo.SCREEN_ORIENTATION_BEHIND
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        // Registered before setAuthUIConfig; the layout's own margin uses protocolOffsetY from the
        // same offset chain as the built-in widgets.
        addLoginLayout()

        val carrierName = authHelper3.currentCarrierName
        // Known carrier names become a localized service line; any other name, including null,
        // leaves the slogan empty.
        val slogan = when(carrierName) {
            "CTCC" -> carrierSlogan(R.string.ctcc)
            "CUCC" -> carrierSlogan(R.string.cucc)
            "CMCC" -> carrierSlogan(R.string.cmcc)
            else -> ""
        }

        // The !! throws if the base helper is null, though this class's constructor always passes
        // a non-null one.
        authHelper!!.setAuthUIConfig(
            AuthUIConfig.Builder()
                .setNavHidden(true)
                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setProtocolAction("com.brivarex.fintechapp.journey.protocolWeb") // 协议页面跳转action
                .setPackageName("com.cyrorix.fintechapp") // 协议页面的包名
                .setLightColor(true) // true 系统状态栏显示黑色字体,false 系统状态栏显示白色字体
                .setWebViewStatusBarColor(Color.WHITE)
                .setAppPrivacyOne(
                    context?.getString(R.string.one_key_login_person_protocol),
                    UrlConfig.personalProtocolUrl()
                ) // 隐私条款一的名称以及跳转URL
                .setAppPrivacyTwo(
                    context?.getString(R.string.one_key_login_private_protocol),
                    UrlConfig.privateProtocolUrl()
                )  // 隐私条款二的名称以及跳转URL
                .setPrivacyMargin(26) // 隐私条款相对于左右两边间距
                .setPrivacyBefore("本人已阅读、理解并接受") // 隐私条款前面的文字描述
                .setPrivacyOffsetY_B(40) // 隐私条款相对于底部的偏移量
                .setPrivacyOperatorIndex(2)
                .setPrivacyConectTexts(arrayOf("", "", ""))
                .setProtocolShakePath("protocol_shake")
                .setAppPrivacyColor(
                    context?.getColor(R.color.color_CCCCCC) ?: 0,
                    context?.getColor(R.color.color_DB0011) ?: 0
                ) // 隐私条款基础文字颜色和协议文字颜色
                .setPrivacyOffsetY(privacyOffsetY)
                .setProtocolGravity(Gravity.START)
                .setPrivacyTextSize(12) // 隐私条款文字大小
                // 隐私条款的checkBox选中时的图片
                .setCheckedImgPath("icon_login_cb_check")
                // 隐私条款的checkBox未选中时的图片
                .setUncheckedImgPath("icon_login_cb_uncheck")
                .setCheckBoxWidth(14)
                .setCheckBoxHeight(14)

                .setLogoImgPath("ic_launcher_logo") // 设置logo图片路径
                .setLogoWidth(80)
                .setLogoHeight(80)
                .setLogoHidden(true) // 隐藏logo
                .setLogoScaleType(ImageView.ScaleType.FIT_XY)
                .setLogoOffsetY(0)

                .setSloganText(slogan)
                .setSloganTextColor(context?.getColor(R.color.color_9d9BAF) ?: 0xff000000.toInt())
                .setSloganTextSizeDp(12)
                .setSloganOffsetY(sloganOffsetY)

                .setNumberColor(context?.getColor(R.color.color_333333) ?: 0xff000000.toInt()) //设置手机号码字体颜色
                .setNumFieldOffsetY(numFieldOffsetY) //设置号码栏的y偏移
                .setNumberTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                .setNumberSizeDp(20)
                .setSwitchAccHidden(false)
                .setSwitchAccText(context?.getString(R.string.other_login_type)) //设置切换账号登录
                .setSwitchAccTextSizeDp(12)
                .setSwitchAccTextColor(context?.getColor(R.color.transparent) ?: 0)
                .setSwitchOffsetY_B(switchOffsetY) //设置换行登录的控件距底部的偏移距离
                .setLogBtnToastHidden(true)
                //自定义登录按钮的显示文案
                .setLogBtnText(context?.getString(R.string.my_phone_number_one_key_login))
                .setLogBtnOffsetY(logBtnOffsetY) //登陆按钮的y偏移
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnBackgroundPath("one_key_login_btn_bg") //自定义登录按钮背景
                .setLogBtnHeight(48)
                .setAuthPageActIn("login_in", "login_out") //拉起授权页的activity进入动画 和 拉起动画页面的activity退出动画
                .setAuthPageActOut("login_in", "login_out") //授权页退出动画
                .setWebNavTextSizeDp(20)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setScreenOrientation(screenOrientation)
                .create()
        )


    }

    /**
     * Formats the carrier name into the provide_auth_service template; with no context the slogan
     * is empty.
     */
    private fun carrierSlogan(carrierRes: Int): String = context?.let { context ->
        String.format(
            context.getString(R.string.provide_auth_service),
            context.getString(carrierRes)
        )
    } ?: ""

    /**
     * Vertical offsets are chained so moving the number field shifts everything below it: 250,
     * then slogan 288, button 341, privacy 413 and the custom protocol block 511. Property
     * initializers run at construction, so configure sees these values even though they are
     * declared after it.
     */
    private var numFieldOffsetY: Int = 250
    private var sloganOffsetY: Int = numFieldOffsetY + 38
    private var logBtnOffsetY: Int = sloganOffsetY + 53
    private var privacyOffsetY: Int = logBtnOffsetY + 72
    val protocolOffsetY: Int = privacyOffsetY + 98

    private var checkBoxOffsetY: Int = 60

    /**
     * Bottom-based chain: switch 150, loading 195, protocol bottom 260 and web nav 280.
     */
    private var switchOffsetY: Int = 150
    private var loadingOffsetY: Int = switchOffsetY + 45
    private var protocolBottomOffset: Int = switchOffsetY + 110
    private var webNavOffsetY: Int = switchOffsetY + 130
    /**
     * 添加登录布局
     */
    private fun addLoginLayout() {
        // The delegate's onViewCreated runs when the helper inflates the layout and wires its
        // views to the listener; each findViewById uses !!, so a layout lacking any of these ids
        // throws there.
        authHelper?.addAuthRegisterXmlConfig(
            AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.view_one_key_login_light, object : AbstractPnsViewDelegate() {
                    override fun onViewCreated(view: View) {

                        val loginImg = view.findViewById<ImageView>(R.id.login_img)!!
                        // 登录背景图须带 MarginLayoutParams
                        loginImg.layoutParams as ViewGroup.MarginLayoutParams

                        loginImg.setImageResource(R.drawable.one_key_login_bg)
                        val tvClose = view.findViewById<ImageView>(R.id.iv_close)!!
                        // Closing through this custom button quits the page first and then emits
                        // event 0, the reverse order of the helper's own back code.
                        tvClose?.setClickWithTrigger {
                            authHelper3.quitLoginPage()
                            listener?.onEvent(0)
                        }


                        val loadingCL = view.findViewById<ConstraintLayout>(R.id.loading_cl)!!
                        // The loading overlay is published as the secondary view; its visibility
                        // decides below whether a WeChat tap goes through.
                        setSecondaryViewRef(WeakReference(loadingCL))

                        val flPhone = view.findViewById<FrameLayout>(R.id.fl_phone)!!
                        flPhone.setClickWithTrigger {
                            LoginTracker.reportOtherLoginClick("验证码登录")
                            listener?.onEvent(1)
                        }

                        val flWxLogin = view.findViewById<FrameLayout>(R.id.fl_wechat)!!
                        flWxLogin.setClickWithTrigger {
                            // A tap emits event 9 only when the privacy checkbox is checked and
                            // the loading overlay is gone; with the box unchecked it toasts and
                            // vibrates instead, and while loading it does nothing.
                            if (otherProtocolChecked) {
                                if(loadingCL.visibility == View.GONE) {
                                    LoginTracker.reportOtherLoginClick("微信登录")
                                    listener?.onEvent(9)

                                }
                            } else {
                                context?.getString(R.string.please_check_protocol)?.showToast()
                                context?.let { SoundVibrationHelper.vibrate2(it) }
                            }
                        }

                        // The WeChat entry is shown only when WechatUtils reports the app
                        // installed.
                        if(WechatUtils.checkWxAppInstalled()) {
                            flWxLogin.setVisible()
                        } else {
                            flWxLogin.setGone()
                        }
                        val cbOther = view.findViewById<CheckBox>(R.id.cb_other)!!
                        // The checkbox state is forwarded directly as the loading visibility
                        // request.
                        cbOther.setOnCheckedChangeListener { buttonView, isChecked ->
                            listener?.setLoadingVisible(isChecked)
                        }

                        val llProtocolOther = view.findViewById<RelativeLayout>(R.id.llProtocolOther)!!
                        // Passes protocolOffsetY, 511, converted through dpToPxInt as the bottom
                        // margin.
                        llProtocolOther.setNullableMargins(marginBottom = protocolOffsetY.dpToPxInt())
                        val tvUpdateProtocol = view.findViewById<TextView>(R.id.tv_update_protocol)!!
                        // Published as the primary view, then given its click handler through the
                        // reference just set, which still points to tvUpdateProtocol here, so a
                        // tap emits event 10.
                        setPrimaryViewRef(WeakReference(tvUpdateProtocol))
                        getPrimaryViewRef()?.get()?.setClickWithTrigger {
                            listener?.onEvent(10)
                        }

                        val protocolText = activity?.getString(R.string.loginOtherAgreeProtocol)
                        val ssb = SpannableStringBuilder(protocolText)
                        // Colors the last 《…》 pair, both brackets included: with 《 at index 5 and
                        // 》 at 10, the span covers 5 up to 11 exclusive. A null string gives 0 for
                        // both indices.
                        val lastIndexRight = protocolText?.lastIndexOf('》') ?: 0
                        val lastIndexLeft = protocolText?.lastIndexOf('《') ?: 0
                        ssb.setSpan(ForegroundColorSpan(android.graphics.Color.parseColor("#db0011")),
                            lastIndexLeft,
                            lastIndexRight + 1,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        tvUpdateProtocol.text = ssb
                    }
                }).build()
        )
    }


}
