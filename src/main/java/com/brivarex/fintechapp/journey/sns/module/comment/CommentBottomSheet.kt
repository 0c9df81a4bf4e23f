/*
 * Drives a bottom sheet laid out inside the activity's own views, hosting CommentListFragment in
 * fragmentContainer under a BottomSheetBehavior. showComment reuses the list fragment when the
 * resource type matches and only reloads it with the new id, otherwise it creates a new one; the
 * behavior is set up lazily on the first show. The visibility of rootContainer serves as the
 * showing flag, read by a back-press callback that either closes the sheet or passes the press on
 * to the activity.
 */
package com.brivarex.fintechapp.journey.sns.module.comment

import android.view.View
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setOnClick
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.brivarex.fintechapp.journey.common.extension.getScreenHeight
import com.brivarex.fintechapp.journey.common.extension.isVisibleView
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.FragmentBottomSheetCommentListBinding
import com.brivarex.fintechapp.journey.sns.data.remote.CommentService

class CommentBottomSheet(
    val context: FragmentActivity,
    private val viewBinding: FragmentBottomSheetCommentListBinding,
    private val fragmentManager: FragmentManager,
) {
    /**
     * Activity-scoped, so it is the same instance that BottomSheetCommentDialogFragment obtains
     * through ViewModelProvider on the same activity.
     */
    val viewModel by context.viewModels<CommentShareViewModel>()
    private var commentListFragment: CommentListFragment? = null
    private var commentResourceType: CommentService.ResourceType? = null
    private var behavior: BottomSheetBehavior<FrameLayout>? = null

    /**
     * When the sheet is not showing, the callback disables itself before calling onBackPressed, so
     * the press reaches the next handler instead of returning here; showComment re-enables it.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isCommentShowing()) {
                hideSheet()
            } else {
                isEnabled = false
                context.onBackPressed()
            }
        }
    }

    init {
        viewBinding.run {
            flMaskContainer.setOnClick {
                viewModel.refreshing.value = true
            }
        }

        // Registered with the activity as lifecycle owner, so it is removed when the activity is
        // destroyed.
        context.onBackPressedDispatcher.addCallback(context, backCallback)
    }

    private fun initBehavior() {
        // BottomSheetBehavior.from requires fragmentContainer to carry a BottomSheetBehavior in
        // its CoordinatorLayout params.
        behavior = BottomSheetBehavior.from(viewBinding.fragmentContainer)
        behavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Any drag snaps the sheet back to expanded, so it cannot be swiped away and
                // closes only through hideSheet.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    // prevent dragging
                    behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        })
    }

    fun hideSheet() {
        behavior?.state = BottomSheetBehavior.STATE_HIDDEN
        viewBinding.rootContainer.setGone()
    }

    fun isCommentShowing(): Boolean {
        return viewBinding.rootContainer.isVisibleView
    }

    fun showComment(resourceId: String, resourceType: CommentService.ResourceType, showInput: Boolean = false) {
        // Reused only for the same resource type; then only the id is reloaded.
        val fragment = commentListFragment?.takeIf { commentResourceType == resourceType }?.apply {
            // The id is assigned before refresh so the reload fetches the new resource.
            viewModel.apply { sourceId = resourceId }.refresh()
        } ?: CommentListFragment.createByKey(resourceType = resourceType, sourceId = resourceId, pageIsDialog = true)
        commentListFragment = fragment
        commentResourceType = resourceType
        commentListFragment?.let { f ->
            if (!f.isAdded) {
                // 74% of screen height, for example 1480 px on a 2000 px screen.
                viewBinding.fragmentContainer.layoutParams.height = (getScreenHeight() * 0.74).toInt()
                context.supportFragmentManager.beginTransaction()
                    .replace(viewBinding.fragmentContainer.id, f).commitNow()
            } else {
                // An already added fragment is only made visible again, not replaced.
                context.supportFragmentManager.beginTransaction().show(f).commitNow()
            }
            f.viewModel.loadingState2.value = true
            // Created only once, after the fragment is attached.
            if (behavior == null) initBehavior()
            if (showInput) {
                // With rootContainer gone, isCommentShowing is false, so back presses skip
                // hideSheet while the reply input is shown.
                viewBinding.rootContainer.setGone()
                behavior?.state = BottomSheetBehavior.STATE_HIDDEN
                f.viewModel.showReplyInput.value = true
            } else {
                behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                viewBinding.rootContainer.setVisible()
                backCallback.isEnabled = true
            }
        }
    }
}
