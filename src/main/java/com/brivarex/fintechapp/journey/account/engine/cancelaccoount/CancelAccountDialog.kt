/*
 * Shows a centered dialog that deletes the current user's account after SMS-code verification. A
 * caller chains setFragmentManager and setSuccessCallback, then calls show, which adds the
 * fragment under one tag with a commit that tolerates state loss. onCreateView wires the send-code
 * and confirm buttons to MineViewModel requests. Their error lambdas hide the loader and show a
 * toast, while LiveData observers handle success. The deletion observer runs the success callback
 * only when the response flag is true and closes the dialog in every case.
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
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.SendCodeReq
import com.brivarex.fintechapp.journey.account.beans.response.DeleteUserInfoReq
import com.brivarex.fintechapp.journey.account.beans.response.SingleUserResp
import com.brivarex.fintechapp.journey.account.engine.view.LoginToast
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.common.enum_.Flavor
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.moveCursorToEnd
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.utils.AppVersionUtil
import com.brivarex.fintechapp.journey.common.utils.SignUtils
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.common.utils.androidutils.BuildInfo
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.common.widget.LoadingDialog
import com.brivarex.fintechapp.journey.databinding.DialogCancelAccountBinding
import com.brivarex.fintechapp.journey.live.utils.KeyboardUtils

/**
 * 账号注销弹框
 */
class CancelAccountDialog : BaseDialogFragment() {
    companion object {
        /**
         * Used as the transaction tag, so show can find and remove an earlier instance before
         * adding this one.
         */
        private val TAG = CancelAccountDialog::class.java.simpleName
    }

    /**
     * Set true by show and cleared by dismiss.
     */
    private var showRequested = false

    /**
     * Must be set through setFragmentManager before show, otherwise show does nothing.
     */
    private var fragmentManager: FragmentManager? = null

    /**
     * Invoked only after a deletion result whose flag is true.
     */
    private var successCallback: (() -> Unit)? = null

    private var loadingDialog: LoadingDialog? = null

    /**
     * Returns this so setup calls chain before show.
     */
    fun setSuccessCallback(successCallback: (() -> Unit)?): CancelAccountDialog {
        this.successCallback = successCallback
        return this
    }

    fun setFragmentManager(fragmentManager: FragmentManager): CancelAccountDialog {
        this.fragmentManager = fragmentManager
        return this
    }

    /**
     * Keeps the first three and last four characters and puts asterisks in positions 3 to 6, e.g.
     * 13812345678 becomes 138****5678. Input needs at least 11 characters, and null yields an
     * empty string.
     */
    private fun maskPhone(tx: String?): String {
        if (tx == null) return ""
        val sb = StringBuffer()
        sb.append(tx.subSequence(0, 3)).append("****").append(tx.subSequence(7, 11))
        return sb.toString()
    }

