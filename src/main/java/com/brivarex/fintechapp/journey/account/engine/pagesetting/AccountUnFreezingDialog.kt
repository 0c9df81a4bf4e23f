/*
 * Shows a confirmation dialog for unfreezing an account and runs the chosen unfreeze path when the
 * user confirms. The confirm button dispatches on the UnfreezeState passed in. The one-key and
 * WeChat variants send a login request that carries the unfreeze session id. The verify-code
 * variant only hands control back through confirmBlock. When the server answers with
 * ErrorResultMapper.limit for a control user, a slider captcha is shown, and the same request is
 * resent with the captcha id and auth session id until it returns a non-control result, an error
 * or an exception.
 */
package com.brivarex.fintechapp.journey.account.engine.pagesetting

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.LoginReq
import com.brivarex.fintechapp.journey.account.beans.response.ComplaintSliderResp
import com.brivarex.fintechapp.journey.account.beans.response.LoginResp
import com.brivarex.fintechapp.journey.account.engine.login.LoginActivity
import com.brivarex.fintechapp.journey.account.engine.login.LoginHelper
import com.brivarex.fintechapp.journey.account.engine.login.UnfreezeState
import com.brivarex.fintechapp.journey.account.engine.login.UserSlideManager
import com.brivarex.fintechapp.journey.account.engine.view.LoginToast
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.utils.AppVersionUtil
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.TransferChannelUtils
import com.brivarex.fintechapp.journey.common.utils.androidutils.BuildInfo
import com.brivarex.fintechapp.journey.common.widget.FadeDialog
import com.brivarex.fintechapp.journey.databinding.DialogCancelAccountFreezingBinding
import com.brivarex.fintechapp.journey.vip.dialog.CommonLoadingManager
import app.result.ErrorResultMapper
import app.audio.ChannelConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * confirmBlock is used only for the verify-code case, and cancelBlock only by the cancel button.
 * onkeyloginUnfreezeSuccess receives the login response for both the one-key and WeChat paths,
 * despite its name.
 */
class AccountUnFreezingDialog(val ctx: Context, val unFreezeRequest: UnfreezeState, val confirmBlock: (() -> Unit)?, val cancelBlock: (() -> Unit)?, val onkeyloginUnfreezeSuccess: ((LoginResp?) -> Unit)?) : FadeDialog(ctx, R.style.DialogTheme) {

    /**
     * Starts false. Once the slider succeeds it is set to true, so any retry of the WeChat request
     * leaves unFreezeStatus unset instead of sending 1.
     */
    private var wechatSliderVerified = false
    /**
     * Same role as wechatSliderVerified, but for the one-key path. The two flags are separate, so
     * passing the slider in one flow does not affect the other.
     */
    private var oneKeySliderVerified = false

