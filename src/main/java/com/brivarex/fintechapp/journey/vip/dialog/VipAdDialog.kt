/*
 * Shows an advertisement image in a centred, full-width dialog fragment that closes on a tap, on
 * its close button or after a countdown. Tapping the image hands the ad's target link to
 * handleTargetLink, whose fallback opens a web page, sending users through login first when the
 * link requires it. The builder setters must supply the ad data and a FragmentManager before
 * show(), which replaces any earlier instance under the same tag. Every dismissal path goes
 * through setVisible, whose argument is stored and later passed to each dismiss listener from
 * onDismiss.
 */
package com.brivarex.fintechapp.journey.vip.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.handleTargetLink
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.manager.BooleanCallback
import com.brivarex.fintechapp.journey.common.manager.PageController
import com.brivarex.fintechapp.journey.common.manager.ShowListener
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.SafeHandler
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.DialogVipAdBinding
import com.brivarex.fintechapp.journey.vip.beans.VipAdRsp

class VipAdDialog : BaseDialogFragment(), PageController {

    companion object {
        /**
         * Used as the fragment tag in show() to find and replace a previous instance.
         */
        private val TAG = VipAdDialog::class.java.simpleName

        fun create(): VipAdDialog {
            return VipAdDialog()
        }
    }

    private val showListeners = mutableListOf<ShowListener>()

    private val dismissListeners = mutableListOf<BooleanCallback>()

    private lateinit var mHandler: SafeHandler

    private var adData: VipAdRsp? = null

    fun setAdData(adData: VipAdRsp?): VipAdDialog {
        this.adData = adData
        return this
    }

    private var fragmentManager: FragmentManager? = null

    fun setFragmentManager(fragment: FragmentManager): VipAdDialog {
        this.fragmentManager = fragment
        return this
    }

    /**
     * Holds the argument of the last setVisible call; onDismiss reports it to every dismiss
     * listener.
     */
    private var dismissFlag = false

    override fun addDismissListener(listener: BooleanCallback) {
        dismissListeners.add(listener)
    }

    /**
     * Both dismiss overrides pass false, so listeners receive false for taps, close and timeout
     * alike.
     */
    override fun dismiss() {
        setVisible(false)
    }

    override fun dismissAllowingStateLoss() {
        setVisible(false)
    }

    override fun setOnShowListener(listener: ShowListener) {
        showListeners.add(listener)
    }

    override fun setVisible(visible: Boolean) {
        dismissFlag = visible
        // Uses the state-loss variant so dismissal does not fail after the host has saved its
        // state.
        super.dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val viewBinding = DialogVipAdBinding.inflate(LayoutInflater.from(context))
        viewBinding.imgAd.loadImage(adData?.photoTypeFile?.fileUrl)
        viewBinding.imgAd.setClickWithTrigger {
            handleTargetLink(context, adData?.targetLinkInfo) {
                // A loginFlag of 1 marks links that need a signed-in user.
                val loginFlag = adData?.targetLinkInfo?.loginFlag == 1
                // 是否需要登录
                if (loginFlag && !LoginGuard.isLoggedIn()) {
                    val pairs = arrayOf<Pair<String, Any?>>(
                        "key_jump_url" to adData?.targetLinkInfo?.targetLinkUrl
                    )
                    if (LoginGuard.isLoggedIn()) {
                        Internals.internalStartActivity(
                            it.context,
                            CommonWebViewActivity::class.java,
                            pairs
                        )
                    } else {
                        // Sends the web activity's class name and the url under key_jump_url along
                        // with the login launch.
                        LoginGuard.launchLogin(
                            it.context,
                            "key_need_jump" to false,
                            "key_target_intent" to CommonWebViewActivity::class.java.name,
                            *pairs
                        )
                    }
                } else {
                    // No login needed: opens the web page directly, this time passing the url
                    // under key_web_url.
                    Internals.internalStartActivity(
                        it.context,
                        CommonWebViewActivity::class.java,
                        arrayOf<Pair<String, Any?>>(
                            "key_web_url" to adData?.targetLinkInfo?.targetLinkUrl
                        ),
                        true
                    )
                }
            }
            // Runs after handleTargetLink returns, so the ad closes on any image tap.
            dismiss()
        }
        viewBinding.imgClose.setClickWithTrigger {
            dismiss()
        }
        // Display time in seconds, counted down once per second while the dialog is resumed
        var duration = adData?.duration ?: 3
        context?.also {
            mHandler = SafeHandler(it) {
                if (duration > 0) {
                    // The message keeps repeating while paused, but time only counts down while
                    // resumed, so a backgrounded dialog does not expire.
                    if (isResumed) {
                        --duration
                    }
                    mHandler.sendEmptyMessageDelayed(0, 1000L)
                } else {
                    // With duration 3, ticks at about 1.2, 2.2 and 3.2 s bring it to 0, and the
                    // tick at about 4.2 s closes the dialog; a duration of 0 or less closes it at
                    // the first tick.
                    dismissAllowingStateLoss()
                }
            }
        }
        // The first tick is scheduled 200 ms after the image is posted plus 1 s of handler delay.
        viewBinding.imgAd.postDelayed({ mHandler.sendEmptyMessageDelayed(0, 1000L) }, 200L)
        return viewBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListeners.forEach {
            it.onResult(dismissFlag)
        }
    }

    override fun onDestroyView() {
        // The handler only exists if a context was available in onCreateView.
        if (::mHandler.isInitialized) {
            mHandler.removeCallbacksAndMessages(null)
            activity?.lifecycle?.removeObserver(mHandler)
        }
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            // Transparent window background, so only the inflated layout is visible.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
        }
    }

    override fun show() {
        // Does nothing when no FragmentManager was set.
        fragmentManager?.also { fm ->
            fm.beginTransaction().apply {
                fm.findFragmentByTag(TAG)?.also {
                    remove(it)
                }
                add(this@VipAdDialog, TAG)
                commitAllowingStateLoss()
                // Listeners fire once the commit is queued, before the fragment is actually
                // attached.
                showListeners.forEach {
                    it.onShow()
                }
            }
        }
    }

}