    /**
     * Colors a run of the tip that starts at index 21 and is the masked phone's length plus 2
     * long, so an 11-character mask covers indexes 21 to 33. If either argument is null, the view
     * keeps its existing text.
     */
    private fun setTipText(tv: TextView, tx: String?, phoneNum: String?) {
        if (phoneNum == null) return
        if (tx == null) return
        val builder = SpannableStringBuilder(tx)
        tv.movementMethod = LinkMovementMethod.getInstance()
        builder.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color_111111, null)),
            21,
            21 + phoneNum.length + 2,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        tv.text = builder
    }

    override fun dismiss() {
        showRequested = false
        super.dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The loader cannot be cancelled by back or outside touches, so only the request lambdas
        // and observers below hide it.
        val binding: DialogCancelAccountBinding =
            DialogCancelAccountBinding.inflate(LayoutInflater.from(context))
        loadingDialog = LoadingDialog.Builder(requireContext()).setCancelable(false).setCanceledOnTouchOutside(false).build()
        binding.civCode.get().setPersistCountdown(true)
        // Scoped to this dialog fragment, so its LiveData lives as long as the dialog.
        val myViewModel: MineViewModel =
            ViewModelProvider(this).get(MineViewModel::class.java)
        // Without an attached context none of the listeners or observers below are set up.
        context?.run {
            val user: SingleUserResp = UserManager.loadUserResp(this)
            // The tip is filled only for a non-blank stored phone. The masked number goes into the
            // string and also sets the colored span's length.
            if (!user.phone.isNullOrBlank()) {
                setTipText(
                    binding.tvTip,
                    getString(R.string.mine_identity_verify_tip,
                        maskPhone(user.phone)
                    ),
                    maskPhone(user.phone)
                )
            }
            binding.civCode.get().setClickWithTrigger {
                loadingDialog?.show()
                // The signature covers a fixed query with an empty phone and scene 10, matching
                // the values placed in the request.
                val sign = SignUtils.md5("phone=&verificationScenes=10&key=SIGN_KEY_PLACEHOLDER", 2)
                val reqBean: SendCodeReq = SendCodeReq("", 10, sign.toString())
                // Stays disabled while the request is pending, and the error lambda re-enables it.
                binding.civCode.get().isEnabled = false
                // The lambda handles failures, while success arrives through sendCodeResult below.
                myViewModel.loginAfterSendCode(reqBean, this@CancelAccountDialog.resources.getString(R.string.loading)) { msg, code ->
                    loadingDialog?.dismiss()
                    binding.civCode.get().isEnabled = true
                    LoginToast.showError(binding.loginToastView, msg)
                }
            }

            // On success the countdown starts, and in sit or dev builds the returned code is
            // filled into the field with the cursor at the end.
            myViewModel.sendCodeResult.observe(this@CancelAccountDialog) {
                loadingDialog?.dismiss()
                binding.civCode.get().saveAndStartCountdown()
                if (AssetUtils.isSitOrDevProd()) {
                    binding.civCode.mBinding.editText.setText(it.code)
                    binding.civCode.mBinding.editText.moveCursorToEnd()
                }
            }

            binding.tvCancel.setClickWithTrigger {
                dismiss()
            }

            // Sends the typed code as it is, even when empty, along with device model, OS release
            // and app version. deviceType is fixed at 1.
            binding.tvConfirm.setClickWithTrigger {
                loadingDialog?.show()
                KeyboardUtils.hideKeyboard(binding.civCode.mBinding.editText, activity)
                val equipmentModel: String = BuildInfo.model
                val versionName: String? = AppVersionUtil.getVersionName()
                val systemVersion: String = BuildInfo.versionRelease
                val validationCode = binding.civCode.mBinding.editText.text.toString()
                val resquet = DeleteUserInfoReq(
                    deviceType = 1,
                    deviceModel = equipmentModel,
                    osName = systemVersion,
                    appVersion = versionName,
                    verificationCode = validationCode
                )

                // On failure the dialog stays open with the error shown, so the user can retry.
                myViewModel.deleteAccount(resquet) { msg, code ->
                    loadingDialog?.dismiss()
                    LoginToast.showError(binding.loginToastView, msg)
                }
            }

            // Closes the dialog for any result, including null, but notifies the caller only when
            // flag is true.
            myViewModel.deleteAccount.observe(this@CancelAccountDialog) {
                loadingDialog?.dismiss()
                if (it?.flag == true) {
                    successCallback?.invoke()
                }
                dismiss()
            }
        }

        return binding.root
    }

    /**
     * Sizes the window once it exists: 85% of screen width (e.g. 1080 px gives 918 px), content
     * height, a rounded white background and centered.
     */
    override fun onStart() {
        super.onStart()
        this.dialog?.window?.let {
            it.setLayout((getScreenWidth() * 0.85f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setBackgroundDrawable(
                AppCompatResources.getDrawable(it.context, R.drawable.shape_white_corner_16dp)
            )
            it.setGravity(Gravity.CENTER)
        }
    }

    /**
     * Adds the dialog through its own transaction rather than the base show.
     */
    fun show() {
        val fragmentManager = this.fragmentManager ?: return
        showRequested = true
        val ft = fragmentManager.beginTransaction()
        try {
            // clear state mDismissed = false, mShownByMe = true
            val mDismissed = BaseDialogFragment::class.java.getDeclaredField("mDismissed")
            mDismissed.isAccessible = true
            mDismissed.set(this, false)
            val mShownByMe = BaseDialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMe.isAccessible = true
            mShownByMe.set(this, true)
        } catch (e: Exception) {
            super.show(ft, TAG)
            return
        }
        // Removing any fragment under the same tag first keeps a single instance.
        // commitAllowingStateLoss avoids a throw when state was already saved.
        fragmentManager.findFragmentByTag(TAG)?.let { ft.remove(it) }
        ft.add(this, TAG)
        ft.commitAllowingStateLoss()
    }
}
