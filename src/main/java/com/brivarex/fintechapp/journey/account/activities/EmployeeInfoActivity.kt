/*
 * Shows the employee verification screen, where the user types a staff number, sends a
 * verification email and sees whether the account is verified. Three LiveData values from
 * EmployeeInfoViewModel drive the view: verifyState swaps the verified and unverified groups,
 * employeeDetail fills the staff number, term text and waiting time, and inputValid sets the
 * verify button's enabled state and label. Each text change is forwarded to setInputId, and the
 * verify button parses the text as a Long before calling sendVerifyEmail. Verify info is requested
 * in initData and again from the refresh icon, and request errors appear as a centered toast.
 */
package com.brivarex.fintechapp.journey.account.activities

import android.graphics.Color
import android.graphics.Paint
import android.text.Editable
import android.text.Html
import android.view.LayoutInflater
import com.google.android.material.internal.TextWatcherAdapter
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.dialog.EmployeeTipDialog
import com.brivarex.fintechapp.journey.account.viewmodels.EmployeeInfoViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.net.error.ErrorResult
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.databinding.ActivityEmployeeInfoBinding
import com.brivarex.fintechapp.journey.databinding.ToastScoreExchangeBinding
import statusbar.StatusBarHelper

class EmployeeInfoActivity : BaseActivity<EmployeeInfoViewModel, ActivityEmployeeInfoBinding>() {

    override fun initVM() {
        // State 1 shows the unverified group and the verify button. State 2 shows the verified
        // group and hides the button and the waiting time. Any other value leaves the views
        // unchanged.
        mViewModel.verifyState.observe(this) {
            val verifyState = it ?: return@observe

            when (verifyState) {
                1 -> {
                    setVisible(mViewBinding.groupUnverified);
                    setGone(mViewBinding.groupVerified);
                    setVisible(mViewBinding.btnVerify);
                }

                2 -> {
                    setVisible(mViewBinding.groupVerified);
                    setGone(mViewBinding.groupUnverified);
                    setGone(mViewBinding.btnVerify);
                    setGone(mViewBinding.tvTime);
                }

                else -> {}
            }
        }

        mViewModel.employeeDetail.observe(this) {
            val view = mViewBinding
            val isValidate = it?.employeeUserInfo?.isValidate==true;

            // When the user is not yet validated but an email was already sent, the button moves
            // to the waiting state and the send time is shown. The safe calls let a null detail
            // skip this block before the null return below.
            if (!isValidate && it?.sendEmailFlag==true) {
                mViewModel.inputValid.postValue(2);
                // lastSendTime is parsed as epoch milliseconds. A null value, or text that is not
                // a whole number such as "12:30", falls back to the current time.
                view.tvTime.text = getString(
                    R.string.employee_verify_email_waiting_time,
                    DateUtils.formatTime(
                        (it?.lastSendTime ?: System.currentTimeMillis().toString()).toLongOrNull()
                            ?: System.currentTimeMillis(),
                        "HH:mm:ss"
                    )
                );
            }

            it ?: return@observe
            val infoData = it.employeeUserInfo ?: return@observe
            view.tvEmployeeNumber.text = infoData.staffId?.toString()
            view.tvVerifiedTerm.text = Html.fromHtml(resources.getString(R.string.employee_verified_term, infoData.leftValidateTime ));
        }

        mViewModel.inputValid.observe(this) {

            val inputValid = it ?: return@observe

            // States 0 and 1 differ only in whether the send button is enabled. State 2 also
            // reveals tvTime and switches the label to the waiting text.
            when (inputValid) {
                0 -> {
                    mViewBinding.btnVerify.isEnabled = false
                    mViewBinding.btnVerify.setText(R.string.employee_verify_send_email)
                }

                1 -> {
                    mViewBinding.btnVerify.isEnabled = true
                    mViewBinding.btnVerify.setText(R.string.employee_verify_send_email)
                }

                2 -> {
                    setVisible(mViewBinding.tvTime);
                    mViewBinding.btnVerify.isEnabled = false;
                    mViewBinding.btnVerify.setText(R.string.employee_verify_email_waiting2)
                }
            }
        }
    }

    override fun initView() {
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT, null)
        StatusBarHelper.setLightStatusBar(this)
        setStatusBarDark(false)
        window.setBackgroundDrawableResource(R.color.color_F6F7FA)
        mViewBinding.tvHsEmployee.paintFlags =
            mViewBinding.tvHsEmployee.paintFlags or Paint.UNDERLINE_TEXT_FLAG


        mViewBinding.top.setOnClickAction {
            finish()
        }

        setClickWithTrigger(mViewBinding.ivTips) {
            EmployeeTipDialog(this).show()
        }

        setClickWithTrigger(mViewBinding.ivRefresh){
            // Spins the icon a full turn over 500 ms as visual feedback while verify info is
            // fetched again.
            it.animate().rotationBy(360f).setDuration(500).start()
            mViewModel.requestVerifyInfo();
        }

        setClickWithTrigger(mViewBinding.tvHsEmployee) {
            // Nothing opens when the loaded detail or its employeeUrl is null.
            mViewModel.employeeDetail.value?.employeeUrl?.let {
                Internals.d(
                    this,
                    CommonWebViewActivity::class.java,
                    arrayOf("key_web_url" to it),
                    true
                )
            }
        }

        setClickWithTrigger(mViewBinding.btnVerify){
            try {
                // toLong throws for empty text, non-digit text such as "12a", or a number beyond
                // Long range. The catch logs the error and shows the staff number toast instead of
                // sending.
                mViewModel.sendVerifyEmail(mViewBinding.etNumber.text.toString().toLong());
            } catch (e:Exception){
                Logger2.logException(e);
                ToastUtils.showCenterToast(
                    this,
                    ToastScoreExchangeBinding.inflate(
                        LayoutInflater.from(this), null, false
                    ).apply {
                        this.toastText.text = getString(R.string.employee_number_toast);
                        layout.setBackgroundResource(R.drawable.shape_e6333333_corner_16dp);
                    }.root
                );
            }
        }

        mViewBinding.etNumber.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                if (!s.toString().isNullOrBlank()) {
                    setVisible(mViewBinding.ivClear)
                    setVisible(mViewBinding.tvNumber);
                } else {
                    setGone(mViewBinding.ivClear)
                    setGone(mViewBinding.tvNumber);
                }

                // Runs on every edit, including the clear in initClick, so the view model receives
                // each current value, even a blank one.
                mViewModel.setInputId(s.toString());
            }
        })

    }

    override fun initClick() {
        setClickWithTrigger(mViewBinding.ivClear) {
            // Setting empty text fires the watcher above, which hides the clear icon and tvNumber
            // and passes the empty value to setInputId.
            mViewBinding.etNumber.setText("")
        }
    }

    override fun initData() {
        mViewModel.requestVerifyInfo();
    }

    override fun errorResult(errorResult: ErrorResult) {
        // Uses the same toast layout and background as the staff number error, with errMsg from
        // the failed request as its text.
        ToastUtils.showCenterToast(
            this,
            ToastScoreExchangeBinding.inflate(
                LayoutInflater.from(this), null, false
            ).apply {
                this.toastText.text = errorResult.errMsg;
                layout.setBackgroundResource(R.drawable.shape_e6333333_corner_16dp);
            }.root
        );

    }
}
