/*
 * Verifies a phone number with an SMS code before opening the screen that sets a new password.
 * initData reads the phone number and scene from the intent extras, and the click handlers, the
 * send request and the verify observer all read those two fields. Tapping send builds a signed
 * SendCodeReq, starts the button countdown and asks the view model for a code. A text watcher
 * enables the confirm button only while the input is non-blank. Confirm checks for six characters
 * before calling verifyCode, and a successful verifyResult hands the code, phone and scene on to
 * MineSetNewPasswordActivity.
 */
package com.brivarex.fintechapp.journey.account.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.SendCodeReq
import com.brivarex.fintechapp.journey.account.beans.request.VerifyReq
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as debounceClick
import com.brivarex.fintechapp.journey.common.net.error.ErrorResult
import com.brivarex.fintechapp.journey.common.utils.SignUtils
import com.brivarex.fintechapp.journey.common.utils.KeyboardUtils
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.common.utils.TitleBarHelper
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.databinding.ActivityMineFindPasswordBinding

class MineFindPasswordActivity: BaseActivity<MineViewModel, ActivityMineFindPasswordBinding>() {

    /**
     * Rebuilt on every send tap, so it always holds the phone and scene from the latest request.
     */
    lateinit var sendCodeReq: SendCodeReq
    /**
     * Assigned in initData and read by the send handler, the confirm handler and the verify
     * observer, so it must be set before any of them runs.
     */
    lateinit var phone: String

    /**
     * Only initData assigns this, so it stays 0 until then; the same value goes to the send,
     * verify and next-screen requests.
     */
    var verificationScenes: Int = 0
        private set


    override fun hideStatusBar(): Boolean = true

    /**
     * Shows the server's error message as a toast for any failed request.
     */
    override fun errorResult(errorResult: ErrorResult) {
        ToastUtils.showToast(this, errorResult.errMsg)
    }

    override fun initClick() {

        //send code
        mViewBinding.findPdSendCode.debounceClick {
            if (!AssetUtils.isNetworkAvailable(this)) {
                ToastUtils.showToast(mContext, resources.getString(R.string.networkError))
                return@debounceClick
            }

            // Joins phone, scene and key as query-style text; phone 5551234 with scene 2 gives
            // "phone=5551234&verificationScenes=2&key=" followed by the key.
            var encryptRes: String =
                "phone=" + phone + "&verificationScenes=" + verificationScenes + "&key=YOUR_API_KEY"
            // The md5 output is passed as the third argument of SendCodeReq.
            val base64Res = SignUtils.md5(encryptRes, 2)

            sendCodeReq = SendCodeReq(phone.toString(), verificationScenes, base64Res.toString())

            // The countdown starts before the request is sent, so it runs whether or not sending
            // succeeds.
            mViewBinding.findPdSendCode.startCountdown()
            mViewModel.sendCode(sendCodeReq, resources.getString(R.string.loading), null)
        }

        mViewBinding.etFindPassword.addTextChangedListener(CodeTextWatcher())

        mViewBinding.findPdSureButton.debounceClick {

            KeyboardUtils.hideKeyboard(this)

            if (!AssetUtils.isNetworkAvailable(this)) {
                ToastUtils.showToast(mContext, resources.getString(R.string.networkError))
                return@debounceClick
            }
            if (!AssetUtils.isNetworkAvailable(this)) {
                ToastUtils.showToast(mContext, resources.getString(R.string.networkError))
                return@debounceClick
            }
            // Counts raw characters, so "123" enables the button through the watcher but is
            // rejected here with the checkCode toast.
            if (mViewBinding.etFindPassword.text.length != 6) {
                ToastUtils.showToast(mContext, resources.getString(R.string.checkCode))
                return@debounceClick
            }

            val verifyReq = VerifyReq(
                mViewBinding.etFindPassword.text.toString(),
                phone,
                verificationScenes
            )
            mViewModel.verifyCode(verifyReq, resources.getString(R.string.loading))

        }

        //back to
        mViewBinding.topNavigation.backButton.debounceClick {
            finish()
        }


    }

    override fun initData() {
        val extras = intent.extras
        // With no phone extra, toString() on null yields the text "null", which is shown and sent.
        phone = extras?.getString("phone").toString()
        // Throws a NullPointerException when the intent has no extras; when extras exist without
        // this key, getInt returns 0.
        verificationScenes = extras?.getInt("verificationScenes")!!

        mViewBinding.tvFindPdPhoneNum!!.text = phone
    }

    override fun initVM() {
        mViewModel.sendCodeResult.observe(this) { resp ->

            // the received code is only filled in automatically in the "sit" environment
            if ("prod" == "sit") {
                mViewBinding.etFindPassword.setText(resp.code)
            }
        }

        mViewModel.verifyResult.observe(this) { resp ->

            if (resp.flag) {
                // The code is read from the input when the response arrives, so edits made while
                // the request was pending are what get passed on.
                startActivity(Intent(this, MineSetNewPasswordActivity::class.java).apply {
                    putExtras(Bundle().apply {
                        putString("code", mViewBinding.etFindPassword.text.toString())
                        putString("phone", phone)
                        putInt("verificationScenes", verificationScenes)
                        putString("type", "find_pwd")
                    })
                })
                // Finishing removes this screen, so going back from the next screen does not
                // return here.
                finish()

            } else {
                ToastUtils.showToast(this, resources.getString(R.string.codeError))
            }
        }
    }

    override fun initView() {

        TitleBarHelper.setupTitleBar(
            this,
            leftIv = mViewBinding.topNavigation!!.backButton,
            activity = this
        )
        mViewBinding.topNavigation!!.backButton.setOnClickListener { finish() }

    }

    /**
     * Greys out and disables the confirm button for blank input, and turns it red and enabled
     * otherwise.
     */
    inner class CodeTextWatcher : TextWatcher {
        override fun afterTextChanged(editable: Editable) {

            val code = mViewBinding.etFindPassword.text.toString()
            // Because of trim, input made only of spaces counts as empty.
            if (code.trim().isEmpty()) {
                mViewBinding!!.findPdSureButton!!.background =
                    getDrawable( R.drawable.shape_btn_grey_corner)
                mViewBinding.findPdSureButton!!.isEnabled = false

            } else {
                mViewBinding.findPdSureButton!!.background =
                    getDrawable( R.drawable.shape_btn_red_corner)
                mViewBinding!!.findPdSureButton!!.isEnabled = true
            }
        }

        override fun beforeTextChanged(
            charSequence: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
        }
    }


}
