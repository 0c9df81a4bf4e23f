/*
 * Shows a bottom-anchored dialog that hosts a CommentListFragment for one resource, carrying the
 * resource id, type and input flag through the fragment arguments. Callers create it with build
 * and open it with showWithInput or showWithoutInput, which detach an already added instance,
 * write the arguments and show it; onStart then reads them back and attaches the list as a child.
 * An activity-scoped CommentShareViewModel links it to the rest of the screen: refreshing turning
 * true dismisses the dialog, and on dismiss the list's current items are published to comments.
 */
package com.brivarex.fintechapp.journey.sns.module.comment

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setOnClick
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.getScreenHeight
import com.brivarex.fintechapp.journey.common.extension.hideSoftKeyboard
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.widget.BaseAppCompatDialogFragment
import com.brivarex.fintechapp.journey.databinding.LayoutBottomSheetCommentDialogBinding
import com.brivarex.fintechapp.journey.sns.data.remote.CommentService

/**
 * 底部弹出的评论对话框，内嵌 CommentListFragment 展示某个资源的评论。
 * */
class BottomSheetCommentDialogFragment : BaseAppCompatDialogFragment() {

    lateinit var viewBinding: LayoutBottomSheetCommentDialogBinding
    private var commentListFragment: CommentListFragment? = null
    private var showInput = false
    private var resourceId = "0"
    private var resourceType: CommentService.ResourceType = CommentService.ResourceType.ResInfo

    companion object Builder {
        /**
         * Applies the settings lambda to a fresh instance before any arguments exist, so the
         * resource is normally supplied later by a showWith call.
         */
        fun build(settings: BottomSheetCommentDialogFragment.() -> Unit): BottomSheetCommentDialogFragment {
            val fragment = BottomSheetCommentDialogFragment()
            settings(fragment)
            return fragment
        }
    }

    /**
     * Merges into existing arguments so other keys survive, or creates the bundle when there is
     * none; the keys must match those read in parseArgs.
     */
    private fun putResourceArgs(
        s: String,
        type: CommentService.ResourceType,
        z: Boolean
    ) {
        val bundle = bundleOf(
            "resource_id" to s,
            "resource_type" to type,
            "show_input" to z,
        )
        arguments?.putAll(bundle) ?: run {
            arguments = bundle
        }
    }

    lateinit var shareViewModel: CommentShareViewModel

    /**
     * A true refreshing value, set by a mask tap in onViewCreated or by any other holder of the
     * same ViewModel, closes the dialog.
     */
    private fun initVM() {
        shareViewModel.refreshing.observe(this) {
            if (it == true) {
                dismiss()
            }
        }
    }

    /**
     * Uses the state-loss variant so a dismiss after the activity saved its state does not throw,
     * and any remaining exception is only logged.
     */
    override fun dismiss() {
        try {
            dismissAllowingStateLoss()
        } catch (e: Exception) {
            Logger2.logException(e)
        }
    }

    private fun parseArgs() {
        // With no arguments the id becomes empty, the type falls back to ResInfo and the input
        // flag to false.
        resourceId = arguments?.getString("resource_id") ?: ""
        resourceType = arguments?.getSerializable("resource_type")
                as? CommentService.ResourceType
            ?: CommentService.ResourceType.ResInfo
        showInput = arguments?.getBoolean("show_input") ?: false
    }

    /**
     * Set only by show and cleared by hide; onStart reads it, so an instance started without a
     * show call here, such as one recreated by the FragmentManager, keeps its dialog hidden.
     */
    private var shouldShow = false

    override fun show(manager: FragmentManager, tag: String?) {
        shouldShow = true
        super.show(manager, tag)
    }

    /**
     * Hides the dialog window but leaves the fragment added, unlike dismiss.
     */
    fun hide() {
        shouldShow = false
        dialog?.hide()
    }

    fun showWithInput(fa: FragmentActivity, resourceId: String, resourceType: CommentService.ResourceType) {
        // Removes the instance first because show adds it again, and FragmentManager rejects
        // adding a fragment that is already added.
        if (isAdded) {
            fa.supportFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
        putResourceArgs(resourceId, resourceType, true)
        this.show(fa.supportFragmentManager, "commentDialog")
    }

    fun showWithoutInput(fa: FragmentActivity, resourceId: String, resourceType: CommentService.ResourceType) {
        if (isAdded) {
            fa.supportFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
        putResourceArgs(resourceId, resourceType, false)
        this.show(fa.supportFragmentManager, "commentDialog")
    }

    /**
     * Passes an empty resource id with the ResJiuYan type.
     */
    fun showJiuYanWithInput(fa: FragmentActivity) {
        return showWithInput(fa, "", CommentService.ResourceType.ResJiuYan)
    }

    fun showJiuYan(fa: FragmentActivity) {
        return showWithoutInput(fa, "", CommentService.ResourceType.ResJiuYan)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shareViewModel = ViewModelProvider(requireActivity()).get(CommentShareViewModel::class.java)
        // Resets a stale true from an earlier dialog so the new observer in initVM does not
        // dismiss this one at once.
        shareViewModel.refreshing.value = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = LayoutBottomSheetCommentDialogBinding.inflate(inflater, container, false)
        initVM()
        return viewBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Logger2.logDebug(msg = "commentDialog dismissed")
        // Copies the list's items into a new list; the result is empty if the child list was never
        // created.
        val comments = commentListFragment?.viewModel?.items?.toList() ?: listOf()
        shareViewModel.comments.value = comments
    }

    override fun onPause() {
        super.onPause()
        view?.hideSoftKeyboard()
    }

    override fun onStart() {
        // Window background, gravity and size are set before super.onStart, which shows the
        // dialog.
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        super.onStart()
        parseArgs()
        if (!shouldShow) {
            hide()
            return
        }
        // A new list fragment is created on each start, replacing any earlier child in the
        // container.
        commentListFragment = CommentListFragment.createByKey(
            resourceType = resourceType,
            sourceId = resourceId,
            pageIsDialog = true
        )
        commentListFragment?.let { f ->
            f.setEmptyView(dialog?.window?.decorView)
            if (!f.isAdded) {
                // Fixes the container at 74% of screen height, for example 1480 px on a 2000 px
                // screen.
                viewBinding.fragmentContainer.layoutParams.height = (getScreenHeight() * 0.74).toInt()
                // commitNow attaches the child synchronously, so its viewModel is ready before
                // showReplyInput is set below.
                childFragmentManager.beginTransaction()
                    .replace(viewBinding.fragmentContainer.id, f)
                    .commitNow()
            }
            // In input mode the dialog window is hidden and only the list's reply input is
            // requested, while the fragment stays added.
            if (shouldShow && showInput) {
                hide()
                f.viewModel.showReplyInput.value = true
            }
        }
    }

    override fun onStop() {
        super.onStop()
        dialog?.window
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.flMaskContainer.setOnClick {
            shareViewModel.refreshing.value = true
        }
        // prohibit pass-through
        viewBinding.fragmentContainer.setOnClick { }
    }
}
