/*
 * Shows a marketing popup image for a MarketingResponse stored in the arguments by withData, which
 * must run before showing for the image, click and countdown to be set up. Tapping the image
 * reports a click, opens the target link and closes; tapping close reports a close and closes;
 * otherwise a once-per-second handler counts down and closes on its own. Each of these three close
 * paths calls the dismiss callback after dismissing. Views and leaves are reported from onResume
 * and onPause.
 */
package com.brivarex.fintechapp.journey.home.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.tracking.EventTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.HomeTracker
import com.brivarex.fintechapp.journey.common.extension.loadCornerImage
import com.brivarex.fintechapp.journey.common.extension.openTargetLink
import com.brivarex.fintechapp.journey.common.extension.orDefault
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.SafeHandler
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.DialogHomeAdBinding
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse

class AdDialogFragment : BaseDialogFragment() {
    /**
     * Read lazily from the arguments, so it survives re-creation and is null when withData was
     * never called or the value is not a MarketingResponse.
     */
    private val dataLazy = lazy { arguments?.getSerializable(KEY_DATA) as? MarketingResponse }
    private val data: MarketingResponse?
        get() = dataLazy.value
    private var contentView: View? = null
    private lateinit var mHandler: SafeHandler
    private var dismissBlock: (() -> Unit)? = null

    fun withData(data: MarketingResponse): AdDialogFragment {
        this.arguments = Bundle().apply { putSerializable(KEY_DATA, data) }
        return this
    }

    fun setDismissBlock(block: (() -> Unit)?) {
        dismissBlock = block
    }

    private fun callDismissBlock() {
        dismissBlock?.invoke()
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
        // The inflated view is kept and reused if onCreateView runs again on this instance.
        if (contentView == null) contentView = inflater.inflate(R.layout.dialog_home_ad, container)
        val binding = DialogHomeAdBinding.bind(contentView!!)
        data?.let { data ->
            binding.imgAd.apply {
                // Uses the first photo entry, giving its fileId to orDefault as the fallback for
                // its fileUrl.
                loadCornerImage(
                    (data.photoTypeFile?.getOrNull(0)?.fileUrl
                        .orDefault(data.photoTypeFile?.getOrNull(0)?.fileId))
                )
                setClickWithTrigger {
                    HomeTracker.trackPopupClick(data.title.orEmpty(), data.elementContent.orEmpty())
                    EventTracker.trackPopupClick(data.title.orEmpty(), data.elementContent.orEmpty())
                    this@AdDialogFragment.context?.openTargetLink(
                        data.urlPath,
                        data.title,
                        data.targetLinkLoginFlag ?: 2,
                        data.targetLinkInfo
                    )
                    // dismiss comes before the callback, so the owner hears of the close after the
                    // dialog was asked to go away.
                    dismiss()
                    // call dismiss block
                    callDismissBlock()
                }
            }
            // Counts in one-second ticks, defaulting to 3, and decrements only while resumed, so
            // paused time does not count. Duration 3 reaches 0 at the third tick and closes at the
            // fourth, about 4 s after start; duration 0 closes at the first tick.
            var delay = data.duration ?: 3
            // Created only when data is present, which is why onDestroyView checks isInitialized.
            mHandler = SafeHandler(requireContext(), false) {
                if (delay > 0) {
                    if (isResumed) delay--
                    mHandler.sendEmptyMessageDelayed(0, 1000)
                } else {
                    // Allows the timer to close the dialog even after the host has saved its
                    // state.
                    dismissAllowingStateLoss()
                    callDismissBlock()
                }
            }
            mHandler.sendEmptyMessageDelayed(0, 1000)
        }
        binding.imgClose.setClickWithTrigger {
            HomeTracker.trackPopupClose(data?.title.orEmpty())
            EventTracker.trackPopupClose(data?.title.orEmpty(), data?.elementContent.orEmpty())
            dismiss()
            // call dismiss block
            callDismissBlock()
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        EventTracker.trackPopupLeave(data?.title.orEmpty())
    }

    override fun onResume() {
        super.onResume()
        HomeTracker.trackPopupView(data?.title.orEmpty())
        EventTracker.trackPopupView(data?.title.orEmpty(), data?.elementContent.orEmpty())
    }
    override fun onStart() {
        super.onStart()
        val params = dialog?.window?.attributes
        params?.let {
            params.dimAmount = 0.2f
        }
        // The changed attributes are assigned back to the window, and FLAG_DIM_BEHIND makes the
        // 0.2 dim take effect.
        dialog?.window?.attributes = params
        dialog?.window?.addFlags(WindowManager.LayoutParams
            .FLAG_DIM_BEHIND)
    }
    override fun onDestroyView() {
        // Drops pending ticks so the countdown cannot dismiss or call back after the view is gone.
        if (::mHandler.isInitialized) mHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
    companion object {
        private const val KEY_DATA = "data"
    }
}
