/*
 * Shows an account-cancellation agreement and keeps the confirm button disabled until a ten-second
 * countdown ends. If the text is taller than the scroll view, the user must also have scrolled to
 * the bottom. Agreement text comes from two view-model LiveData streams, and the first response
 * starts the countdown on the SafeHandler built in initView. Confirming runs two dialogs in turn,
 * and success swaps to the success panel. Leaving from that panel clears the user's message boxes
 * and user data, sets result 3 and broadcasts logout.
 */
package com.brivarex.fintechapp.journey.account.activities

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.dialog.CancelAccountConfirmDialog
import com.brivarex.fintechapp.journey.account.engine.cancelaccoount.CancelAccountDialog
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.clickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.isVisibleView
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setHtmlText
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.tools.SafeHandler
import com.brivarex.fintechapp.journey.common.utils.LogoutHelper
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.databinding.ActivityCancelAccountBinding
import com.brivarex.fintechapp.journey.db.box.CustomerStationCheckReadMessageBox
import com.brivarex.fintechapp.journey.db.box.CustomerStationMessageBox
import com.brivarex.fintechapp.journey.miniprogram.manager.MiniProgramSessionBroadcaster
import statusbar.StatusBarHelper

class MineCancelAccountActivity :
    BaseActivity<MineViewModel, ActivityCancelAccountBinding>() {

    /**
     * Sends COUNTDOWN_MESSAGE to itself once a second; if it is still null when the text arrives,
     * the countdown never starts.
     */
    private var countdownHandler: SafeHandler? = null
    /**
     * Each tick shows the value and then decrements it, so labels run from 10 down to 1 and the
     * following tick sees 0 and enables the button.
     */
    private var countdown = 10
    private var isAtBottom = true
    private var hasReachedBottom = false    //是否滚动到底部过
    /**
     * Set 500 ms after the agreement loads; while false, the countdown alone decides whether the
     * button is enabled.
     */
    private var canScrollDown = false
    /**
     * Description for the first dialog, taken from the second response; while null, a string
     * resource is used instead.
     */
    private var agreementContent: String? = null
    /**
     * Set only in CancelAccountDialog's success callback and read by onBackPressed to choose
     * between cleanup and normal back.
     */
    private var cancelConfirmed = false

    override fun initClick() {
        mViewBinding.tvConfirm.clickWithTrigger {
            // First dialog shows the agreement description; its confirm opens CancelAccountDialog,
            // whose success hides the agreement and shows the success panel.
            CancelAccountConfirmDialog()
                .setFragmentManager(supportFragmentManager)
                .setDesc(agreementContent ?: getString(R.string.mine_cancel_confirm_desc))
                .setConfirmAction {
                    CancelAccountDialog()
                        .setFragmentManager(supportFragmentManager)
                        .setSuccessCallback {
                            switchViewState(false)
                            cancelConfirmed = true
                        }
                        .show()
                }
                .show()
        }
        mViewBinding.tvBack.clickWithTrigger {
            clearCacheAndFinish()
        }

    }
    /**
     * Message boxes are cleared for the current user id, and the phone is posted under
     * "save_phone", before LogoutHelper clears user data.
     */
    private fun clearCacheAndFinish(){
        CustomerStationMessageBox.cancelAllForUser(UserManager.getUserId2().toString())
        CustomerStationCheckReadMessageBox.cancelAllForUser(UserManager.getUserId2().toString())

        LiveDataBus.getInstance().getOrCreateLiveData("save_phone", String::class.java)
            .postValue(UserManager.loadUserResp(this).phone)
        LogoutHelper.clearUserData(mContext)
        setResult(3)
        MiniProgramSessionBroadcaster.sendLogoutBroadcast()
        finish()
    }

    override fun initData() {
    }

    override fun initVM() {
        // On load failure both error values go unused; a fixed toast is shown and the screen
        // closes.
        mViewModel.loadCancelAccountText { errorMessage, errorCode ->
            showToast(getString(R.string.welfare_detail_tip))
            finish()
        }
        mViewModel.loadCancelAccountDialogText()
        mViewModel.cancelAccountText.observe(this) { response ->
            countdownHandler?.sendEmptyMessage(COUNTDOWN_MESSAGE)
            mViewBinding.scrollView.setVisible()
            mViewBinding.clConfirm.setVisible()
            mViewBinding.shadowView.setVisible()
            // Only the first entry is shown; a null or empty list leaves the tip text as it was.
            response.agreementDetailList?.apply {
                if (this.isNotEmpty()) {
                    mViewBinding.tvTipUds.setHtmlText(
                        response.agreementDetailList?.getOrNull(0)?.agreementContent ?: ""
                    )
                }}
            // Measured after a delay so the HTML text is laid out; canScrollVertically(1) is true
            // when content extends below the viewport.
            mViewBinding.tvTipUds.postDelayed({
                canScrollDown = mViewBinding.scrollView.canScrollVertically(1)
            }, 500)
        }

        mViewModel.cancelAccountDialogText.observe(this) { response ->
            response.agreementDetailList?.apply {
                if (this.isNotEmpty()) {
                    // Keeps only the first entry's content; a null or empty list leaves the
                    // fallback in place.
                    agreementContent = response.agreementDetailList?.getOrNull(0)?.agreementContent
                }
            }
        }
    }

    override fun initView() {
        StatusBarHelper.setStatusBarStyle(this, Color.WHITE, 1)
        setToolBarBackground(R.color.white)
        setToolBarTitle(R.string.mine_cancel_account_title)
        setupTipText()
        // At zero the button enables if the text cannot scroll or the bottom was already reached,
        // and no further ticks are scheduled.
        countdownHandler = SafeHandler(this, false) { msg ->
            if (msg.what == COUNTDOWN_MESSAGE) {
                mViewBinding.tvConfirm.apply {
                    if (countdown == 0) {
                        isEnabled =
                            if (canScrollDown) hasReachedBottom else true
                        text = getString(R.string.mine_cancel_confirm)
                        countdownHandler?.removeCallbacksAndMessages(null)
                    } else {
                        isEnabled = false
                        text = getString(R.string.mine_cancel_confirm_reed, countdown)
                        countdown--
                        countdownHandler?.sendEmptyMessageDelayed(
                            COUNTDOWN_MESSAGE,
                            COUNTDOWN_INTERVAL_MS
                        )
                    }
                    // White text when enabled, grey when disabled, so the label always matches the
                    // button state.
                    if (isEnabled) {
                        setTextColor(ContextCompat.getColor(context, R.color.white))
                    } else {
                        setTextColor(ContextCompat.getColor(context, R.color.color_CCCCCC))
                    }
                }
            }
        }
        // Bottom means scrollY is at least child height minus view height; for example, a 2000 px
        // child in an 800 px view needs scrollY of at least 1200.
        mViewBinding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            isAtBottom = scrollY >= mViewBinding.scrollView.getChildAt(0).height -
                mViewBinding.scrollView.height
            if (isAtBottom) {
                // Stays true once set, so scrolling back up does not disable the button again.
                hasReachedBottom = true
            }
            // Also requires the countdown to be at zero, so scrolling alone cannot enable the
            // button early.
            mViewBinding.tvConfirm.isEnabled = hasReachedBottom && countdown == 0
            mViewBinding.tvConfirm.setTextColor(ContextCompat.getColor(v.context, if (mViewBinding.tvConfirm.isEnabled) R.color.white else R.color.color_CCCCCC))
        })
    }

    private fun setupTipText() {
        val textView = mViewBinding.tvTip
        val text = getString(R.string.mine_cancel_tip1)
        val spannableString1 = SpannableStringBuilder(text)
        mViewBinding.tvTip.movementMethod = LinkMovementMethod.getInstance()

        // Colours characters 5 up to, but not including, 12. The resource string must be at least
        // 12 characters long, or setSpan throws.
        spannableString1.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color_DB0011, null)),
            5, 12,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        textView.text = spannableString1
    }

    /**
     * With true, the confirm bar is hidden but keeps its space; with false, the agreement and bar
     * are removed and the success panel shows.
     */
    private fun switchViewState(toLoad: Boolean) {
        if (toLoad) {
            mViewBinding.scrollView.setVisible()
            mViewBinding.clConfirm.setInvisible()
            mViewBinding.llCancelSucceed.setGone()
        } else {
            mViewBinding.scrollView.setGone()
            mViewBinding.clConfirm.setGone()
            mViewBinding.llCancelSucceed.setVisible()
        }
    }

    companion object {
        private const val COUNTDOWN_MESSAGE = 0x789
        private const val COUNTDOWN_INTERVAL_MS = 1000L

    }

    override fun onBackPressed() {
        // Back from the success panel, after a confirmed cancellation, runs the same cleanup as
        // tvBack; otherwise it behaves as normal back.
        if (mViewBinding.llCancelSucceed.isVisibleView && cancelConfirmed){
            clearCacheAndFinish()
        }else{
            super.onBackPressed()
        }
    }
    override fun onDestroy() {
        // Dropping pending messages stops ticks that would otherwise reach a destroyed activity.
        countdownHandler?.removeCallbacksAndMessages(
            null
        )
        countdown = 0
        super.onDestroy()

    }

    override fun onPause() {
        super.onPause()
    }
}
