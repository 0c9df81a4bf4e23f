/*
 * Shows a dialog that cannot be cancelled by back or outside taps, verifies the user with an SMS
 * code sent to the stored phone, and then logs in with that code. Callers set the phone, fragment
 * manager, callbacks and an optional prefilled code through chained setters before show(), because
 * onCreateView reads phone and verifyCode while it builds the view. MineViewModel makes the
 * requests. Its sendCodeResult and codeLogin LiveData pick the next step: a slider captcha through
 * UserSlideManager that retries with the captcha id, or finishing. The slideVerified flag decides
 * whether the login request carries unFreezeStatus.
 */
package com.brivarex.fintechapp.journey.account.engine.cancelaccoount

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.LoginReq
import com.brivarex.fintechapp.journey.account.beans.request.SendCodeReq
import com.brivarex.fintechapp.journey.account.beans.response.ComplaintSliderResp
import com.brivarex.fintechapp.journey.account.beans.response.LoginResp
import com.brivarex.fintechapp.journey.account.engine.login.LoginHelper
import com.brivarex.fintechapp.journey.account.engine.login.UserSlideManager
import com.brivarex.fintechapp.journey.account.engine.view.LoginToast
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.common.enum_.Flavor
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.utils.SignUtils
import com.brivarex.fintechapp.journey.common.utils.TransferChannelUtils
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.DialogCancelAccountBinding
import com.brivarex.fintechapp.journey.live.utils.KeyboardUtils
import com.pelvador.business.PelvadorSDK

class UnFreezeConfirmDialog : BaseDialogFragment() {
    private var showing: Boolean = false
    private var onLoginSuccess: ((LoginResp) -> Unit)? = null
    /**
     * Used both to add this dialog in show() and to host the slider captcha. If it was never set,
     * show() does nothing.
     */
    private var fragmentManager: FragmentManager? = null
    private var phone: String? = null
    private var onLoginError: ((msg: String, code: Int) -> Unit)? = null
    private var binding: DialogCancelAccountBinding? = null
    private var verifyCode: String? = null
    private var viewModel: MineViewModel? = null
    private var onClose: (() -> Unit)? = null
    /**
     * Set by the slider callbacks and never reset, so every later login from this dialog leaves
     * out unFreezeStatus.
     */
    private var slideVerified = false
    /**
     * Keeps characters 0–2 and 7–10 and masks the rest, e.g. "12345678901" becomes "123****8901".
     * Characters after index 10 are dropped, and a string shorter than 11 characters makes
     * subSequence throw.
     */
    private fun maskPhone(tx: String?): String {
        tx ?: return ""
        return StringBuffer().append(tx.subSequence(0, 3)).append("****")
            .append(tx.subSequence(7, 11)).toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootBinding = DialogCancelAccountBinding.inflate(LayoutInflater.from(getContext()))
        binding = rootBinding
        // With both flags off, the dialog closes only through the cancel button, the slider close
        // callbacks or a finished login.
        getDialog()?.setCanceledOnTouchOutside(false)
        getDialog()?.setCancelable(false)
        // The ViewModel is scoped to this fragment, so its LiveData and requests belong to this
        // dialog instance.
        viewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        rootBinding.tvTip.setHighlightText(
            rootBinding.tvTip.context.getString(R.string.mine_identity_verify_tip, maskPhone(phone)),
            maskPhone(phone)
        )
        rootBinding.tvCancel.setClickWithTrigger {
            this.onClose?.invoke()
            dismiss()
        }
        // A prefilled code is treated as already sent: the resend button is disabled and its
        // countdown starts, so a second code cannot be requested at once.
        if (!this.verifyCode.isNullOrBlank()) {
            rootBinding.civCode.mBinding.editText.setText(this.verifyCode)
            rootBinding.civCode.mBinding.countdownCodeText.isEnabled = false
            rootBinding.civCode.mBinding.countdownCodeText.saveAndStartCountdown()
        }
        // The field is cleared only when a prefilled code was given. The button stays disabled
        // until the countdown ends or the send fails, because the failure handler in
        // sendVerifyCode enables it again.
        rootBinding.civCode.mBinding.countdownCodeText.setClickWithTrigger {
            if (!this.verifyCode.isNullOrBlank()) {
                rootBinding.civCode.mBinding.editText.setText("")
            }
            sendVerifyCode()
            rootBinding.civCode.mBinding.countdownCodeText.isEnabled = false
            rootBinding.civCode.mBinding.countdownCodeText.saveAndStartCountdown()
        }

        // When a send is throttled, the slider opens. Passing it repeats the send with the captcha
        // id it returns, and closing it closes this dialog too.
        viewModel?.sendCodeResult?.observe(this, {
            if (it.isControlUser) {
                // 控流用户
                UserSlideManager.show(fragmentManager,
                    ComplaintSliderResp(
                        it.affairId, it.smallImageBase64,
                        it.bigImageBase64, it.captchaImageScene
                    ), {
                        sendVerifyCode(it)
                    }, {
                        this.onClose?.invoke()
                        dismiss()
                    },
                    {
                        //Ignore
                    }
                )
            } else {
                if ("prod" == Flavor.SIT.value ||
                    "prod" == Flavor.DEV.value
                ) {
                    rootBinding.civCode.mBinding.editText.setText(it.code)
                }
            }
        })
        rootBinding.tvConfirm.setClickWithTrigger {
            // An empty field only shows a toast, so no login request goes out without a code.
            if (rootBinding.civCode.mBinding.editText.text.toString().isEmpty()) {
                LoginToast.showError(
                    rootBinding.loginToastView,
                    resources.getString(R.string.pls_input_code)
                )
            } else {
                KeyboardUtils.hideKeyboard(rootBinding.civCode.mBinding.editText, activity)
                login()
            }
        }
        // A throttled login opens the slider. Passing it logs in again with the captcha id and
        // this response's authSessionId. Any other response counts as success and closes the
        // dialog.
        viewModel?.codeLogin?.observe(this, { resp ->
            if (resp.isControlUser) {
                // 控流用户
                UserSlideManager.show(fragmentManager,
                    ComplaintSliderResp(
                        resp.affairId, resp.smallImageBase64,
                        resp.bigImageBase64, resp.captchaImageScene
                    ), {
                        this.slideVerified = true
                        login(it, resp.authSessionId)
                    }, {
                        this.onClose?.invoke()
                        dismiss()
                    },
                    {
                        // This callback marks the slider as passed without starting a login, which
                        // still drops unFreezeStatus from the next login.
                        this.slideVerified = true
                    }
                )
            } else {
                this.onLoginSuccess?.invoke(resp)
                dismiss()
            }
        })
        return rootBinding.root
    }

