/*
 * Shows a full-screen VIP agreement dialog built from a VipAgreementRsp passed in its arguments.
 * onCreate hands the response to the view model's LiveData, and the observer in onCreateView
 * renders the title, the HTML content and a row of clickable agreement names. Confirming sends the
 * first agreement id to historyInsert, and a true historyInserted result closes the dialog.
 * Callers must set a FragmentManager, usually through newInstance, before calling show. Dismiss
 * listeners receive the flag last passed to setVisible.
 */
package com.brivarex.fintechapp.journey.vip.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.audio.UrlConfig
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setHtmlText
import com.brivarex.fintechapp.journey.common.manager.BooleanCallback
import com.brivarex.fintechapp.journey.common.manager.PageController
import com.brivarex.fintechapp.journey.common.manager.ShowListener
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.databinding.DialogVipAgreementBinding
import com.brivarex.fintechapp.journey.home.beans.AgreementIdRequest
import com.brivarex.fintechapp.journey.vip.beans.VipAgreementRsp
import com.brivarex.fintechapp.journey.vip.viewmodel.VipAgreementDialogViewModel

class VipAgreementDialogFragment : DialogFragment(), PageController {
    companion object {
        private val TAG = VipAgreementDialogFragment::class.java.simpleName

        fun newInstance(
            data: VipAgreementRsp,
            fm: FragmentManager
        ) = VipAgreementDialogFragment().apply {
            // The response is stored under "data" and read back by dataLazy with !!, so a fragment
            // built without this argument throws on first access to rsp.
            arguments = Bundle().apply { putParcelable("data", data) }
            setFragmentManager(fm)
        }
    }

    private var viewModel: VipAgreementDialogViewModel? = null

    /**
     * Holds the value given to setVisible and is reported to every dismiss listener from
     * onDismiss.
     */
    private var dismissResult = false

    private var dialogFragmentManager: FragmentManager? = null

    private var cancelListener: DialogInterface.OnCancelListener? = null

    private val dataLazy = lazy { requireArguments().getParcelable<VipAgreementRsp>("data")!! }

    private val rsp get() = dataLazy.value

    private val showListeners: MutableList<ShowListener> = mutableListOf()

    private val dismissListeners: MutableList<BooleanCallback> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate because the style must be set before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
        viewModel = ViewModelProvider(this).get(VipAgreementDialogViewModel::class.java)
        // Posted here so the observer registered later in onCreateView receives it once the
        // fragment is started.
        viewModel?.vipAgreementUpdateLiveData?.postValue(rsp)
    }

    fun setFragmentManager(fm: FragmentManager) {
        dialogFragmentManager = fm
    }

    fun setCancelListener(listener: DialogInterface.OnCancelListener) {
        cancelListener = listener
    }

    override fun addDismissListener(listener: BooleanCallback) {
        dismissListeners += listener
    }

    /**
     * Both dismiss paths go through setVisible(false), so listeners get false from them.
     */
    override fun dismiss() = setVisible(false)

    override fun dismissAllowingStateLoss() = setVisible(false)

    override fun setOnShowListener(listener: ShowListener) {
        showListeners += listener
    }

    override fun setVisible(visible: Boolean) {
        dismissResult = visible
        super.dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DialogVipAgreementBinding.inflate(inflater)
        viewModel?.vipAgreementUpdateLiveData?.observe(this) { updatedRsp ->
            binding.titleTv.text = rsp.popupInfo?.popupTitle
            // Falls back to an empty string when there is no popup content.
            binding.contentTv.setHtmlText(rsp.popupInfo?.popupContent ?: "")
            binding.contentTv.movementMethod = ScrollingMovementMethod.getInstance()

            val agreementLabel = requireContext().getString(R.string.vip_agreement_label)
            val sb = StringBuilder(agreementLabel)

            // Each name is wrapped in 《 and 》 after the label, and the span loop below depends on
            // that layout.
            rsp.popupAgreementInfoList?.forEach {
                sb.append("《").append(it.agreementName).append("》")
            }

            val finalStr = sb.toString()

            val finalSb = SpannableStringBuilder(finalStr)

            // Each agreement name occupies the next 《...》 range after the previous one
            var searchFrom = 0
            rsp.popupAgreementInfoList?.forEach {
                val start = finalStr.indexOf("《", searchFrom)
                // The end is the index of 》, and setSpan's end is exclusive. For example, with a
                // four-character label and names A and BC, the spans cover 4..6 and 7..10.
                val end = finalStr.indexOf("》", start)
                val span: ClickableSpan = AgreementLinkSpan(it.agreementId!!)
                finalSb.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                finalSb.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.color_DB0011, null)),
                    start,
                    end,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                // Moving past the closing bracket makes the next search find the following name's
                // opening bracket.
                searchFrom = end + 1
            }

            binding.agreementTv.text = finalSb
            binding.agreementTv.movementMethod = LinkMovementMethod.getInstance()

            binding.confirmBtn.setClickWithTrigger { _ ->
                val agreementIdArr = arrayListOf<String>().apply {
                    // Only the first agreement id is submitted. A null or empty list, or a null
                    // id, throws here.
                    add(updatedRsp.popupAgreementInfoList!![0].agreementId!!)
                }
                viewModel?.historyInsert(
                    UserManager.loadUserResp(requireContext()).userId?.toString(),
                    AgreementIdRequest(
                        agreementIdArr,
                        3500
                    )
                )
            }
        }
        viewModel?.historyInserted?.observe(this) {
            if (it) {
                // A successful insert closes the dialog and reports false to the dismiss
                // listeners.
                setVisible(false)
            }
        }
        // Forwards cancellation, from back press or a root tap, to the listener given in
        // setCancelListener.
        dialog?.setOnCancelListener {
            cancelListener?.onCancel(it)
        }

        // Taps on the area around the content cancel the dialog.
        binding.root.setClickWithTrigger {
            dialog?.cancel()
        }
        // Consumes clicks on the content so they don't reach the root and cancel the dialog
        binding.contentLl.setClickWithTrigger {
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListeners.forEach {
            it.onResult(dismissResult)
        }
    }

    override fun onStart() {
        super.onStart()

        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        // Sets a light dim behind the window. FLAG_DIM_BEHIND below is what enables it.
        params?.dimAmount = 0.2f
        dialog?.window?.attributes = params
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun show() {
        // Does nothing if no FragmentManager has been set.
        dialogFragmentManager?.apply {
            val transaction = beginTransaction()
            // Any fragment already added under this tag is removed in the same transaction, so
            // only one of these dialogs is kept per manager.
            val fragment = findFragmentByTag(TAG)
            fragment?.let {
                transaction.remove(it)
            }
            transaction.add(this@VipAgreementDialogFragment, TAG)
            transaction.commitAllowingStateLoss()
            // Listeners run right after the commit. Because the commit is asynchronous, the dialog
            // may not be on screen yet.
            showListeners.forEach { it.onShow() }
        }
    }

    inner class AgreementLinkSpan(private val agreementId: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            // Opens the agreement's URL, built from its id, in the shared web view activity.
            Internals.startActivity(
                requireContext(),
                CommonWebViewActivity::class.java,
                "key_web_url" to UrlConfig.agreementUrl(agreementId),
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Only the underline is removed. The red color comes from the ForegroundColorSpan set
            // alongside this span.
            ds.isUnderlineText = false
        }
    }
}
