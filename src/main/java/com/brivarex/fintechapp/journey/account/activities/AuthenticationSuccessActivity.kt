/*
 * Real-name verification screen where the user enters a name, an ID number and an SMS code. Three
 * text watchers re-check the fields after every edit and enable the submit button only when the
 * name and ID are non-empty and the code is exactly six characters long. Tapping the code field's
 * get action checks the network, name and ID. It then signs a request with an MD5 digest, starts
 * the countdown and asks the injected ApiService to send the code; on success it shows the phone
 * tip. Submitting sends the name, code and ID number to userAuthenticationV2.
 */
package com.brivarex.fintechapp.journey.account.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.SendCodeReq
import com.brivarex.fintechapp.journey.account.beans.request.UserAuthenticationReq
import com.brivarex.fintechapp.journey.account.beans.response.SendCodeResp
import api2.ApiService
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import androidx.lifecycle.lifecycleScope
import com.brivarex.fintechapp.journey.common.arch.ext.request
import com.brivarex.fintechapp.journey.common.extension.singleClick
import com.brivarex.fintechapp.journey.common.utils.SignUtils
import com.brivarex.fintechapp.journey.common.utils.TitleBarHelper
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.UserInfoHelper
import com.brivarex.fintechapp.journey.common.widget.LimitStrNoPhizEt
import com.brivarex.fintechapp.journey.databinding.ActivityRealNameAuthenticationBinding
import com.jaeger.library.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 实名认证页面
 */
@AndroidEntryPoint
class AuthenticationSuccessActivity :
    Hilt_AuthenticationSuccessActivity<ActivityRealNameAuthenticationBinding>() {

    /** The screen binding under the name this screen's code uses. */
    private val mViewBinding: ActivityRealNameAuthenticationBinding get() = mBinding

    /**
     * Hilt fills this during onCreate; it is lateinit, so reading it before injection throws.
     */
    @Inject
    lateinit var mMineApi: ApiService

    public override fun getLayoutId(): Int {
        return R.layout.activity_real_name_authentication
    }

    public override fun initView(savedInstanceState: Bundle?) {
        // Makes the status bar fully transparent, with no image view under it, then switches to
        // light mode so the bar's icons are drawn dark.
        StatusBarUtil.setTranslucentForImageView(this, 0, null)
        StatusBarUtil.setLightMode(this)
        mViewBinding.toolbar.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    public override fun initListener() {
        mViewBinding.nameInput.editText.addTextChangedListener(InputWatcher())
        mViewBinding.idNumberInput.editText.addTextChangedListener(InputWatcher())
        mViewBinding.verifyCodeInput.editText.addTextChangedListener(InputWatcher())
        // The button starts disabled, and only updateSubmitState turns it on.
        mViewBinding.secondTipText.isEnabled = false
        mViewBinding.verifyCodeInput.get().singleClick {
            //重新获取
            if (!TitleBarHelper.isNetworkAvailable(this@AuthenticationSuccessActivity)) {
                ToastUtils.showToast(mContext, resources.getString(R.string.networkError))
                return@singleClick
            }
            var name = mViewBinding.nameInput.editText.text
            if (name.isNullOrEmpty()) {
                ToastUtils.showToast(mContext, resources.getString(R.string.please_input_name))
                return@singleClick
            }
            var cardNo = mViewBinding.idNumberInput.editText.text
            if (cardNo.isNullOrEmpty()) {
                ToastUtils.showToast(mContext, resources.getString(R.string.please_input_id_num))
                return@singleClick
            }

            val phone = UserInfoHelper.getUserInfo(this).phone
            // Fields are joined in a fixed order. For example, phone 123 gives
            // "phone=123&verificationScenes=21&key=" followed by the key, so the server must
            // rebuild the same string to check the digest.
            val paramAll = "phone=${phone}&verificationScenes=" + 21 + "&key=YOUR_SIGN_KEY"
            val md5 = SignUtils.md5(paramAll, 2)
            // The digest is sent as a string together with the same phone and scene 21 that were
            // signed.
            val sendCodeReq = SendCodeReq(phone!!, 21, md5.toString())
            // The countdown starts before the request returns, so it keeps running even if sending
            // fails.
            mViewBinding.verifyCodeInput.get().saveAndStartCountdown()
            // Only a success callback is given; the phone tip and the "regain" label appear only
            // after a successful send.
            lifecycleScope.request(this, { mMineApi.sendVerificationCode(req = sendCodeReq) }, HttpCallBack({
                var tvPhoneTips: TextView = mViewBinding.noteText
                tvPhoneTips.visibility = View.VISIBLE
                tvPhoneTips.setText(String.format(resources.getString(R.string.sent_phone), phone))
                mViewBinding.verifyCodeInput.get().setText(resources.getString(R.string.regain))
            }))
        }
        mViewBinding.secondTipText.singleClick {
            // 实名认证
            val userAuthenticationReq = UserAuthenticationReq(
                mViewBinding.nameInput.editText.text.toString(),
                mViewBinding.verifyCodeInput.editText.text.toString(),
                idNumber = mViewBinding.idNumberInput.editText.text.toString()
            )
            lifecycleScope.request(
                this,
                { mMineApi.userAuthenticationV2(req = userAuthenticationReq) },
                HttpCallBack({
                }))
        }
    }

    /**
     * Each field gets its own instance, and all of them share updateSubmitState; only
     * afterTextChanged does any work.
     */
    inner class InputWatcher : TextWatcher {

        override fun afterTextChanged(editable: Editable?) {
            updateSubmitState()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    private fun updateSubmitState() { // 姓名、身份证号已填写且验证码为6位时才可提交
        // For example, a filled name and ID with code "12345" fail the length check and fall
        // through to the disabled state; "123456" enables the button.
        if (!mViewBinding.nameInput.editText.text.isNullOrEmpty()) {
            if (!mViewBinding.idNumberInput.editText.text.isNullOrEmpty()) {
                if (mViewBinding.verifyCodeInput.editText.text!!.length == 6) {
                    mViewBinding.secondTipText.background = mContext.resources.getDrawable(R.drawable.shape_btn_ok_note_corner)
                    mViewBinding.secondTipText.isEnabled = true
                    return
                }
            }
        }
        // Any check that fails ends up here, which restores the inactive background and disables
        // the button.
        mViewBinding.secondTipText.background = mContext.resources.getDrawable(R.drawable.shape_btn_note_corner)
        mViewBinding.secondTipText.isEnabled = false
    }

}
