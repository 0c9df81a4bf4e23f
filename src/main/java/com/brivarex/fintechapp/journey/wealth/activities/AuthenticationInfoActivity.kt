/*
 * Verifies the user by SMS code. The screen shows the stored phone number, requests a code from
 * tvSendCode and submits from tvSubmit, which is enabled only at exactly six typed characters.
 * Each code-request result starts a SafeHandler countdown that relabels the resend button every
 * second. If the authentication result has authFlag set, the reports page opens and the activity
 * finishes.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher

import androidx.core.content.ContextCompat

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setHtmlText
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.SafeHandler
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.databinding.ActivityAuthenticationInfoBinding
import com.brivarex.fintechapp.journey.wealth.beans.AuthenticationInfo
import com.brivarex.fintechapp.journey.wealth.viewmodels.AuthenticationViewModel

import app.planning.PlanningLinks

class AuthenticationInfoActivity :
    BaseActivity<AuthenticationViewModel, ActivityAuthenticationInfoBinding>() {


    /**
     * Created on the first code-request result rather than at startup, so it is checked with
     * isInitialized before use.
     */
    private lateinit var mHandler: SafeHandler

    /**
     * Seconds left before a resend is allowed; it is reset to 60 when the countdown ends, so the
     * next request starts from the full count.
     */
    private var countdown = 60

    /**
     * Read from the launch intent on first access; false when the extra is absent.
     */
    val isFromPlanTab by lazy {
        intent.getBooleanExtra("intent_extra_boolean", false)
    }

    //重新发送验证码的倒计时，每秒更新一次
    private fun initHandler(){
        mHandler = SafeHandler(this) {
            // Each tick lowers the count and queues the next tick one second later. Starting from
            // 60, the first tick shows 59, and the tick after the one showing 0 takes the else
            // branch, so a cycle lasts about 61 seconds.
            if (countdown > 0) {
                countdown--
                mHandler.sendEmptyMessageDelayed(0, 1000)
                mViewBinding.tvSendCode.text =
                    "${countdown}秒后重新发送"
                mViewBinding.tvSendCode.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.color_9D9BAF
                    )
                )
            } else {
                // No further message is queued here, so ticking stops until another code-request
                // result restarts it.
                countdown = 60
                mViewBinding.tvSendCode.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.color_C51724
                    )
                )
                mViewBinding.tvSendCode.setClickable(true)
                mViewBinding.tvSendCode.text =
                    resources.getString(R.string.regain)
            }
        }
    }

    override fun initClick() {
        // Disabled before the request. The callback passed to requestSmsAuthCode re-enables it and
        // shows msg, and the countdown's final branch also re-enables it.
        mViewBinding.tvSendCode.setClickWithTrigger(block = {
            mViewBinding.tvSendCode.setClickable(false)
            mViewModel.requestSmsAuthCode(
                AuthenticationInfo(
                    mViewBinding.tvPhone.text.toString(),
                    mViewBinding.etCode.text.toString()
                )
            ){ msg, _ ->
                mViewBinding.tvSendCode.setClickable(true)
                toast(msg)
            }
        })
        mViewBinding.tvSubmit.setClickWithTrigger(block = {
            mViewModel.authenticateUser(){ msg, _ ->
                toast(msg)
            }
        })
        mViewBinding.imgBack.setClickWithTrigger(block = {
            finish()
        })
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
    }

    override fun initVM() {
        mViewModel.getSmsAuthCodeResult().observe(this) {
            if (!::mHandler.isInitialized) initHandler()
            // The first tick arrives one second after each code-request result.
            mHandler.sendEmptyMessageDelayed(0, 1000)
        }
        mViewModel.getAuthenticationResult().observe(this) {
            // When authFlag is true, the reports URL is opened in CommonWebViewActivity under
            // key_web_url and this activity finishes; when it is false, the screen stays open.
            if (it.authFlag) {
                //认证成功
                if (isFromPlanTab) {
                    Internals.startActivity(
                        this,
                        CommonWebViewActivity::class.java,
                        arrayOf("key_web_url" to PlanningLinks.getReportsUrl()),
                        true
                    )
                    finish()
                } else {
                    Internals.startActivity(
                        this,
                        CommonWebViewActivity::class.java,
                        arrayOf("key_web_url" to PlanningLinks.getReportsUrl()),
                        true
                    )
                    finish()
                }
            }
        }
    }

    override fun initView() {
        // A null stored phone number shows as an empty field.
        mViewBinding.tvPhone.text = UserManager.loadUserResp(mContext).phone ?: ""
        mViewBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // Exactly six characters enables submit with the red background; any other length,
                // including a null editable, disables it with the grey one.
                if (editable?.length == 6) {
                    mViewBinding.tvSubmit.setClickable(true)
                    mViewBinding.tvSubmit.setBackgroundResource(R.drawable.shape_btn_e23441_corner26)
                } else {
                    mViewBinding.tvSubmit.setClickable(false)
                    mViewBinding.tvSubmit.setBackgroundResource(R.drawable.shape_btn_grey_corner)
                }
            }
        })
        mViewBinding.tvTipsInfo.setHtmlText(getString(R.string.authentication_reminder))
    }
}
