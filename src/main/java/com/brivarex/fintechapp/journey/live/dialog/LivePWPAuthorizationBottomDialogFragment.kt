/*
 * Shows a non-cancelable bottom sheet that asks the user to authorize. The caller supplies the
 * HTML text through setContent and an optional callback through setConfirmCallback, then calls
 * show(fragmentManager), which first removes any earlier instance under the same tag. Pressing the
 * authorization button sends a planMandate request with scene 101. A success runs the callback and
 * closes the sheet, and a failure shows a toast and also closes it. The scroll area is capped at
 * 60% of the screen height once it has been laid out.
 */
package com.brivarex.fintechapp.journey.live.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.service.ServiceLocator
import app.tracking2.LivePageTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper
import com.brivarex.fintechapp.journey.common.arch.ext.request
import com.brivarex.fintechapp.journey.common.extension.getScreenHeight
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setHtmlText
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.FragmentLivePwpAuthorizationDialogBinding
import com.brivarex.fintechapp.journey.live.viewmodel.LiveShowActivityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class LivePWPAuthorizationBottomDialogFragment : BaseDialogFragment() {

    private val viewModel by viewModels<LiveShowActivityViewModel>()

    /**
     * This callback is invoked only from the request's success branch.
     */
    private var confirmCallback: (() -> Unit)? = null

    /**
     * Every dismiss, including the ones inside the click handlers, goes through
     * dismissAllowingStateLoss, so closing after the host has saved its state does not throw.
     */
    override fun dismiss() {
        super.dismissAllowingStateLoss()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentLivePwpAuthorizationDialogBinding.inflate(
            LayoutInflater.from(context), container, false
        ).apply {
            tvExit.setOnClickListener {
                this@LivePWPAuthorizationBottomDialogFragment.dismiss()
                LivePageTracker.trackUserAuthDialog(tvExit.text.toString())
            }
            // The content must be set before the view is created. Null or empty content keeps the
            // layout's default text.
            if (content!=null && content!!.isNotEmpty()) {
                tvContent.setHtmlText(content ?:"")
            }
            // This is posted so that scrollView has a measured height by the time
            // adjustContentHeight compares it.
            scrollView.post { adjustContentHeight(this) }
            btnAuthorization.setClickWithTrigger(2000L) {
               // The request runs on a new IO-dispatcher scope. Both outcomes dismiss the sheet.
               // On failure the toast shows originMsg, or a fixed prefix plus originCode when the
               // message is empty.
               CoroutineScope(Dispatchers.IO).request({
                    ServiceLocator.instance.getService()
                        .planMandate(
                            map = hashMapOf("authorizationScene" to 101)
                        )
                }, HttpCallBack<Any>(onSuccess = {
                    confirmCallback?.invoke()
                    this@LivePWPAuthorizationBottomDialogFragment.dismiss()
                }, onFailed = {
                    val msg = it.originMsg
                    (
                        if (msg.isEmpty()) ("错误码" + it.originCode)
                        else msg
                    ).showToast()
                    this@LivePWPAuthorizationBottomDialogFragment.dismiss()
                }))
                // The button label is tracked on every click, separately from whatever the request
                // callbacks do later.
                LivePageTracker.trackUserAuthDialog(btnAuthorization.text.toString())
            }
        }
        // With the sheet not cancelable, back presses and outside touches do not close it. Only
        // the exit button or a request outcome does.
        isCancelable = false
        return binding.root
    }

    private var content: String? = ""
    fun setContent(content: String) {
        this.content = content
    }

    override fun onStart() {
        super.onStart()
        // The window fills the screen width, wraps its height, sits at the bottom, and uses a
        // transparent background so only the layout's own background shows.
        dialog?.window?.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
        }
        dialog?.window?.setWindowAnimations(R.style.dialog_anim_style)
    }

    private fun adjustContentHeight(binding: FragmentLivePwpAuthorizationDialogBinding) {
        // With a 2000 px screen the cap is 1200 px, so a 1500 px scroll view is cut to 1200 px and
        // a 900 px one is left unchanged.
        val maxDialogHeight = (getScreenHeight() * 0.6).toInt()
        val scrollView = binding.scrollView
        if (scrollView.height > maxDialogHeight) {
            val layoutParams = scrollView.layoutParams
            layoutParams.height = maxDialogHeight
            scrollView.layoutParams = layoutParams
        }
    }

    companion object {
        //fragment的标记
        private val TAG = LivePWPAuthorizationBottomDialogFragment::class.java.simpleName
    }

    /**
     * A null manager does nothing. An existing fragment with the same tag is removed synchronously
     * before the new show, so only one sheet stays under that tag.
     */
    fun show(fragmentManager: FragmentManager?) {
        fragmentManager?.let {
            val prevFragment = it.findFragmentByTag(TAG)
            prevFragment?.also { fg ->
                it.beginTransaction().remove(fg).commitNowAllowingStateLoss()
            }
            show(it, TAG)
        }
    }

    fun setConfirmCallback(confirmCallback: (() -> Unit)?) {
        this.confirmCallback = confirmCallback
    }

    fun getConfirmCallback(): (() -> Unit)? {
        return confirmCallback
    }
}
