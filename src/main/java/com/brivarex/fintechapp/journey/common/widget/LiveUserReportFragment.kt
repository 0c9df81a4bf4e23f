/*
 * Dialog fragment where the user enters the id of the user to report and a complaint text. These
 * are sent as an EventComplaintSaveReq through LiveViewModel. Callers set the event data, the user
 * name and the fragment manager through chained setters, then call show(). When
 * eventComplaintSaveLiveData emits, a centered toast appears and the dialog closes. isCancelable
 * is false, so only the cancel button or a save closes it.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.openLink
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.utils.ToastHelper
import com.brivarex.fintechapp.journey.databinding.FragmentLiveUserReportDialogBinding
import com.brivarex.fintechapp.journey.databinding.ToastReportCommitBinding
import com.brivarex.fintechapp.journey.home.beans.EventComplaintSaveReq
import com.brivarex.fintechapp.journey.home.viewmodels.LiveViewModel

class LiveUserReportFragment : BaseDialogFragment() {

    private val tag = LiveUserReportFragment::class.java.simpleName

    // 直播 id
    private var eventId = ""
    private var eventName = ""
    private var reportUserName = ""

    /**
     * Manager used by show(); if it was never set, show() does nothing.
     */
    private var fragmentManager: FragmentManager? = null

    private lateinit var viewModel: LiveViewModel

    init {
        arguments = Bundle()
    }

    fun setEventId(eventId: String): LiveUserReportFragment {
        this.eventId = eventId
        return this
    }

    fun setEventName(eventName: String): LiveUserReportFragment {
        this.eventName = eventName
        return this
    }

    fun setFragmentManager(fragment: FragmentManager): LiveUserReportFragment {
        this.fragmentManager = fragment
        return this
    }

    fun setReportUserName(reportUserName: String): LiveUserReportFragment {
        this.reportUserName = reportUserName
        return this
    }

    /**
     * Runs on every emission of the save result, whatever its value.
     */
    private fun showCommitToast(it: Any?) {
        ToastHelper.showCenterToast(requireActivity(), ToastReportCommitBinding.inflate(layoutInflater, null, false).root)
        dismiss()
    }

    /**
     * Closes only while attached, and allows state loss so the call does not throw after the host
     * has saved its state.
     */
    override fun dismiss() {
        if (!isAdded) {
            return
        }
        super.dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[LiveViewModel::class.java]
        val bundle = this.arguments

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLiveUserReportDialogBinding.inflate(LayoutInflater.from(context), container, false)

        binding.cancelText.setClickWithTrigger {
            dismiss()
        }

        // Both fields need non-whitespace text before a request is built. Otherwise the matching
        // prompt string is passed to openLink and nothing is sent.
        binding.sureButton.setClickWithTrigger {
            val reportUserId = binding.idNumberEdit.text.toString()
            val contentStr = binding.contentEdit.text.toString()
            val id = if (eventId.isNotEmpty()) eventId else ""

            if (reportUserId.isBlank()) {
                requireContext().getString(R.string.pls_input_report_user_id).openLink(requireContext())
                return@setClickWithTrigger
            }

            if (contentStr.isBlank()) {
                requireContext().getString(R.string.pls_input_report_content).openLink(requireContext())
                return@setClickWithTrigger
            }

            val req = EventComplaintSaveReq(contentStr, reportUserId, id, eventName, null)
            viewModel.eventComplaintSave(req)
        }

        // Prefills the reported-user field from setReportUserName, so that setter must run before
        // the view is created.
        binding.idNumberEdit.setText(reportUserName)

        // The observer is bound to the fragment's lifecycle rather than the view's.
        viewModel.eventComplaintSaveLiveData.observe(this) {
            showCommitToast(it)
        }
        isCancelable = false

        return binding.root


    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Makes the dialog window as wide as the screen and as tall as its content.
            setLayout(
                getScreenWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            //去掉系统弹窗的白边
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            //设置显示在中间
            setGravity(Gravity.CENTER)
        }

    }


    /**
     * getDeclaredField finds only fields declared in BaseDialogFragment itself, not inherited
     * ones. If either field is missing or cannot be set, the regular show() is used with the same
     * tag.
     */
    fun show() {
        // 通过反射设置弹窗的显示状态标记
        fragmentManager?.let {
            val transaction = it.beginTransaction()

            try {
                val dismissed = BaseDialogFragment::class.java.getDeclaredField("mDismissed")
                dismissed.isAccessible = true
                dismissed.set(this, false)
                val shownByMe = BaseDialogFragment::class.java.getDeclaredField("mShownByMe")
                shownByMe.isAccessible = true
                shownByMe.set(this, true)
            } catch (e: Exception) {
                super.show(transaction, tag)
                return
            }

            // Removing any earlier fragment under this tag in the same transaction keeps a single
            // report dialog in the manager.
            it.findFragmentByTag(tag)?.let { previous ->
                transaction.remove(previous)
            }
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        }
    }


}
