/*
 * Shows a full-screen dialog with a check-in QR code that LiveViewModel fetches for the event
 * passed in the "data" argument. The dialog refreshes the code when its countdown ends or when the
 * user taps the refresh text. newInstance stores the arguments, the host FragmentManager and a
 * dismiss callback, and show() then adds the dialog through that manager. Each QR response redraws
 * the bitmap, removes the loading dimming and starts a countdown toward expiredTimestamp, while
 * showExpiredState dims the image until the next response arrives. The dismiss callback lives in
 * the companion object so it outlives recreation, and ownDismissCallback lets each instance
 * recognise whether that callback is still its own.
 */
package com.brivarex.fintechapp.journey.live.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.util.QrCodeUtils
import app.util.ViewUtils
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.ActivityDetailBurying
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.FragmentNewActiveSignInQrcodeBinding
import com.brivarex.fintechapp.journey.home.beans.ActivityDataV2
import com.brivarex.fintechapp.journey.home.viewmodels.LiveViewModel

class CheckInQRCodeDialog : BaseDialogFragment() {

    private var binding: FragmentNewActiveSignInQrcodeBinding? = null
    /**
     * Set only by newInstance, so after the system recreates the dialog it is null and show() does
     * nothing.
     */
    private var fragmentManager: FragmentManager? = null
    private var activityData: ActivityDataV2? = null
    private val viewModel: LiveViewModel by viewModels()
    private var countdownSeconds = 10
    /**
     * The callback this instance was created or restored with, compared by identity against the
     * shared one.
     */
    private var ownDismissCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullScreen)
        // On recreation the shared callback is adopted as this instance's own, so onDestroy can
        // still recognise it and clear it.
        if (savedInstanceState != null) ownDismissCallback = dismissCallback
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared callback is cleared only when it is still this instance's and the activity is
        // not being rebuilt for a configuration change, so a newer dialog's callback or a rotation
        // leaves it in place.
        if (dismissCallback === ownDismissCallback && activity?.isChangingConfigurations != true) {
            dismissCallback = null
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNewActiveSignInQrcodeBinding.inflate(LayoutInflater.from(context), container, false)

        binding?.closeIcon?.setClickWithTrigger {
            ActivityDetailBurying.clickQrCodeDialog("关闭")
            dismiss()
        }

        // Read before refreshQrCode, which needs eventId; with no argument or no eventId, no
        // request is made and the loader stays visible.
        activityData = arguments?.getParcelable("data")
        refreshQrCode()

        viewModel.getCheckInQrCodeLiveData().observe(viewLifecycleOwner) { checkInQrCodeResponseV2 ->
            // 生成二维码
            binding?.run {
                QrCodeUtils.createQrCode(
                    checkInQrCodeResponseV2.qrcodeContentText,
                    ViewUtils.dpToPx(requireContext(), 270.0f),
                    null
                )?.let {
                    ivQrcode.setImageBitmap(it)
                    progressLoadingQr.setGone()
                    ivQrcode.alpha = 1.0f
                }

                // 显示倒计时
                val timeMillis = System.currentTimeMillis()
                // Whole seconds left, truncated; an expiry 12,500 ms ahead gives 12, and zero or a
                // negative value hides the countdown row.
                val countdown = (checkInQrCodeResponseV2.expiredTimestamp - timeMillis) / 1000
                if (countdown > 0) {
                    llCountDown.setVisible()
                    tvCountDown.startCountDown(
                        countdown.toInt(),
                        scope = lifecycleScope,
                        onTick = { countDownSeconds ->
                            tvCountDown.text = countDownSeconds.toString()
                        },
                        onEnd = { countDownSeconds ->
                            if (1 == countDownSeconds) {
                                // Dims the old code before requesting a new one; the next response
                                // to the observer restores full opacity.
                                showExpiredState(this)
                                refreshQrCode()
                            }
                        }
                    )
                } else {
                    llCountDown.setGone()
                }
                countdownSeconds = 10
            }
        }
        binding?.recreateText?.setClickWithTrigger {
            binding?.run {
                showExpiredState(this)
            }
            ActivityDetailBurying.clickQrCodeDialog("点我刷新")
            refreshQrCode()
        }
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // The attributes object is changed and then assigned back so the window applies the new
        // dim amount.
        dialog?.window?.attributes?.run {
            dimAmount = 0.2f
            dialog?.window?.attributes = this
        }
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }


    override fun dismiss() {
        // Dismisses tolerating state loss, then clears the shared callback before invoking it, so
        // a second dismiss call does not run it again.
        super.dismissAllowingStateLoss()
        val callback = dismissCallback
        dismissCallback = null
        callback?.invoke()
    }

    private fun refreshQrCode() {
        activityData?.eventId?.let { activityId ->
            viewModel.getCheckInQRCode(activityId, activityData?.entityCode ?: "") { _, _ -> }
        }
    }


    fun show() {
        fragmentManager?.let {
            // An existing fragment under the same tag is removed in the same transaction that adds
            // this one, so it is replaced rather than stacked.
            val beginTransaction = it.beginTransaction()
            val fragment = it.findFragmentByTag(TAG)
            if (fragment != null) {
                beginTransaction.remove(fragment)
            }
            beginTransaction.add(this, TAG)
            beginTransaction.commitAllowingStateLoss()
        }
    }


    /**
     * Shows the loader over a faded code while a replacement is pending.
     */
    fun showExpiredState(dialogBinding: FragmentNewActiveSignInQrcodeBinding) {
        dialogBinding.run {
            progressLoadingQr.setVisible()
            ivQrcode.alpha = 0.3F
        }
    }

    companion object {
        // Shared by all instances; the latest newInstance call wins
        private var dismissCallback: (() -> Unit)? = null

        fun newInstance(
            activityData: ActivityDataV2,
            fragmentManager: FragmentManager,
            dismissCallback: () -> Unit
        ): CheckInQRCodeDialog {
            val dialog = CheckInQRCodeDialog()
            val bundle = Bundle()
            bundle.putParcelable("data", activityData)
            dialog.arguments = bundle
            dialog.fragmentManager = fragmentManager
            // Keeps a per-instance reference so this dialog can tell later whether the shared
            // callback has been replaced.
            dialog.ownDismissCallback = dismissCallback
            this.dismissCallback = dismissCallback
            return dialog
        }

        private val TAG = CheckInQRCodeDialog::class.java.simpleName
    }
}