    /**
     * Returns without changing the text if either argument is null. The colour span covers a fixed
     * range that starts at index 21: with an 11-character masked phone it runs from 21 to 34. With
     * SPAN_EXCLUSIVE_INCLUSIVE, text inserted at the end of the range takes on the colour.
     */
    private fun TextView.setHighlightText(s: String?, phone: String?) {
        phone ?: return
        s ?: return
        val ssb = SpannableStringBuilder(s)
        movementMethod = LinkMovementMethod.getInstance()
        ssb.setSpan(
            ForegroundColorSpan(
                this@UnFreezeConfirmDialog.resources.getColor(
                    R.color.color_111111,
                    null
                )
            ), 21,
            21 + phone.length + 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        text = ssb
    }

    /**
     * The window exists only once super.onStart has run. Its width is 85% of the screen, e.g. 1080
     * px gives 918 px, and its height wraps the content.
     */
    override fun onStart() {
        super.onStart()
        //设置宽度
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                window.setLayout(
                    (getScreenWidth() * 0.85f).toInt(),
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                window.setBackgroundDrawable(
                    AppCompatResources.getDrawable(
                        window.context,
                        R.drawable.shape_white_corner_16dp
                    )
                )
                window.setGravity(Gravity.CENTER)
            }
        }
    }

    /**
     * Every close path goes through dismissAllowingStateLoss, so closing from a callback after the
     * state has been saved does not throw.
     */
    override fun dismiss() {
        showing = false
        super.dismissAllowingStateLoss()
    }

    /**
     * Each setter returns this so calls can be chained. They must run before show(), since
     * onCreateView uses the values.
     */
    fun setOnClose(onClose: (() -> Unit)?): UnFreezeConfirmDialog {
        this.onClose = onClose
        return this
    }

    fun setFragmentManager(fragment: FragmentManager): UnFreezeConfirmDialog {
        this.fragmentManager = fragment
        return this
    }