    /**
     * Sends the one-key unfreeze request using the token from unFreezeRequest. On the first call
     * captchaId and authSessionId are null. When the slider succeeds, the method calls itself
     * again with both values filled in.
     */
    private fun oneKeyLoginUnFreeze(unFreezeRequest: UnfreezeState.OneKeyLoginUnFreeze, captchaId: String? = null, authSessionId: String? = null) {
        val vipLoadingDialog = CommonLoadingManager(ctx)
        // The loading dialog is dismissed on every path, both after the response arrives and in
        // the catch block, so it never outlives the request.
        vipLoadingDialog.show()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Device, channel and activity fields are set inline here. wechatUnFreeze gets its
                // shared fields from LoginHelper.applyLoginDefaults instead.
                val oneKeyReq = LoginReq().apply {
                    deviceType = 2
                    deviceModel = BuildInfo.model
                    registerDigitalChannelId = 14676517
                    registerDigitalChannelName = ""
                    registerActivityId = "14679290"
                    registerActivityName = ""
                    osName = BuildInfo.versionRelease
                    loginScenes = 9
                    appVersion = AppVersionUtil.getAppVersion()
                    nativePhoneToken = unFreezeRequest.token
                    transferChannelId = TransferChannelUtils.getTransferChannelId(ctx)
                    otherProtocol(LoginHelper.isLoginFlag)
                    // unFreezeStatus is set to 1 only until a slider callback marks this flow as
                    // verified.
                    if (!oneKeySliderVerified) {
                        this.unFreezeStatus = 1
                    }
                    unfreezeSessionId = unFreezeRequest.unfreezeSessionId
                    this.captchaId = captchaId
                    this.authSessionId = authSessionId
                }

                // The network call runs on the IO dispatcher. The rest of the coroutine resumes on
                // Main, which keeps the dialog and toast calls on the UI thread.
                val result = withContext(Dispatchers.IO) {
                    ApiServiceHolder.getService().login(oneKeyReq)
                }
                vipLoadingDialog.dismiss()
                if (result.retCode == ErrorResultMapper.limit) {
                    val data = result.data
                    // Both conditions are needed to show the slider: a non-null data with
                    // isControlUser true. A limit code with any other data is treated as success
                    // and forwarded to the callback.
                    if (data != null && data.isControlUser) {
                        // The slider needs a FragmentManager from the hosting activity. With any
                        // other context nothing is shown, and this dialog stays open with no
                        // loading indicator.
                        if (ctx is LoginActivity) {
                            UserSlideManager.show(
                                ctx.supportFragmentManager,
                                ComplaintSliderResp(data.affairId, data.smallImageBase64, data.bigImageBase64, data.captchaImageScene),
                                { captchaId ->
                                    oneKeySliderVerified = true
                                    // The flag is already true at this point, so this retry sends
                                    // captchaId and data.authSessionId without unFreezeStatus.
                                    oneKeyLoginUnFreeze(unFreezeRequest, captchaId, authSessionId = data.authSessionId)
                                },
                                {
                                    // If the slider's second callback fires, the whole unfreeze
                                    // dialog is closed and no success callback is invoked.
                                    dismiss()
                                }, {
                                    // The third callback also marks the flow as verified, so a
                                    // later confirm tap omits unFreezeStatus.
                                    oneKeySliderVerified = true
                                }
                            )
                        }
                    } else {
                        onkeyloginUnfreezeSuccess?.invoke(result.data)
                        dismiss()
                    }
                } else {
                    // Any retCode other than limit closes the dialog and shows the server message
                    // through the activity context.
                    dismiss()
                    LoginToast.show(ctx, result.message)
                }
            } catch (e: Exception) {
                // Any exception, including a network failure, closes both dialogs and logs the
                // error without showing it to the user.
                vipLoadingDialog.dismiss()
                dismiss()
                Logger2.logException(e)
            }
        }
    }

    /**
     * 用微信解冻
     */
    private fun wechatUnFreeze(unFreezeRequest: UnfreezeState.WechatUnFreeze, captchaId: String? = null, authSessionId: String? = null) {
        // Follows the same request, slider and retry flow as oneKeyLoginUnFreeze. It identifies
        // the user by ChannelConfig.channelCode instead of a phone token, and uses loginScenes 2.
        val vipLoadingDialog = CommonLoadingManager(ctx)
        vipLoadingDialog.show()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val wechatReq = LoginReq().apply {
                    loginScenes = 2
                    wechatCode = ChannelConfig.channelCode
                    transferChannelId = TransferChannelUtils.getTransferChannelId(ctx)
                    // applyLoginDefaults runs before otherProtocol and the unfreeze fields. Any of
                    // these that it also sets are overwritten by the lines below.
                    LoginHelper.applyLoginDefaults(this)
                    otherProtocol(LoginHelper.isLoginFlag)
                    if (!wechatSliderVerified) {
                        this.unFreezeStatus = 1
                    }
                    unfreezeSessionId = unFreezeRequest.unfreezeSessionId
                    this.captchaId = captchaId
                    this.authSessionId = authSessionId
                }

                val result = withContext(Dispatchers.IO) {
                    ApiServiceHolder.getService().login(wechatReq)
                }
                vipLoadingDialog.dismiss()
                if (result.retCode == ErrorResultMapper.limit) {
                    val data = result.data
                    if (data != null && data.isControlUser) {
                        if (ctx is LoginActivity) {
                            UserSlideManager.show(
                                ctx.supportFragmentManager,
                                ComplaintSliderResp(data.affairId, data.smallImageBase64, data.bigImageBase64, data.captchaImageScene),
                                { captchaId ->
                                    // 滑块验证成功后重新调用登录接口
                                    wechatSliderVerified = true
                                    wechatUnFreeze(unFreezeRequest, captchaId, authSessionId = data.authSessionId)
                                },
                                {
                                    dismiss()
                                },
                                {
                                    wechatSliderVerified = true
                                }
                            )
                        }
                    } else {
                        onkeyloginUnfreezeSuccess?.invoke(result.data)
                        dismiss()
                    }
                } else {
                    // Unlike the one-key path, the toast is shown before the dialog is dismissed.
                    LoginToast.show(ctx, result.message)
                    dismiss()
                }
            } catch (e: Exception) {
                vipLoadingDialog.dismiss()
                dismiss()
                Logger2.logException(e)
            }
        }
    }

    /**
     * Builds the view from the binding and wires both buttons. It then makes the dialog modal and
     * sizes its window.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogCancelAccountFreezingBinding.inflate(LayoutInflater.from(ctx))
        binding.tvCancel.setClickWithTrigger {
            cancelBlock?.invoke()
            dismiss()
        }
        // Each confirm tap starts a new request. The one-key and WeChat branches keep this dialog
        // open until the response decides whether it closes.
        binding.tvConfirm.setClickWithTrigger {
            when (unFreezeRequest) {
                is UnfreezeState.OneKeyLoginUnFreeze -> oneKeyLoginUnFreeze(unFreezeRequest)
                is UnfreezeState.WechatUnFreeze -> wechatUnFreeze(unFreezeRequest)
                is UnfreezeState.VerifyCodeUnFreeze -> {
                    confirmBlock?.invoke()
                    dismiss()
                }
            }
        }
        setContentView(binding.root)
        // With both cancel options disabled, the dialog can only be closed by the buttons or by
        // the unfreeze flow itself.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.let {
            val attributes = it.attributes
            it.setGravity(Gravity.CENTER)
            attributes?.alpha = 1f
            // The width is 85% of the screen. For example, a 1080 px wide screen gives a 918 px
            // dialog.
            attributes?.width = (getScreenWidth() * 0.85f).toInt()
            it.attributes = attributes
        }
    }
}
