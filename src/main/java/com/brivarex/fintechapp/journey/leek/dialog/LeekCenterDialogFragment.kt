/*
 * Shows a full-screen dialog with one image from the JiuyanPop that withData puts into the
 * arguments, and closes it after a countdown. In onCreateView, the image click tracks the click,
 * opens the link and dismisses, and a SafeHandler ticks once per second until it closes the
 * dialog. onDestroyView stops that handler, onStart dims the window behind, and onDismiss runs the
 * callback set through setOnDismissCallback.
 */
package com.brivarex.fintechapp.journey.leek.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.tracking.AnalyticsTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.loadCornerImage
import com.brivarex.fintechapp.journey.common.extension.openLink
import com.brivarex.fintechapp.journey.common.extension.orDefault
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.SafeHandler
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.DialogLeekCenterBinding
import com.brivarex.fintechapp.journey.leek.beans.JiuyanPop

/**
 * 韭菜居中弹窗，展示图片并在倒计时结束后自动关闭
 */
class LeekCenterDialogFragment : BaseDialogFragment() {
    /**
     * This is null when arguments are missing or hold another type, and then no image, click or
     * countdown is set up.
     */
    private val dataLazy = lazy { arguments?.getSerializable("data") as? JiuyanPop }
    private val data by dataLazy

    private var onDismissCallback: (() -> Unit)? = null

    private lateinit var mHandler: SafeHandler

    fun withData(data: JiuyanPop) = this.apply {
        arguments = Bundle().apply {
            putSerializable("data", data)
        }
    }

    fun setOnDismissCallback(callback: (() -> Unit)?) {
        onDismissCallback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = DialogLeekCenterBinding.inflate(LayoutInflater.from(context), container, false)

        data?.run {
            viewBinding.ivImg.loadCornerImage(photoTypeFile?.fileUrl.orDefault(photoTypeFile?.fileId))
            viewBinding.ivImg.setClickWithTrigger {
                AnalyticsTracker.trackPopupClick(title.orEmpty())
                requireContext().openLink(targetLinkInfo?.targetLinkUrl, "", targetLinkInfo?.targetLinkLoginFlag ?: 2, targetLinkInfo)
                this@LeekCenterDialogFragment.dismiss()
            }
            // The countdown defaults to 3 seconds. With 3 and the dialog resumed throughout, ticks
            // at 1, 2 and 3 s bring it to 0 and the third tick dismisses. Zero or a negative value
            // dismisses on the first tick.
            var timer = duration ?: 3
            // 每秒检查一次，仅在界面可见时倒计时，结束后关闭
            mHandler = SafeHandler(requireContext()) {
                // Ticks while the dialog is paused don't count down, so time in the background
                // doesn't shorten the display.
                if (isResumed && timer > 0) {
                    timer--
                }
                if (timer > 0) {
                    mHandler.sendEmptyMessageDelayed(0, 1000)
                } else {
                    // This uses the state-loss variant because a tick can arrive after the host
                    // has saved its state.
                    dismissAllowingStateLoss()
                }
            }
            mHandler.sendEmptyMessageDelayed(0, 1000)
        }
        viewBinding.imgClose.setClickWithTrigger {
            AnalyticsTracker.trackPopupClose()
            dismiss()
        }

        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        // mHandler is assigned only when data was present. Clearing its messages keeps a late tick
        // from dismissing after the view is gone.
        if (::mHandler.isInitialized) {
            mHandler.removeCallbacksAndMessages(null)
            activity?.lifecycle?.removeObserver(mHandler)
        }
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    override fun onStart() {
        super.onStart()
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        params?.dimAmount = 0.2f
        dialog?.window?.attributes = params
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    companion object
}