    fun setPhone(phoneNum: String?): UnFreezeConfirmDialog {
        this.phone = phoneNum
        return this
    }

    fun setOnLoginSuccess(onLoginSuccess: ((resp: LoginResp) -> Unit)?): UnFreezeConfirmDialog {
        this.onLoginSuccess = onLoginSuccess
        return this
    }

    fun setOnLoginError(onLoginError: ((msg: String, code: Int) -> Unit)?): UnFreezeConfirmDialog {
        this.onLoginError = onLoginError
        return this
    }

    fun setVerifyCode(verifyCode: String?): UnFreezeConfirmDialog {
        this.verifyCode = verifyCode
        return this
    }

    /**
     * The sign is the md5 of a query string built from the phone. captchaId is null on the first
     * send and holds the slider result on a retry. A successful send is handled by the
     * sendCodeResult observer, and a failed one enables the resend button again and shows a toast.
     */
    private fun sendVerifyCode(captchaId: String? = null) {
        //发送验证码
        val source = "phone=${phone}&verificationScenes=8&key=YOUR_SIGN_KEY"
        val sign = SignUtils.md5(source, 2)
        val sendReq = SendCodeReq(phone ?: "", 8, sign.toString(), captchaId)
        this.viewModel?.sendCode(sendReq, resources.getString(R.string.loading), failOrError = { msg, _ ->
            binding?.let {
                it.civCode.mBinding.countdownCodeText.isEnabled = true
                LoginToast.showError(it.loginToastView, msg)
            }
        })
    }

    private fun login(captchaId: String? = null, authSessionId: String? = null) {
        val loginReq = LoginReq()
        LoginHelper.applyLoginDefaults(loginReq)
        loginReq.phone = phone ?: ""
        // The code is read from the field when login runs, so a retry after the slider sends
        // whatever the field holds then. A missing binding gives an empty code.
        loginReq.code = binding?.civCode?.mBinding?.editText?.text?.toString() ?: ""
        loginReq.loginScenes = 8
        loginReq.transferChannelId = TransferChannelUtils.getTransferChannelId(PelvadorSDK.mContext)
        loginReq.otherProtocol(LoginHelper.isLoginFlag)
        // unFreezeStatus is added only until a slider has been passed.
        if (!slideVerified) {
            loginReq.unFreezeStatus = 1
        }
        loginReq.captchaId = captchaId
        loginReq.authSessionId = authSessionId
        // A failure shows the message in the dialog and also passes message and code to
        // onLoginError. Success reaches the codeLogin observer instead.
        viewModel?.codeLogin(loginReq, failOrError = { msg, code ->
            this.binding?.let {
                LoginToast.showError(it.loginToastView, msg)
            }
            this.onLoginError?.invoke(msg, code)
        })
    }

    fun show() {
        // showing is set only when a manager is present, so a dialog without one is never marked
        // as showing.
        val manager = fragmentManager ?: return
        showing = true
        // 先隐藏已经存在的同名对话框
        val transaction = manager.beginTransaction()
        // 反射设置显示状态，再用commitAllowingStateLoss提交事务
        try {
            // These fields on BaseDialogFragment are set by reflection so the dialog counts as
            // shown and not dismissed, letting the transaction below be committed with state loss
            // allowed.
            val mDismissedField =
                BaseDialogFragment::class.java.getDeclaredField("mDismissed")
            mDismissedField.isAccessible = true
            mDismissedField.set(this, false)
            val mShownByMeField =
                BaseDialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMeField.isAccessible = true
            mShownByMeField.set(this, true)
        } catch (e: Exception) {
            // 反射赋值失败，只能直接调用系统方法了
            super.show(transaction, UnFreezeConfirmDialog.TAG)
            return
        }
        // Any fragment already under this tag is removed in the same transaction, so only the new
        // dialog remains.
        val fragment = manager.findFragmentByTag(UnFreezeConfirmDialog.TAG)
        if (fragment != null) {
            transaction.remove(fragment)
        }
        transaction.add(this, UnFreezeConfirmDialog.TAG)
        transaction.commitAllowingStateLoss()
    }

    companion object {
        /**
         * Every instance shares this tag, so showing a new dialog replaces an earlier one.
         */
        private val TAG: String = UnFreezeConfirmDialog::class.java.simpleName
    }
}
