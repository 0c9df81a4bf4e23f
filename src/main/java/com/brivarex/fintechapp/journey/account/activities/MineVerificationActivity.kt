/*
 * Shows the verification-code step of the change-password flow for the phone number passed in the
 * launching intent. A tap on the code control sends a code request; in the sit flavor the returned
 * code is filled in automatically. A confirm tap checks that the code has six characters, then
 * asks the view model to verify it. A positive verify result opens MineSetNewPasswordActivity with
 * the phone, code and scene 5, and closes this screen. Failures appear in loginToastView. The text
 * watcher enables the confirm button only while the field holds exactly six characters.
 */
package com.brivarex.fintechapp.journey.account.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.common.utils.FlavorChecker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.SendCodeReq
import com.brivarex.fintechapp.journey.account.beans.request.VerifyReq
import com.brivarex.fintechapp.journey.account.engine.view.LoginToast
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.enum_.Flavor
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.net.error.ErrorResult
import com.brivarex.fintechapp.journey.common.utils.SignUtils
import com.brivarex.fintechapp.journey.common.utils.ViewHelper
import com.brivarex.fintechapp.journey.databinding.ActivityMineVerificationBinding
import statusbar.StatusBarHelper

/**
 * 我的页面——修改密码--输入验证码
 */
class MineVerificationActivity : BaseActivity<MineViewModel, ActivityMineVerificationBinding>() {

    /**
     * Built fresh on every send tap; it is only read in the same click handler.
     */
    lateinit var sendCodeReq: SendCodeReq
    private var phone: String = ""

    override fun initData() {
        val extras = intent.extras
        // The activity must be started with a "phone" extra; if it is missing, `!!` throws and the
        // screen does not open.
        phone = extras?.getString("phone")!!

        mViewBinding.tvPhoneNum.text = getString(R.string.current_phone_num, phone)
    }

    /**
     * 初始化VM
     */
    override fun initVM() {
        // 发送验证码
        mViewModel.sendCodeResult.observe(this) {
            // Only the sit flavor auto-fills the returned code. Other flavors leave the field for
            // the user to type.
            if (FlavorChecker.isSitFlavor()) {
                // 自动填充验证码（sit环境）
                mViewBinding.civCode.editText.setText(it.code)
            }
        }

        // 验证验证码
        mViewModel.verifyResult.observe(this) {
            // On success, the values this screen used for verification go to the next step. This
            // includes the code exactly as typed and scene 5, the same scene used by both requests
            // here. finish() takes this screen off the back stack.
            if (it.flag) {
                val intent = Intent(this, MineSetNewPasswordActivity::class.java)
                val bundle = Bundle()
                bundle.putString("phone", phone)
                bundle.putString("code", mViewBinding.civCode.editText.text.toString())
                bundle.putInt("verificationScenes", 5)
                bundle.putString("type", "update_pwd")
                intent.putExtras(bundle)
                startActivity(intent)
                finish()
            } else {
                // A false flag means the server rejected the code. This is shown as the generic
                // codeError text, not as a network error.
                LoginToast.showError(
                    loginToastView = mViewBinding.loginToastView, value =
                    resources.getString(R.string.codeError)
                )
            }
        }
    }

    override fun initView() {
        StatusBarHelper.setColor(this, Color.WHITE, 1)
        setToolBarBackground(R.color.white)
        setToolBarTitle(R.string.changePassword)
    }


    override fun initClick() {
        // The button is disabled before the request and re-enabled only inside the callback passed
        // to loginAfterSendCode. The countdown starts right after the call, without waiting for
        // that callback.
        mViewBinding.civCode.get().setClickWithTrigger {
            // 发送验证码
            val sign_c =
                SignUtils.md5("phone=&verificationScenes=5&key=" + "SIGN_KEY_PLACEHOLDER", 2)
            // The MD5 result is turned into a string for the sign field. The request carries no
            // phone, only scene 5.
            sendCodeReq = SendCodeReq(verificationScenes = 5, sign = sign_c.toString())
            mViewBinding.civCode.get().isEnabled = false
            mViewModel.loginAfterSendCode(
                sendCodeReq,
                resources.getString(R.string.loading)
            ) { _, _ ->
                mViewBinding.civCode.get().isEnabled = true
            }
            mViewBinding.civCode.get().saveAndStartCountdown()
        }

        mViewBinding.btnSure.setClickWithTrigger {
            // verify code
            ViewHelper.hideKeyboard(this)
            // The check counts characters, not digits. "12345" stops here with the checkCode hint,
            // while "123456" is sent to verifyCode.
            if (mViewBinding.civCode.editText.text.toString().length != 6) {
                LoginToast.showError(
                    loginToastView = mViewBinding.loginToastView,
                    value = resources.getString(R.string.checkCode)
                )
                return@setClickWithTrigger
            }

            val req = VerifyReq(
                code = mViewBinding.civCode.editText.text.toString(),
                phone = phone,
                verificationScenes = 5
            )
            mViewModel.verifyCode(req, resources.getString(R.string.loading))
        }

        // The watcher is given the edit text itself, so its id check in afterTextChanged matches
        // this field.
        mViewBinding.civCode.editText.addTextChangedListener(
            VerifyCodeWatcher(
                mViewBinding.civCode.editText
            )
        )
    }

    /**
     * Network or server errors go to the same toast view as validation errors and show errMsg as
     * given.
     */
    override fun errorResult(errorResult: ErrorResult) {
        LoginToast.showError(mViewBinding.loginToastView, errorResult.errMsg)
    }

    /**
     * Only afterTextChanged does anything. The two other callbacks are empty because the
     * TextWatcher interface requires them.
     */
    inner class VerifyCodeWatcher(
        private val view: View
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            when (view.id) {
                mViewBinding.civCode.editText.id -> {
                    // Each edit restyles the button from the full field text. For example, five
                    // characters give the disabled drawable, grey text and a disabled button; six
                    // give the enabled drawable, white text and an enabled button.
                    if (mViewBinding.civCode.editText.text.toString().length != 6) {
                        mViewBinding.btnSure.background =
                            ContextCompat.getDrawable(
                                this@MineVerificationActivity,
                                R.drawable.bg_active_detail_offline_disable
                            )
                        mViewBinding.btnSure.setTextColor(getColor(R.color.color_CCCCCC))
                        mViewBinding.btnSure.isEnabled = false
                    } else {
                        mViewBinding.btnSure.background =
                            ContextCompat.getDrawable(
                                this@MineVerificationActivity,
                                R.drawable.bg_active_detail_offline_enable
                            )
                        mViewBinding.btnSure.setTextColor(getColor(R.color.white))
                        mViewBinding.btnSure.isEnabled = true
                    }
                }
            }
        }
    }

    override fun hideStatusBar(): Boolean = true

}
