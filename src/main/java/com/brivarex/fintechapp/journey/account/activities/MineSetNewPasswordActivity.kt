package com.brivarex.fintechapp.journey.account.activities

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.AuthMaterialReq
import com.brivarex.fintechapp.journey.account.beans.response.AuthMaterialResp
import com.brivarex.fintechapp.journey.account.engine.view.LoginToast
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.disableTextSelection
import com.brivarex.fintechapp.journey.common.extension.moveCursorToEnd
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.net.error.ErrorResult
import com.brivarex.fintechapp.journey.common.utils.ActivityHelper
import com.brivarex.fintechapp.journey.common.utils.AppVersionUtil
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.common.utils.PasswordStrengthChecker
import com.brivarex.fintechapp.journey.common.utils.SignUtils
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.common.utils.androidutils.BuildInfo
import com.brivarex.fintechapp.journey.databinding.ActivityMineSetPasswordBinding
import statusbar.StatusBarHelper

class MineSetNewPasswordActivity :
    BaseActivity<MineViewModel, ActivityMineSetPasswordBinding>() {
    private var userId: String? = null
    private var verificationScenes = 0

    private var newPasswordVisible = false

    private var setPasswordVisible = false

    private var checkPasswordVisible = false
    private var type = ""
    private var phone = ""
    private lateinit var verificationCode: String
    override fun hideStatusBar() = true

    override fun initData() {
        val intent = intent
        val bundle = intent.extras
        type = bundle?.getString("type").toString()
        phone = bundle?.getString("phone").toString()
        verificationCode = bundle?.getString("code").toString()
        verificationScenes =
            bundle?.getInt("verificationScenes")!!

        when (type) {
            "set_new_pwd" -> {
                setToolBarTitle(R.string.setPassword)
                getMViewBinding().titleText.setText(resources.getString(R.string.setNewPassword))
            }
            "update_pwd" -> {
                setToolBarTitle(R.string.changePassword)
                getMViewBinding().oldPasswordToggle.visibility = View.GONE
                getMViewBinding().etSetPd.hint = resources.getString(R.string.inputNewPd)
                getMViewBinding().titleText.text = resources.getString(R.string.setNewPassword)
            }
            "find_pwd" -> {
                getMViewBinding().titleText.text = resources.getString(R.string.setNewPassword)
            }
        }
    }

    override fun initView() {
        StatusBarHelper.setStatusBarColor(this, Color.WHITE, 1)
        setToolBarBackground(R.color.white)
        setToolBarTitle(R.string.changePassword)
        disableTextSelection(getMViewBinding().etSetPd)
        disableTextSelection(getMViewBinding().etCheckPd)
        disableTextSelection(getMViewBinding().etOldPd)
    }

    override fun initVM() {
        val dataParseBean = getMViewModel().getNewPassword()
        dataParseBean.observe(this) { authMaterialResp: AuthMaterialResp ->
            userId = authMaterialResp.userId
            if (type == "find_pwd") {
                ToastUtils.showRepeatableToast(this, resources.getString(R.string.findPasswordSuc))
            } else if (type == "update_pwd") {
                ToastUtils.showRepeatableToast(this, resources.getString(R.string.updatePasswordSuc))
            }
            finish()
        }
        val dataParseBean2 = getMViewModel().getFirstPassword()
        dataParseBean2.observe(this) {
            val singleUserBean = UserManager.loadUserResp(this)
            singleUserBean.setUpPasswdFlag = 1
            UserManager.saveUserResp(this, singleUserBean)
            setResult(2)
            ToastUtils.showRepeatableToast(this, resources.getString(R.string.setPasswordSuc))
            finish()
        }
    }

    override fun initClick() {
        getMViewBinding().etCheckPd.addTextChangedListener(ButtonStateWatcher())
        getMViewBinding().etSetPd.addTextChangedListener(ButtonStateWatcher())
        getMViewBinding().oldPasswordToggle.setClickWithTrigger {
            if (newPasswordVisible) {
                getMViewBinding().oldPasswordToggle.setImageResource(R.drawable.icon_eye_close)
                newPasswordVisible = false
            } else {
                getMViewBinding().oldPasswordToggle.setImageResource(R.drawable.icon_eye_show)
                newPasswordVisible = true
            }
        }
        getMViewBinding().newPasswordToggle.setClickWithTrigger {
            if (setPasswordVisible) {
                getMViewBinding().newPasswordToggle.setImageResource(R.drawable.icon_eye_close)
                getMViewBinding().etSetPd.setInputType(129)
                getMViewBinding().etSetPd.moveCursorToEnd()
                setPasswordVisible = false
            } else {
                getMViewBinding().newPasswordToggle.setImageResource(R.drawable.icon_eye_show)
                getMViewBinding().etSetPd.setInputType(144)
                getMViewBinding().etSetPd.moveCursorToEnd()

                setPasswordVisible = true
            }
        }
        getMViewBinding().checkPasswordToggle.setClickWithTrigger {
            if (checkPasswordVisible) {
                getMViewBinding().checkPasswordToggle.setImageResource(R.drawable.icon_eye_close)
                getMViewBinding().etCheckPd.setInputType(129)
                getMViewBinding().etCheckPd.moveCursorToEnd()
                checkPasswordVisible = false
            } else {
                getMViewBinding().checkPasswordToggle.setImageResource(R.drawable.icon_eye_show)
                getMViewBinding().etCheckPd.setInputType(144)
                getMViewBinding().etCheckPd.moveCursorToEnd()
                checkPasswordVisible = true
            }
        }

        getMViewBinding().setPasswordButton.setClickWithTrigger {
            ActivityHelper.hideKeyboard(this)
            if (!AssetUtils.isNetworkAvailable(this)) {
                LoginToast.showError(getMViewBinding().loginToastView, resources.getString(R.string.networkError))

                return@setClickWithTrigger
            }
            if (getMViewBinding().etCheckPd.text.toString() != getMViewBinding().etSetPd.text.toString()) {
                if (type == "set_new_pwd") {
                    LoginToast.showError(getMViewBinding().loginToastView, resources.getString(R.string.samePdFrist))

                    setGone(getMViewBinding().titleText)
                } else {
                    LoginToast.showError(getMViewBinding().loginToastView, resources.getString(R.string.samePd))
                }
                return@setClickWithTrigger
            }

            if (!PasswordStrengthChecker.isSafe(getMViewBinding().etCheckPd.text.toString())) {
                LoginToast.showWarning(getMViewBinding().loginToastView, getString(R.string.login_sorry_new_password_not_safe))
                return@setClickWithTrigger
            }

            val authMaterialReq = AuthMaterialReq()
            val trim = getMViewBinding().etSetPd.text.toString().trim()
            val passwd = getMViewBinding().etCheckPd.text.toString().trim()
            val oldPwds = getMViewBinding().etOldPd.text.toString().trim()
            when (type) {
                "set_new_pwd" -> {
                    if (trim == passwd) {
                        authMaterialReq.passwd =
                            SignUtils.encode(SignUtils.encode(passwd) + "<PASSWORD_SALT>").toString()

                        getMViewModel().setFirstPassword(authMaterialReq, resources.getString(R.string.loading))
                    }
                }
                "update_pwd" -> {
                    val oldPws = SignUtils.encode(
                        SignUtils.encode(oldPwds) + "<PASSWORD_SALT>"
                    ).toString()
                    if (trim == passwd) {
                        val passWord = SignUtils.encode(
                            SignUtils.encode(passwd) + "<PASSWORD_SALT>"
                        ).toString()
                        authMaterialReq.oldPasswd = oldPws
                        authMaterialReq.passwd = passWord
                        authMaterialReq.phone = phone
                        authMaterialReq.verificationScenes = verificationScenes
                        authMaterialReq.verificationCode = verificationCode
                        authMaterialReq.deviceType = "2"
                        authMaterialReq.deviceModel = BuildInfo.getModel()
                        authMaterialReq.osName = BuildInfo.getVersionRelease()
                        authMaterialReq.appVersion = AppVersionUtil.getAppVersion()
                        getMViewModel().setNewPassword(authMaterialReq, resources.getString(R.string.loading))
                    }
                }
                "find_pwd" -> {
                    if (trim == passwd) {
                        val passWord = SignUtils.encode(
                            SignUtils.encode(passwd) + "<PASSWORD_SALT>"
                        ).toString()
                        authMaterialReq.passwd = passWord
                        authMaterialReq.phone = phone
                        authMaterialReq.verificationScenes = verificationScenes
                        authMaterialReq.verificationCode = verificationCode
                        authMaterialReq.deviceType = "2"
                        authMaterialReq.deviceModel = BuildInfo.getModel()
                        authMaterialReq.osName = BuildInfo.getVersionRelease()
                        authMaterialReq.appVersion = AppVersionUtil.getAppVersion()
                        getMViewModel().setNewPassword(authMaterialReq, resources.getString(R.string.loading))
                    }
                }
            }
        }
    }

    override fun errorResult(errorResult: ErrorResult) {
        LoginToast.showError(getMViewBinding().loginToastView, errorResult.errMsg)

    }

    companion object

    inner class ButtonStateWatcher : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence?,
            i: Int,
            i2: Int,
            i3: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence?,
            i: Int,
            i2: Int,
            i3: Int
        ) {
        }

        override fun afterTextChanged(editable: Editable?) {
            if (verificationScenes == 3) {
                if (getMViewBinding().etSetPd.text.toString().isNotEmpty() &&
                    getMViewBinding().etCheckPd.text.toString().isNotEmpty() &&
                    getMViewBinding().etSetPd.text.toString().length >= 8 &&
                    getMViewBinding().etSetPd.text.toString().length < 16
                ) {
                    getMViewBinding().setPasswordButton.background = getDrawable(R.drawable.shape_btn_red_corner)
                    getMViewBinding().setPasswordButton.isEnabled = true
                } else {
                    getMViewBinding().setPasswordButton.background = getDrawable(R.drawable.shape_btn_grey_corner)
                    getMViewBinding().setPasswordButton.isEnabled = false
                }
            } else {
                if (getMViewBinding().etSetPd.text.toString().isNotEmpty() &&
                    getMViewBinding().etCheckPd.text.toString().isNotEmpty() &&
                    getMViewBinding().etSetPd.text.toString().length >= 8 &&
                    getMViewBinding().etSetPd.text.toString().length < 16
                ) {
                    getMViewBinding().setPasswordButton.background = getDrawable(R.drawable.shape_btn_red_corner)
                    getMViewBinding().setPasswordButton.isEnabled = true
                } else {
                    getMViewBinding().setPasswordButton.background = getDrawable(R.drawable.shape_btn_grey_corner)
                    getMViewBinding().setPasswordButton.isEnabled = false
                }
            }
        }
    }
}
