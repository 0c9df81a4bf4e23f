/*
 * Shows a non-cancelable, centered agreement dialog whose bracketed title opens the privacy page
 * in a web view. newInstance packs the agreement name, id and a title resource into arguments, and
 * onCreate reads them back and stores the show time that shouldShow checks against a three-hour
 * window. Confirm posts the agreement id through HomeViewModel.historyInsert, and any value from
 * getHistory dismisses the dialog. HomeViewModel's loading state toggles a separate LoadingDialog.
 * show(manager) displays the dialog only for logged-in users and otherwise notifies the listener
 * at once; if the dialog is shown, the listener is notified from onDestroy instead.
 */
package com.brivarex.fintechapp.journey.account.engine.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.dialog.TaskQueue
import com.brivarex.fintechapp.journey.account.engine.beans.UserProtocolResp
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.account.viewmodels.MyViewModel
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.common.widget.LoadingDialog
import com.brivarex.fintechapp.journey.databinding.DialogUserProtocolBinding
import com.brivarex.fintechapp.journey.home.beans.AgreementIdRequest
import com.brivarex.fintechapp.journey.home.viewmodels.HomeViewModel
import app.audio.UrlConfig
import java.util.Date

class UserProtocolSheet : BaseDialogFragment() {
    /**
     * Default title template, replaced in onCreate by the "protocol" argument when one is present.
     */
    private var protocolTitle = R.string.user_unify_protocol
    private lateinit var binding: DialogUserProtocolBinding
    private var loadingDialog: LoadingDialog? = null
    private val homeViewModel: HomeViewModel by viewModels()
    private val myViewModel: MyViewModel by viewModels()
    private var agreementName: String? = null
    private var agreementId: String? = null

    /**
     * Opens the privacy URL in CommonWebViewActivity. The underline is removed, so the foreground
     * color span is the only visual cue that the text is tappable.
     */
    inner class PrivacyPolicySpan() : ClickableSpan() {
        override fun onClick(widget: View) {
            Internals.startActivity(
                requireContext(), CommonWebViewActivity::class.java,
                "key_web_url" to UrlConfig.getPrivacyUrl(),
                "key_web_title" to resources.getString(R.string.privacyPolicy)
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }

    }

    /**
     * Spans from the last '《' through the last '》' inclusive. For example, in "Read 《A》 now", '《'
     * is at 5 and '》' at 7, so both spans cover indices 5 to 8 (end exclusive), that is "《A》".
     */
    private fun applyClickableTitle(realText: String) {
        val leftPos = realText.indexOfLast { it == '》' }.let {
            if (it < 0) -1 else it
        }
        val rightPos = realText.indexOfLast { it == '《' }
        val sp = SpannableStringBuilder(realText)
        // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpan's
        // onClick.
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()
        sp.setSpan(
            PrivacyPolicySpan(),
            rightPos,
            leftPos + 1,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        sp.setSpan(
            ForegroundColorSpan(requireContext().getColor(R.color.color_E23241)),
            rightPos,
            leftPos + 1,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.contentText.text = sp
    }

    /**
     * Notified either when show(manager) skips a logged-out user or when the dialog is destroyed,
     * so a queue waiting on it can move on.
     */
    private var listener: TaskQueue.Destroyable? = null
    fun setListener(listener: TaskQueue.Destroyable) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
        // Back presses and outside taps do not close the dialog; only the cancel button or a
        // history result does.
        isCancelable = false
        agreementId = arguments?.getString("id")
        agreementName = arguments?.getString("name")
        // getInt falls back to the default when the key is absent, and the elvis covers a null
        // arguments bundle.
        protocolTitle = arguments?.getInt("protocol", R.string.user_unify_protocol)
            ?: R.string.user_unify_protocol
        // Stamped on creation, so shouldShow's three-hour window starts when the dialog is
        // created, not when the user answers.
        SharedPrefsManager.protocolShowTime = Date().time
    }

    companion object {
        fun newInstance(protocol: UserProtocolResp?): UserProtocolSheet {
            val dialog = UserProtocolSheet()
            val args = Bundle()
            args.putSerializable("name", protocol?.agreementName)
            args.putSerializable("id",protocol?.agreementId)
            // frameType 1 and 2 store the same resource. Any other value leaves the key out, and
            // onCreate then uses the same default.
            when (protocol?.frameType) {
                1 -> {
                    args.putSerializable("protocol", R.string.user_unify_protocol)
                }
                2 -> {
                    args.putSerializable("protocol", R.string.user_unify_protocol)
                }
                else -> {}
            }
            dialog.arguments = args
            return dialog
        }

        /**
         * Returns true if the dialog was never shown (stored time 0) or if strictly more than
         * 10,800,000 ms have passed. A gap of exactly three hours returns false.
         */
        fun shouldShow(): Boolean {
            //3小时后再次弹窗
            val showTime = SharedPrefsManager.protocolShowTime
            val currentTime = Date().time
            val difference = currentTime - showTime
            val threeHoursInMillis = 3 * 60 * 60 * 1000
            return showTime == 0L || difference > threeHoursInMillis
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogUserProtocolBinding.inflate(LayoutInflater.from(context), container, false)
        // agreementName is formatted into the title string's placeholder before the clickable span
        // is applied.
        applyClickableTitle(String.format(getString(protocolTitle), agreementName))
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        listener?.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // The window is configured here because the dialog's window exists by onStart. The width
        // is set to 70% of the screen, FLAG_SECURE blocks screenshots, and a transparent
        // background lets the layout's own background show.
        val window = dialog?.window
        if (window != null) {
            window.setLayout(
                (getScreenWidth() * 0.7f).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setGravity(Gravity.CENTER)
        }
        // Any value from the history LiveData, which the confirm request below is meant to
        // trigger, closes the dialog.
        homeViewModel.getHistory().observe(this@UserProtocolSheet) {
            dismiss()
        }
        binding.cancelText.setClickWithTrigger {
            dismiss()
        }
        binding.confirmText.setClickWithTrigger {
            // Sends the id as a one-element list together with code 1007; a missing id is sent as
            // an empty string.
            homeViewModel.historyInsert("", AgreementIdRequest(arrayListOf(agreementId ?: ""), 1007), false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built non-cancelable, so the user cannot dismiss the spinner while the request is
        // loading.
        loadingDialog = LoadingDialog.Builder(requireContext())
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .build()
        homeViewModel.isShowLoading
            .observe(this@UserProtocolSheet.viewLifecycleOwner) {
                if (it.isShow) {
                    loadingDialog?.show()
                } else {
                    loadingDialog?.dismiss()
                }
            }
    }

    /**
     * Logged-out users never see the dialog, but the listener still gets onDestroy so the caller
     * is not left waiting.
     */
    fun show(manager: FragmentManager) {
        if (LoginGuard.isLoggedIn())
            show(manager, "UserProtocolSheet")
        else listener?.onDestroy()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }
}
