/*
 * Collects four single-character inputs, joins them into one value, and sends it for checking
 * through AuthViewModel. The four IdNumberTextWatcher instances move focus forward or back as
 * fields fill or empty, and each edit enables or disables the confirm button through isFormValid.
 * The key listeners move focus back when delete is pressed. The observer set in initVM reads each
 * SyncInsuranceResp: it either opens an agreement dialog that leads to SyncActivity, or shows how
 * many tries remain. The shared noAttemptsLeft flag is the only state the watchers and the
 * observer both touch.
 */
package com.brivarex.fintechapp.journey.account.fragments.auth

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.AuthenticationActivity
import com.brivarex.fintechapp.journey.account.activities.SyncActivity
import com.brivarex.fintechapp.journey.account.beans.request.SyncINSHCheckReq
import com.brivarex.fintechapp.journey.account.viewmodels.AuthViewModel
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.widget.InsuranceCoverageAgreementDialog
import com.brivarex.fintechapp.journey.databinding.FragmentIdCardAuthBinding
import com.brivarex.fintechapp.journey.insurance.beans.SyncInsuranceResp

class IDCardAuthFragment : BaseFragment<AuthViewModel, FragmentIdCardAuthBinding>() {
    /**
     * Set only when the server reports zero tries left, and never reset here; while true, edits no
     * longer re-run isFormValid, so the button stays disabled.
     */
    private var noAttemptsLeft = false

    override fun initData() {}

    override fun initVM() {
        mViewModel.insuranceResult.observe(this) { sr: SyncInsuranceResp ->
            if (sr.lastFourNumFlag) {
                // Navigation happens only if the dialog reports a confirm; a dismissal leaves the
                // user on this screen with the fields as they were.
                InsuranceCoverageAgreementDialog.Builder().setContext(requireActivity())
                    .create({ isSure: Boolean ->
                        if (isSure) {
                            // The host must be an AuthenticationActivity for the cast to succeed;
                            // showAddMenu is copied from the host's intent and becomes 0 when it
                            // is missing.
                            Internals.startActivity(
                                requireContext(), SyncActivity::class.java, arrayOf(
                                    "from_type" to (requireActivity() as AuthenticationActivity).fromType,
                                    "showAddMenu" to requireActivity().intent.getIntExtra("showAddMenu", 0)
                                )
                            )
                            // Finishing the host after starting SyncActivity takes this screen out
                            // of the back stack.
                            requireActivity().finish()
                        }
                    }).show()
            } else {
                if (sr.surplusCount == 0) {
                    // Setting the flag before the UI changes keeps later text edits from turning
                    // the button back on.
                    noAttemptsLeft = true
                    this.mViewBinding.tvErrorMsg.text = getString(R.string.auth_error_content2)
                    this.mViewBinding.tvErrorMsg.setVisible()
                    this.mViewBinding.sure.isEnabled = false
                    this.mViewBinding.sure.setTextColor(
                        resources.getColor(
                            R.color.color_5C587A
                        )
                    )
                } else {
                    this.mViewBinding.tvErrorMsg.setVisible()
                    // The remaining count fills the format placeholder, so a surplusCount of 2
                    // shows the auth_error_count text with 2 in it; the button state is left to
                    // isFormValid here.
                    mViewBinding.tvErrorMsg.text = String.format(
                        getString(R.string.auth_error_count), sr.surplusCount
                    )
                }
            }
        }
    }

