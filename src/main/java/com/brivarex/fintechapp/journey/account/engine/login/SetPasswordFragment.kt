/*
 * Lets a user set a new password after phone verification: the code passed to newInstance is read
 * back in onRestoreState, the two password fields drive how the submit button looks and whether it
 * is enabled, and submitting hashes the password and sends it through LoginViewModel.setNewPwd.
 * The phone number comes from the activity-scoped LoginDataViewModel, which is shared with the
 * other login screens. The result arrives through mFindPasswordState, observed in initObserve,
 * which shows a toast and, on success, tells the parent fragment the flow is finished. The button
 * drawables must be built in onRestoreState before updateSubmitButton runs, because it reads both
 * lateinit fields.
 */
package com.brivarex.fintechapp.journey.account.engine.login

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.AuthMaterialReq
import com.brivarex.fintechapp.journey.account.beans.response.AuthMaterialResp
import com.brivarex.fintechapp.journey.account.engine.view.LoginToast
import com.brivarex.fintechapp.journey.account.engine.view.SuccessToast
import com.brivarex.fintechapp.journey.common.arch.base.BindingFragment
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.disableTextSelection
import com.brivarex.fintechapp.journey.common.extension.moveCursorToEnd
import com.brivarex.fintechapp.journey.common.extension.runWithContext
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.utils.AppVersionUtil
import com.brivarex.fintechapp.journey.common.utils.PasswordStrengthChecker
import com.brivarex.fintechapp.journey.common.utils.SignUtils
import com.brivarex.fintechapp.journey.common.utils.androidutils.BuildInfo
import com.brivarex.fintechapp.journey.databinding.FragmentSetPasswordBinding

class SetPasswordFragment : BindingFragment<FragmentSetPasswordBinding>() {
    private var verificationCode: String? = null

    private var loginListener: LoginResultListener? = null
    /**
     * Holds the parent fragment when it implements LoginCallback and receives the back press and
     * the finish signal; it stays null otherwise, so both calls are skipped.
     */
    private var containerListener: LoginCallback? = null

    private lateinit var mNormalBtnBg: GradientDrawable
    private lateinit var mPressBtnBg: GradientDrawable

    /**
     * Scoped to this fragment, while loginDataViewModel is scoped to the activity and carries the
     * account entered on an earlier screen.
     */
    private val loginViewModel: LoginViewModel by viewModels()
    private val loginDataViewModel: LoginDataViewModel by activityViewModels()

