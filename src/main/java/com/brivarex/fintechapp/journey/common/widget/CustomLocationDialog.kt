/*
 * Dialog fragment that shows a full-width location notice with agree and decline buttons and
 * forwards each choice to a listener. Callers chain setFragmentManager and setClickListener, then
 * call show. show adds the fragment under a fixed tag and replaces any fragment already registered
 * under that tag. The view model's complaint-save event shows a centered toast and closes the
 * dialog.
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
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.utils.ToastHelper
import com.brivarex.fintechapp.journey.databinding.DialogLocationBinding
import com.brivarex.fintechapp.journey.databinding.ToastReportCommitBinding
import com.brivarex.fintechapp.journey.home.viewmodels.LiveViewModel

/**
 * @Description: 定位信息告知自定义弹窗
 */
class CustomLocationDialog : BaseDialogFragment() {

    private var fragmentManager: FragmentManager? = null
    private lateinit var viewModel: LiveViewModel
    /**
     * The tag is LiveUserReportFragment's simple name, so show removes whatever fragment is
     * registered under that name before adding this one.
     */
    private val tag = LiveUserReportFragment::class.java.simpleName

    init {
        arguments = Bundle()
    }

    private fun showCommitToast(v: Any?) {
        ToastHelper.showCenterToast(
            requireActivity(),
            ToastReportCommitBinding.inflate(layoutInflater, null, false).root
        )
        dismiss()
    }

    interface OnDialogClickListener {
        fun onPositiveClick(dialog: CustomLocationDialog, view: View?)
        fun onNegativeClick(dialog: CustomLocationDialog, view: View?)
    }

    private var clickListener: OnDialogClickListener? = null

    fun setFragmentManager(fragment: FragmentManager): CustomLocationDialog {
        this.fragmentManager = fragment
        return this
    }

    fun setClickListener(listener: OnDialogClickListener): CustomLocationDialog {
        clickListener = listener
        return this
    }

    /**
     * Returning early when the fragment is not added avoids acting on a detached fragment.
     * Dismissing with state loss allowed lets the dialog close even after the activity has saved
     * its state.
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
        arguments?.apply {
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogLocationBinding.inflate(LayoutInflater.from(context), container, false)

        // Both buttons pass view, the fragment's root. It is still null while onCreateView runs
        // but is set by the time a click arrives.
        binding.tvAgree.setClickWithTrigger { clickListener?.onPositiveClick(this, view) }
        binding.tvNoAgree.setClickWithTrigger { clickListener?.onNegativeClick(this, view) }

        // Any value emitted by this event triggers the toast and then closes the dialog, whatever
        // the value is.
        viewModel.eventComplaintSaveLiveData.observe(this) { showCommitToast(it) }
        // Back presses and outside touches do not close the dialog, so closing it is left to the
        // listener or to the commit event.
        this.isCancelable = false

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart because the dialog window exists only after the dialog has been
        // created. The width matches the screen, and the transparent background lets the layout's
        // own shape show.
        dialog?.window?.apply {
            setLayout(
                getScreenWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
            setGravity(Gravity.CENTER)
        }
    }

    /**
     * Nothing happens unless setFragmentManager was called first.
     */
    fun show() {
        val fragmentManager = fragmentManager ?: return
        val transaction = fragmentManager.beginTransaction()

        try {
            // Reflection sets the base class's dismissed and shown flags the way a normal show
            // would. If either field cannot be found or set, the standard show path runs instead
            // and the manual transaction below is skipped.
            val dismissedField = BaseDialogFragment::class.java
                .getDeclaredField("mDismissed")
            dismissedField.isAccessible = true
            dismissedField.set(this, false)

            val shownByMeField = BaseDialogFragment::class.java
                .getDeclaredField("mShownByMe")
            shownByMeField.isAccessible = true
            shownByMeField.set(this, true)
        } catch (exception: Exception) {
            super.show(transaction, tag)
            return
        }

        fragmentManager.findFragmentByTag(tag)?.apply {
            transaction.remove(this)
        }
        transaction.add(this, tag)
        // Allowing state loss lets the dialog be added even after the host has saved its state.
        transaction.commitAllowingStateLoss()
    }
}