    override fun initView() {
        // The button starts disabled in the same grey that isFormValid uses for an incomplete
        // form.
        mViewBinding.sure.isEnabled = false
        mViewBinding.sure.setTextColor(resources.getColor(R.color.color_5C587A))

        val watcher1 = IdNumberTextWatcher(mViewBinding.etIdNumber1)
        val watcher2 = IdNumberTextWatcher(mViewBinding.etIdNumber2)
        val watcher3 = IdNumberTextWatcher(mViewBinding.etIdNumber3)
        val watcher4 = IdNumberTextWatcher(mViewBinding.etIdNumber4)

        mViewBinding.etIdNumber1.addTextChangedListener(watcher1)
        mViewBinding.etIdNumber2.addTextChangedListener(watcher2)
        mViewBinding.etIdNumber3.addTextChangedListener(watcher3)
        mViewBinding.etIdNumber4.addTextChangedListener(watcher4)

        // Field 1 gets no delete handler, because there is no earlier field to go back to.
        mViewBinding.etIdNumber2.setOnKeyListener(::handleDeleteInField2)
        mViewBinding.etIdNumber3.setOnKeyListener(::handleDeleteInField3)
        mViewBinding.etIdNumber4.setOnKeyListener(::handleDeleteInField4)

        // 初始聚焦到第一个输入框
        focusEditText(mViewBinding.etIdNumber1)
        // Keeps the soft keyboard showing so input can start in the first field straight away.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }
    private fun handleDeleteInField2(
        view: View,
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        // Only the key-down of delete moves focus, so one press does not act twice on down and up.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
            mViewBinding.etIdNumber2.clearFocus()
            focusEditText(mViewBinding.etIdNumber1)
        }
        return false // 返回 false 允许事件继续传递
    }
    private fun handleDeleteInField3(
        view: View,
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
            mViewBinding.etIdNumber3.clearFocus()
            focusEditText(mViewBinding.etIdNumber2)
        }
        return false
    }

    private fun handleDeleteInField4(
        view: View,
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
            mViewBinding.etIdNumber4.clearFocus()
            focusEditText(mViewBinding.etIdNumber3)
        }
        return false
    }

    override fun lazyLoadData() {}

    override fun initClick() {
        mViewBinding.cancel.setClickWithTrigger {
            requireActivity().finish()
        }
        mViewBinding.sure.setClickWithTrigger {
            if (isFormValid()) {
                // With one character in each field, "1", "2", "3", "4" join into "1234";
                // isFormValid only checks that each field is non-empty.
                val idNumber = mViewBinding.etIdNumber1.text.toString() +
                        mViewBinding.etIdNumber2.text.toString() +
                        mViewBinding.etIdNumber3.text.toString() +
                        mViewBinding.etIdNumber4.text.toString()
                // The lambda ignores message and code, shows the generic network error, and
                // disables the button. A later edit re-enables it through isFormValid, because
                // noAttemptsLeft is not set on this path.
                mViewModel.syncINSHCheck(SyncINSHCheckReq(lastFourNum = idNumber)) { message, code ->
                    mViewBinding.tvErrorMsg.text = getString(R.string.networkError)
                    mViewBinding.tvErrorMsg.setVisible()
                    mViewBinding.sure.isEnabled = false
                    mViewBinding.sure.setTextColor(resources.getColor(R.color.color_5C587A))
                }
            }
        }
    }

    /**
     * 自定义 TextWatcher 实现焦点自动切换
     */
    inner class IdNumberTextWatcher(private val editText: EditText) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        /**
         * Every edit re-checks the form first, unless no attempts are left, so the button state
         * follows any change in any field before focus moves.
         */
        override fun afterTextChanged(s: Editable?) {
            if (!noAttemptsLeft) {
                isFormValid()
            }
            // Length 1 means a field was just filled, so focus moves to the next field; the last
            // field stays focused.
            if (s.toString().length == 1) {
                when (editText) {
                    mViewBinding.etIdNumber1 -> {
                        editText.clearFocus()
                        focusEditText(mViewBinding.etIdNumber2)
                    }

                    mViewBinding.etIdNumber2 -> {
                        editText.clearFocus()
                        focusEditText(mViewBinding.etIdNumber3)
                    }

                    mViewBinding.etIdNumber3 -> {
                        editText.clearFocus()
                        focusEditText(mViewBinding.etIdNumber4)
                    }

                    mViewBinding.etIdNumber4 -> {

                    }
                }
            } else {
                // Any other length, including empty after a delete, moves focus back one field.
                // For example, clearing field 3 focuses field 2.
                when (editText) {
                    mViewBinding.etIdNumber1 -> {
                        // 不处理！
                    }

                    mViewBinding.etIdNumber2 -> {
                        editText.clearFocus()
                        focusEditText(mViewBinding.etIdNumber1)
                    }

                    mViewBinding.etIdNumber3 -> {
                        editText.clearFocus()
                        focusEditText(mViewBinding.etIdNumber2)
                    }

                    mViewBinding.etIdNumber4 -> {
                        editText.clearFocus()
                        focusEditText(mViewBinding.etIdNumber3)
                    }
                }
            }
        }
    }

    // 更新提交按钮状态
    private fun isFormValid(): Boolean {
        // Fields are checked in order, and the first empty one disables the button and returns
        // false. For example, "1", "2", "", "4" stops at field 3. The button is enabled only when
        // all four are non-empty.
        if (mViewBinding.etIdNumber1.text.isNullOrEmpty()) {
            mViewBinding.sure.isEnabled = false
            mViewBinding.sure.setTextColor(resources.getColor(R.color.color_5C587A))
            return false
        } else if (mViewBinding.etIdNumber2.text.isNullOrEmpty()) {
            mViewBinding.sure.isEnabled = false
            mViewBinding.sure.setTextColor(resources.getColor(R.color.color_5C587A))
            return false
        } else if (mViewBinding.etIdNumber3.text.isNullOrEmpty()) {
            mViewBinding.sure.isEnabled = false
            mViewBinding.sure.setTextColor(resources.getColor(R.color.color_5C587A))
            return false
        } else if (mViewBinding.etIdNumber4.text.isNullOrEmpty()) {
            mViewBinding.sure.isEnabled = false
            mViewBinding.sure.setTextColor(resources.getColor(R.color.color_5C587A))
            return false
        } else {
            // The enabled colour is the only place C51724 is applied; every disabled path uses
            // 5C587A.
            mViewBinding.sure.isEnabled = true
            mViewBinding.sure.setTextColor(resources.getColor(R.color.color_C51724))
            return true
        }
    }

    // 聚焦指定 EditText
    private fun focusEditText(editText: EditText) {
        // No focus is cleared here; callers call clearFocus on the old field first so that only
        // one field is focused.
        editText.requestFocus()
    }

}
