/*
 * Runs the screen where a user sets, changes or recovers a password: the "type" extra picks one of
 * three modes, and each mode configures the labels and decides which request the submit button
 * sends. Text watchers enable the submit button only while the new-password field holds 8 to 15
 * characters and the confirm field is non-empty. On submit, the input is checked and the password
 * is double-hashed. A request then goes to MineViewModel, and two LiveData observers show a
 * success toast and close the screen.
 */
package com.brivarex.fintechapp.journey.account.activities

import android.graphics.Color
import android.text.Editable
import android.text.InputType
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

/**
 * Views come from ActivityMineSetPasswordBinding and network calls go through MineViewModel.
 * BaseActivity drives the init callbacks below and routes failures to errorResult.
 */
class MineSetNewPasswordActivity :
    BaseActivity<MineViewModel, ActivityMineSetPasswordBinding>() {
    /**
     * Filled from the newPassword response in initVM; nothing on this screen reads it afterwards.
     */
    private var userId: String? = null
    /**
     * Read from the launching intent. The update and find requests send it unchanged, and
     * ButtonStateWatcher branches on the value 3.
     */
    private var verificationScenes = 0

    /**
     * Despite its name, this flag tracks the eye toggle of the etOldPd field (button ibOldPd).
     */
    private var newPasswordVisible = false

    /**
     * Tracks whether etSetPd is currently shown as plain text.
     */
    private var setPasswordVisible = false

    /**
     * Tracks whether etCheckPd is currently shown as plain text.
     */
    private var checkPasswordVisible = false
    /**
     * Mode selector: "set_new_pwd", "update_pwd" or "find_pwd". Any other value configures no
     * labels and makes the submit button send nothing.
     */
    private var type = ""
    private var phone = ""
    /**
     * Assigned in initData, so initData must run before a submit click reads it.
     */
    private lateinit var verificationCode: String
    override fun hideStatusBar() = true

    override fun initData() {
        val intent = intent
        val bundle = intent.extras
        // Calling toString on a null result yields the text "null", so a missing extra becomes
        // "null" rather than an empty string.
        type = bundle?.getString("type").toString()
        phone = bundle?.getString("phone").toString()
        verificationCode = bundle?.getString("code").toString()
        // The !! throws when the intent carries no extras at all. If the bundle exists but lacks
        // the key, getInt returns 0.
        verificationScenes =
            bundle?.getInt("verificationScenes")!!

        // Adjusts the title and heading per mode; "find_pwd" changes only the heading text.
        when (type) {
            "set_new_pwd" -> {
                setToolBarTitle(R.string.setPassword)
                mViewBinding.tv.setText(resources.getString(R.string.setNewPassword))
            }
            "update_pwd" -> {
                setToolBarTitle(R.string.changePassword)
                // In update mode, the eye button for the old-password field is hidden.
                mViewBinding.ibOldPd.visibility = View.GONE
                mViewBinding.etSetPd.hint = resources.getString(R.string.inputNewPd)
                mViewBinding.tv.text = resources.getString(R.string.setNewPassword)
            }
            "find_pwd" -> {
                mViewBinding.tv.text = resources.getString(R.string.setNewPassword)
            }
        }
    }

    override fun initView() {
        StatusBarHelper.setStatusBarColor(this, Color.WHITE, 1)
        setToolBarBackground(R.color.white)
        setToolBarTitle(R.string.changePassword)
        // Disabling text selection on all three password fields keeps their contents from being
        // selected.
        mViewBinding.etSetPd.disableTextSelection()
        mViewBinding.etCheckPd.disableTextSelection()
        mViewBinding.etOldPd.disableTextSelection()
    }

    override fun initVM() {
        // Result of setNewPassword, which is used by both the update and find modes. Observing
        // with this activity as owner ties delivery to its lifecycle.
        val dataParseBean = mViewModel.newPassword
        dataParseBean.observe(this) { authMaterialResp: AuthMaterialResp ->
            userId = authMaterialResp.userId
            if (type == "find_pwd") {
                ToastUtils.showRepeatableToast(this, resources.getString(R.string.findPasswordSuc))
            } else if (type == "update_pwd") {
                ToastUtils.showRepeatableToast(this, resources.getString(R.string.updatePasswordSuc))
            }
            // The screen closes after success in either mode, even when neither toast branch
            // matched.
            finish()
        }
        val dataParseBean2 = mViewModel.firstPassword
        // Result of setFirstPassword (set mode). It marks the locally stored user as having a
        // password, so that later loadUserResp calls see setUpPasswdFlag = 1, then returns result
        // code 2 to the caller.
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
        // Each field gets its own watcher instance, and either edit re-evaluates the button from
        // both fields. The old-password field is not watched, so it never affects the button
        // state.
        mViewBinding.etCheckPd.addTextChangedListener(ButtonStateWatcher())
        mViewBinding.etSetPd.addTextChangedListener(ButtonStateWatcher())
        // Each eye button flips its field between masked and visible input type. It moves the
        // cursor to the end because changing the input type can reposition it.
        mViewBinding.ibOldPd.setClickWithTrigger {
            if (newPasswordVisible) {
                mViewBinding.ibOldPd.setImageResource(R.drawable.icon_eye_close)
                mViewBinding.etOldPd.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                mViewBinding.etOldPd.moveCursorToEnd()
                newPasswordVisible = false
            } else {
                mViewBinding.ibOldPd.setImageResource(R.drawable.icon_eye_show)
                mViewBinding.etOldPd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                mViewBinding.etOldPd.moveCursorToEnd()
                newPasswordVisible = true
            }
        }
        mViewBinding.ibNewPd.setClickWithTrigger {
            if (setPasswordVisible) {
                mViewBinding.ibNewPd.setImageResource(R.drawable.icon_eye_close)
                mViewBinding.etSetPd.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                mViewBinding.etSetPd.moveCursorToEnd()
                setPasswordVisible = false
            } else {
                mViewBinding.ibNewPd.setImageResource(R.drawable.icon_eye_show)
                mViewBinding.etSetPd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                mViewBinding.etSetPd.moveCursorToEnd()

                setPasswordVisible = true
            }
        }
        mViewBinding.ibCheckPd.setClickWithTrigger {
            if (checkPasswordVisible) {
                mViewBinding.ibCheckPd.setImageResource(R.drawable.icon_eye_close)
                mViewBinding.etCheckPd.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                mViewBinding.etCheckPd.moveCursorToEnd()
                checkPasswordVisible = false
            } else {
                mViewBinding.ibCheckPd.setImageResource(R.drawable.icon_eye_show)
                mViewBinding.etCheckPd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                mViewBinding.etCheckPd.moveCursorToEnd()
                checkPasswordVisible = true
            }
        }

        // Checks run in order, and each one stops the click on failure: network availability, then
        // equality of the two fields, then password strength, then request building per mode.
        mViewBinding.setPdSure.setClickWithTrigger {
            ActivityHelper.hideKeyboard(this)
            if (!AssetUtils.isNetworkAvailable(this)) {
                LoginToast.showError(mViewBinding.loginToastView, resources.getString(R.string.networkError))

                return@setClickWithTrigger
            }
            // This compares the raw text, so "abc " and "abc" fail here even though the later
            // trimmed comparison would treat them as equal.
            if (mViewBinding.etCheckPd.text.toString() != mViewBinding.etSetPd.text.toString()) {
                if (type == "set_new_pwd") {
                    LoginToast.showError(mViewBinding.loginToastView, resources.getString(R.string.samePdFrist))

                    // In set mode a mismatch also hides the heading view tv, and nothing on this
                    // screen shows it again.
                    setGone(mViewBinding.tv)
                } else {
                    LoginToast.showError(mViewBinding.loginToastView, resources.getString(R.string.samePd))
                }
                return@setClickWithTrigger
            }

            // Only the confirm field is checked, which is enough because it already equals the
            // new-password field at this point.
            if (!PasswordStrengthChecker.isSafe(mViewBinding.etCheckPd.text.toString())) {
                LoginToast.showWarning(mViewBinding.loginToastView, getString(R.string.login_sorry_new_password_not_safe))
                return@setClickWithTrigger
            }

            val authMaterialReq = AuthMaterialReq()
            // Here trim holds the new-password field and passwd holds the confirm field, both
            // trimmed.
            val trim = mViewBinding.etSetPd.text.toString().trim()
            val passwd = mViewBinding.etCheckPd.text.toString().trim()
            val oldPwds = mViewBinding.etOldPd.text.toString().trim()
            when (type) {
                "set_new_pwd" -> {
                    // If trimming makes the two values differ, for example because the confirm
                    // field has a trailing space, nothing is sent and no message appears.
                    if (trim == passwd) {
                        // The password is hashed twice: first md5(passwd, 2), then that hash with
                        // the fixed suffix string appended, hashed again with mode 2. Only this
                        // hash is sent, never the plain text. Set mode fills no other request
                        // fields.
                        authMaterialReq.passwd =
                            SignUtils.md5(SignUtils.md5(passwd, 2) + "<PASSWORD_SALT>", 2).toString()

                        mViewModel.setFirstPassword(authMaterialReq, resources.getString(R.string.loading))
                    }
                }
                "update_pwd" -> {
                    // The old password is hashed in the same two steps. This happens before the
                    // equality check and runs even when the field is empty.
                    val oldPws = SignUtils.md5(
                        SignUtils.md5(oldPwds, 2) + "<PASSWORD_SALT>"
                    , 2).toString()
                    if (trim == passwd) {
                        val passWord = SignUtils.md5(
                            SignUtils.md5(passwd, 2) + "<PASSWORD_SALT>"
                        , 2).toString()
                        authMaterialReq.oldPasswd = oldPws
                        authMaterialReq.passwd = passWord
                        authMaterialReq.phone = phone
                        authMaterialReq.verificationScenes = verificationScenes
                        authMaterialReq.verificationCode = verificationCode
                        // Update mode sends both hashes and the phone, scene and code taken from
                        // the intent. It also sends a fixed device type and this device's model,
                        // OS release and app version.
                        authMaterialReq.deviceType = "2"
                        authMaterialReq.deviceModel = BuildInfo.model
                        authMaterialReq.osName = BuildInfo.versionRelease
                        authMaterialReq.appVersion = AppVersionUtil.getAppVersion()
                        mViewModel.setNewPassword(authMaterialReq, resources.getString(R.string.loading))
                    }
                }
                "find_pwd" -> {
                    if (trim == passwd) {
                        val passWord = SignUtils.md5(
                            SignUtils.md5(passwd, 2) + "<PASSWORD_SALT>"
                        , 2).toString()
                        // Find mode builds the same request as update mode but omits oldPasswd.
                        authMaterialReq.passwd = passWord
                        authMaterialReq.phone = phone
                        authMaterialReq.verificationScenes = verificationScenes
                        authMaterialReq.verificationCode = verificationCode
                        authMaterialReq.deviceType = "2"
                        authMaterialReq.deviceModel = BuildInfo.model
                        authMaterialReq.osName = BuildInfo.versionRelease
                        authMaterialReq.appVersion = AppVersionUtil.getAppVersion()
                        mViewModel.setNewPassword(authMaterialReq, resources.getString(R.string.loading))
                    }
                }
            }
        }
    }

    /**
     * Failures of either request appear in the in-layout toast view rather than as a system toast,
     * and the screen stays open so the user can retry.
     */
    override fun errorResult(errorResult: ErrorResult) {
        LoginToast.showError(mViewBinding.loginToastView, errorResult.errMsg)

    }

    /**
     * Empty companion object; it declares no members.
     */
    companion object {}

    /**
     * Inner class so that it can reach mViewBinding and the scene field of the enclosing activity.
     */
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

        /**
         * The button is enabled when both fields are non-empty and the new password is 8 to 15
         * characters long. For example, 8 characters enables it and 16 disables it. The confirm
         * field's length is not checked, and the verificationScenes == 3 branch applies the same
         * rule as the other branch.
         */
        override fun afterTextChanged(editable: Editable?) {
            if (verificationScenes == 3) {
                if (mViewBinding.etSetPd.text.toString().isNotEmpty() &&
                    mViewBinding.etCheckPd.text.toString().isNotEmpty() &&
                    mViewBinding.etSetPd.text.toString().length >= 8 &&
                    mViewBinding.etSetPd.text.toString().length < 16
                ) {
                    mViewBinding.setPdSure.background = getDrawable(R.drawable.shape_btn_red_corner)
                    mViewBinding.setPdSure.isEnabled = true
                } else {
                    mViewBinding.setPdSure.background = getDrawable(R.drawable.shape_btn_grey_corner)
                    mViewBinding.setPdSure.isEnabled = false
                }
            } else {
                if (mViewBinding.etSetPd.text.toString().isNotEmpty() &&
                    mViewBinding.etCheckPd.text.toString().isNotEmpty() &&
                    mViewBinding.etSetPd.text.toString().length >= 8 &&
                    mViewBinding.etSetPd.text.toString().length < 16
                ) {
                    mViewBinding.setPdSure.background = getDrawable(R.drawable.shape_btn_red_corner)
                    mViewBinding.setPdSure.isEnabled = true
                } else {
                    mViewBinding.setPdSure.background = getDrawable(R.drawable.shape_btn_grey_corner)
                    mViewBinding.setPdSure.isEnabled = false
                }
            }
        }
    }
}
