/*
 * Builds and shows a "more" action menu for an idea inside a fragment, choosing share, edit,
 * delete and report entries from the idea's audit value and whether the session user wrote it.
 * Delete and report lead to a confirm dialog or a report dialog, whose confirm button sends the
 * matching IdeaBehavior for the idea's id to the IdeaViewModel with loading on. The popup and both
 * dialogs live in nullable fields and are shown on the fragment's child fragment manager.
 * dismissDialogs closes and clears all three. Menu clicks are tracked only when the host fragment
 * is a DiscussDetailFragment.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.detail

import android.text.TextUtils
import androidx.fragment.app.Fragment
import analytics2.TopicTracker
import app.util.ToastUtils
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.sns.data.bean.idea.IdeaBean
import com.brivarex.fintechapp.journey.sns.module.idea.IdeaBehavior
import com.brivarex.fintechapp.journey.sns.module.idea.IdeaViewModel
import com.brivarex.fintechapp.journey.sns.module.idea.discuss.DiscussDetailFragment
import com.brivarex.fintechapp.journey.sns.module.idea.publish.PublishIdeaActivity
import com.brivarex.fintechapp.journey.sns.module.widget.ActionPopupWindow
import com.brivarex.fintechapp.journey.sns.module.widget.CenterConfirmDialog
import com.brivarex.fintechapp.journey.sns.module.widget.CenterReportDialog

/**
 * context is a Fragment, not an Android Context; strings, requireContext and childFragmentManager
 * all come from it.
 */
class IdeaMorePresenter(private val context: Fragment, private val ideaViewModel: IdeaViewModel) {
    /**
     * A new popup is built on every menu open; the confirm and report dialogs are created once and
     * reused until dismissDialogs nulls them.
     */
    private var actionPopup: ActionPopupWindow? = null
    private var confirmDialog: CenterConfirmDialog? = null
    private var reportDialog: CenterReportDialog? = null

    private fun trackAction(action: MoreAction) {
        // only track from discussDetail page
        if (context is DiscussDetailFragment) {
            TopicTracker.trackMoreAction(action)
        }
    }

    sealed interface MoreAction {
        object ShareAction : MoreAction
        object EditAction : MoreAction
        object DeleteAction : MoreAction
        object ReportAction : MoreAction
    }

    private fun showActionPopup(list: ArrayList<ActionPopupWindow.ItemModel>) {
        if (list.isEmpty()) return
        actionPopup =
            ActionPopupWindow.builder().bottomStr(context.getString(R.string.dialog_btn_cancel))
                .addItems(list).isOutsideTouch(true).isFocus(true).backgroundAlpha(0.8f).build()
                .bottomClickListener {
                    actionPopup?.dismiss()
                }
        actionPopup?.show(context.childFragmentManager, "action")
    }

    private fun showReportDialog(bean: IdeaBean) {
        // When the dialog is reused, its click handlers are set again on each call so they act on
        // the current bean, not the one from an earlier call.
        val dialog = reportDialog ?: CenterReportDialog.newInstance().also {
            reportDialog = it
        }
        dialog.leftClick = {
            dialog.dismiss()
        }
        // The handler gets the typed reason; an empty reason only shows a toast and leaves the
        // dialog open.
        dialog.rightClick = {
            if (TextUtils.isEmpty(it)) {
                ToastUtils.showSimpleToast(
                    dialog.requireActivity().applicationContext,
                    dialog.getString(R.string.please_input_report_reason)
                )
            } else {
                dialog.dismiss()
                ideaViewModel.ideaBehavior(bean.id, IdeaBehavior.ReportBehavior, it, true)
            }
        }
        reportDialog?.show(context.childFragmentManager)
    }

    fun dismissDialogs() {
        actionPopup?.dismiss()
        actionPopup = null
        confirmDialog?.dismiss()
        confirmDialog = null
        reportDialog?.dismiss()
        reportDialog = null
    }

    fun showCenterConfirmDialog(ideaBean: IdeaBean) {
        // The content passed here is replaced by updateArguments below on every call, so a reused
        // dialog still gets the right text.
        val dialog = confirmDialog ?: CenterConfirmDialog.newInstance(
            context.getString(R.string.delete_idea_confirm),
        )
            .also { confirmDialog = it }
        // A draft gets the draft tip and a "delete" button; any other idea gets the confirm text
        // and the confirm button.
        val content =
            context.getString(if (ideaBean.isDraft()) R.string.delete_draft_idea_tip else R.string.delete_idea_confirm)
        val rightBtn =
            context.getString(if (ideaBean.isDraft()) R.string.delete else R.string.dialog_btn_confirm)
        dialog.updateArguments(content, rightText = rightBtn)
        dialog.leftClick = {
            dialog.dismiss()
        }
        dialog.rightClick = {
            dialog.dismiss()
            ideaViewModel.ideaBehavior(ideaBean.id, IdeaBehavior.DeleteBehavior, loading = true)
        }
        dialog.show(context.childFragmentManager)
    }

    fun showMoreMenu(ideaBean: IdeaBean, listener: ((IdeaBean) -> Unit)?) {
        val userId = UserSession.loadUserResp(context.requireContext()).userId
        val actions = ArrayList<ActionPopupWindow.ItemModel>()
        // Ownership needs a non-empty author id equal to the session id as a string; a null
        // session id never matches.
        val isMine = !ideaBean.user?.userId.isNullOrEmpty() && ideaBean.user?.userId == userId?.toString()

        // share
        if (1 == ideaBean.audit) {
            val shareText = context.getString(R.string.share)
            actions.add(ActionPopupWindow.ItemModel(shareText) {
                trackAction(MoreAction.ShareAction)
                listener?.invoke(ideaBean)
            })
        }
        // edit,delete
        if (isMine) {
            if (2 == ideaBean.audit) {
                actions.add(ActionPopupWindow.ItemModel(context.getString(R.string.edit)) {
                    trackAction(MoreAction.EditAction)
                    // With no wendaId the edit entry is still listed, but clicking it opens
                    // nothing.
                    ideaBean.wendaId?.toLong()?.let {
                        PublishIdeaActivity.start(
                            context.requireContext(), it, ideaBean
                        )
                    }
                })
            }

            actions.add(ActionPopupWindow.ItemModel(context.getString(R.string.delete)) {
                trackAction(MoreAction.DeleteAction)
                showCenterConfirmDialog(ideaBean)
            })
        }

        // report
        if (isLoggedIn() && 1 == ideaBean.audit && !isMine) {
            actions.add(ActionPopupWindow.ItemModel(context.getString(R.string.report)) {
                trackAction(MoreAction.ReportAction)
                showReportDialog(ideaBean)
            })
        }
        // With no entries, no popup is shown.
        if (actions.isNotEmpty()) {
            showActionPopup(actions)
        }
    }
}
