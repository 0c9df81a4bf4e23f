/*
 * Redeems a 16-character card password for points or event tickets and then switches the single
 * confirm button into a follow-up action. The confirm button's current label decides what a click
 * does: it either sends the text field to the view model or, once a redemption has succeeded,
 * navigates according to the stored result's gift card code. Success arrives through
 * scoreExchangeLiveData, which records the result and relabels the button, and editing the field
 * afterwards restores the exchange label. Each resume reads the clipboard and offers to paste a
 * new 16-character code through a dialog, and closing that dialog clears the clipboard.
 */
package com.brivarex.fintechapp.journey.account.activities

import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import app.audio.UrlConfig
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.ScoreExchangeResult
import com.brivarex.fintechapp.journey.account.viewmodels.ScoreExchangeViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.arch.base.ClipBoardDialog
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.ClipboardHelper
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.ToastHelper
import com.brivarex.fintechapp.journey.databinding.ActivityScoreExchangeBinding
import com.brivarex.fintechapp.journey.databinding.ToastSucceedCommonBinding

/**
 * 积分兑换
 */
class ScoreExchangeActivity : BaseActivity<ScoreExchangeViewModel, ActivityScoreExchangeBinding>() {

    companion object {
        /**
         * Intent extra key whose value pre-fills the password field when the screen opens.
         */
        const val CARD_PWD = "CARD_PWD"
    }

    private var cardPwd: String? = null
    /**
     * Stays null until scoreExchangeLiveData delivers a success, so a click before that matches
     * neither gift card branch.
     */
    private var exchangeResult: ScoreExchangeResult? = null // 兑券成功的数据结果
    /**
     * Once true, it is never set back to false, so every later edit resets the button label and
     * status text.
     */
    private var redeemed = false
    private var clipBoardDialog: ClipBoardDialog? = null
    /**
     * Holds the clipboard text captured by the last check so the dialog's confirm action can paste
     * that same value.
     */
    private var clipboardText = ""

    /**
     * Only 14503, 14506 and 14507 have their own texts, and any other code, null included, falls
     * to the overdue text; for example, 14507 gives welfare_already_use.
     */
    private fun getErrorMessage(code: Int?): String {
        return when (code) {
            14503 -> getString(R.string.welfare_not_us)

            14506, 14507 -> getString(R.string.welfare_already_use)

            else -> getString(R.string.welfare_overdue)
        }
    }

    /**
     * Runs on every dismissal, whether the user confirmed or not, so an offered code is never
     * offered twice.
     */
    private fun onDialogDismiss(dialog: DialogInterface) {
        ClipboardHelper.clearClipboard(mContext)
    }

    private fun checkClipboardCode() {
        clipboardText = ClipboardHelper.getClipboardText(this)
        val historyRecord = SharedPrefsManager.getScoreExchangeCopyData() ?: ""
        clipBoardDialog?.let {
            // Offers the code only if no dialog is already open, the text is exactly 16 characters
            // and the saved copy history does not contain it.
            if (!it.isShowing && clipboardText.isNotEmpty() && clipboardText.length == 16 && !historyRecord.contains(
                    clipboardText
                )
            ) {
                it.show()
            }
        }
    }

    /**
     * A null message falls back to the failure text, and the failure icon is used unless success
     * is passed as true.
     */
    private fun showResultToast(message: String?, success: Boolean = false) {
        ToastSucceedCommonBinding.inflate(LayoutInflater.from(this), null, false).apply {
            toastText.text = message ?: getString(R.string.benefit_redeem_failure)
            image.setImageResource(if (success) R.drawable.icon_succeed else R.drawable.icon_appeal_submit_failed)
            ToastHelper.showCenterToast(this@ScoreExchangeActivity, root)
        }
    }

    private fun updateErrorMessage(resultCode: Int?) {
        mViewBinding.tvStatus.text = getErrorMessage(resultCode)
    }


    override fun initClick() {
        // The button text acts as the state flag. The exchange label sends a request, and after a
        // success the record label makes the click navigate instead.
        mViewBinding.tvConfirm.setClickWithTrigger { _ ->
            //兑换按钮
            if (mViewBinding.tvConfirm.text == getString(R.string.welfare_score_exchange_confirm)) {
                mViewModel.reqScoreExchange(mViewBinding.etCardPwd.text.toString()) { msg, resultCode ->
                    showResultToast(msg) // 用户点击兑换按钮失败，需要显示兑换失败toast
                    updateErrorMessage(resultCode)
                }
                // Stops the click here so a request never falls through to the navigation branch.
                return@setClickWithTrigger
            }
            //跳转积分
            if (exchangeResult?.giftCardCode == "PointsCard") {
                Internals.internalStartActivity(
                    this,
                    CommonWebViewActivity::class.java,
                    arrayOf("key_web_url" to UrlConfig.getPointsUrl()),
                    true
                )
            } else if (exchangeResult?.giftCardCode == "EventsCard") {
                // Posts true on the shared ticket-refresh key for any observer, then closes this
                // screen.
                LiveDataBus.getInstance().getOrCreateLiveData("WELFARE_refresh_ticket", Boolean::class.java).value = true
                finish()
            }
        }
        mViewBinding.ivBack.setClickWithTrigger { finish() }
    }

    override fun initData() {
        // The confirm action pastes the captured clipboardText into the password field, which in
        // turn runs the length check in the text watcher.
        clipBoardDialog = ClipBoardDialog(
            this,
            getString(R.string.welfare_score_exchange_tip_title),
            getString(R.string.welfare_score_exchange_tip_content),
            confirmBlock = {  // 确认按钮的点击事件
                mViewBinding.etCardPwd.setText(clipboardText)
                true
            })

        clipBoardDialog?.setOnDismissListener {
            onDialogDismiss(it)
        }
    }

    override fun initVM() {
        // Each value on this stream resubmits whatever is currently in the password field, with
        // the same error handling as a button click.
        mViewModel.scoreStatusLiveData.observe(this) {
            mViewModel.reqScoreExchange(mViewBinding.etCardPwd.text.toString()) { msg, resultCode ->
                showResultToast(msg)
                updateErrorMessage(resultCode)
            }
        }

        // Success path: keep the result for the follow-up click and relabel the button so the next
        // tap navigates instead of redeeming.
        mViewModel.scoreExchangeLiveData.observe(this) {
            exchangeResult = it
            redeemed = true
            mViewBinding.tvStatus.text = getString(R.string.welfare_already_use)
            mViewBinding.tvConfirm.text = getString(R.string.welfare_score_exchange_record)
            showResultToast(getString(R.string.benefit_redeem_success), true)
        }

    }

    override fun initView() {
        cardPwd = intent?.getStringExtra(CARD_PWD)
        mViewBinding.apply {
            if (cardPwd.isNullOrBlank()) {
                tvConfirm.isEnabled = false
            } else {
                // The watcher is attached only after this line, so pre-filling does not fire it
                // and the button state is set directly instead.
                etCardPwd.setText(cardPwd)
                tvConfirm.isEnabled = true
            }
            etCardPwd.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Only exactly 16 characters enable the button; after a redemption, any change
                    // restores the confirm label and status.
                    tvConfirm.isEnabled = s?.length == 16
                    if (redeemed) {
                        tvConfirm.text = getString(R.string.welfare_score_exchange_confirm)
                        tvStatus.text = getString(R.string.welfare_not_us)
                    }
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Defers the clipboard check until work queued on the window's view runs, after resume has
        // finished.
        window.decorView.post { checkClipboardCode() }
    }
}