    companion object Factory {
        // Stores the verification code under the "data" key, which onRestoreState reads back into
        // verificationCode; arguments are kept when the fragment is recreated.
        fun newInstance(code: String): SetPasswordFragment {
            val fragment = SetPasswordFragment()
            val bundle = Bundle()
            bundle.putString("data", code)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_set_password

    override fun onBindingReady() {
        super.onBindingReady()

        mBinding.ivBack.setClickWithTrigger {
            containerListener?.isLoggedIn()
        }

        // Both fields re-run the same check after every edit, so the button always reflects the
        // current contents of both fields together.
        mBinding.edtPd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkInputValid()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        mBinding.edtConfirmPd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkInputValid()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        mBinding.tvAction.setClickWithTrigger {
            submitPassword()
        }

        mBinding.ivHide.setClickWithTrigger {
            // A toggle() result of 0 restores masking and 1 shows the plain text; the cursor is
            // then moved to the end so typing continues after the last character.
            when (it.toggle()) {
                0 -> {
                    mBinding.edtPd.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }

                1 -> {
                    mBinding.edtPd.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                }
            }
            mBinding.edtPd.moveCursorToEnd()
        }

        mBinding.ivConfirmHide.setClickWithTrigger {
            when (it.toggle()) {
                0 -> {
                    mBinding.edtConfirmPd.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }

                1 -> {
                    mBinding.edtConfirmPd.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                }
            }
            mBinding.edtConfirmPd.moveCursorToEnd()
        }
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        super.onRestoreState(savedInstanceState)
        // A missing code is not rejected here; it becomes an empty string when the request is
        // built.
        verificationCode = arguments?.getString("data")

        if (activity is LoginResultListener) {
            loginListener = activity as LoginResultListener
        }

        if (parentFragment is LoginCallback) {
            containerListener = parentFragment as LoginCallback
        }

        // Button backgrounds for the disabled and enabled states
        mNormalBtnBg = GradientDrawable().apply {
            // Both shapes share a 10 dp corner radius scaled by autoSizeDpToPx; the !! means these
            // lines need the fragment to be attached to an activity.
            cornerRadius = 10.autoSizeDpToPx().toFloat()
            setColor(activity?.getColor(R.color.color_f2f2f2)!!)
        }
        mPressBtnBg = GradientDrawable().apply {
            cornerRadius = 10.autoSizeDpToPx().toFloat()
            setColor(activity?.getColor(R.color.color_E23241)!!)
        }

        // 禁用 EditText 复制功能
        mBinding.edtPd.disableTextSelection()
        mBinding.edtConfirmPd.disableTextSelection()

        // 按钮初始状态
        updateSubmitButton(false)
    }

    private fun checkInputValid() {
        val pd = mBinding.edtPd.text.toString()
        val confirmPd = mBinding.edtConfirmPd.text.toString()
        // Enables submit only when the password is 8 to 18 characters long and the confirmation
        // matches it exactly. For example, "abcd1234" typed twice enables it, while "abcd123" (7
        // characters) or a 19-character entry does not. Strength is checked later, on submit.
        updateSubmitButton(!TextUtils.isEmpty(pd) && pd.length >= 8 && pd.length <= 18 && confirmPd == pd)
    }

    private fun updateSubmitButton(enabled: Boolean) {
        // Sets the enabled state and the look together so they never disagree: enabled uses
        // mPressBtnBg with white text, and disabled uses mNormalBtnBg with grey text.
        mBinding.tvAction.isEnabled = enabled
        val drawable = if (enabled) {
            mPressBtnBg
        } else {
            mNormalBtnBg
        }
        mBinding.tvAction.background = drawable
        if (enabled) {
            mBinding.tvAction.setTextColor(Color.WHITE)
        } else {
            mBinding.tvAction.setTextColor(requireContext().getColor(R.color.color_CCCCCC))
        }
    }

    private fun submitPassword() {
        val password = mBinding.edtPd.text.toString()

        // The button only guarantees length and match; PasswordStrengthChecker applies its own
        // rules, and a failure shows an inline error without sending anything.
        if (!PasswordStrengthChecker.isValid(password)) {
            LoginToast.showError(
                mBinding.loginToastView,
                getString(R.string.login_password_setting_incorrect)
            )
            return
        }

        val  authMaterialReq = AuthMaterialReq().apply {
            // Hashes twice: an MD5 of the password, then an MD5 of that digest followed by a fixed
            // salt string, so the typed password itself is not put in the request.
            passwd = SignUtils.md5(SignUtils.md5(password, 2) + "YOUR_PASSWORD_SALT", 2).toString()
            // An absent account is sent as an empty phone number.
            phone = loginDataViewModel.account ?: ""
            verificationScenes = 3
            verificationCode = this@SetPasswordFragment.verificationCode ?: ""
            deviceType = "2"
            deviceModel = BuildInfo.model
            osName = BuildInfo.versionRelease
            appVersion = AppVersionUtil.getVersionName()
        }
        // The outcome is delivered asynchronously to mFindPasswordState and handled in
        // initObserve.
        loginViewModel.setNewPwd(authMaterialReq)
    }

    override fun initObserve() {
        super.initObserve()
        // Observed with the fragment as the lifecycle owner; the !! throws if a null state is
        // posted.
        loginViewModel.mFindPasswordState.observe(this, { state ->
            handleState(state!!, HttpCallBack<AuthMaterialResp>({
                runWithContext {
                    SuccessToast().create(it)
                        .show(resources.getString(R.string.findPasswordSuc))
                }
                // Runs after the success toast so the parent can close this flow; it is skipped
                // when the parent is not a LoginCallback.
                containerListener?.onLoginFinish()
            }, {
                // On failure, shows the server's original message in the inline toast view and
                // leaves both fields unchanged for another try.
                LoginToast.showError(mBinding.loginToastView, it.originMsg)
            }), HttpParams.noMessage())
        })
    }

}
