/*
 * Confirm handler for deleting a comment: it closes the dialog, then asks the fragment's view
 * model to delete the comment at the given adapter position.
 */
package com.brivarex.fintechapp.journey.sns.module.comment

import com.brivarex.fintechapp.journey.sns.data.bean.comment.ResourceCommentBean
import com.brivarex.fintechapp.journey.sns.module.widget.CenterConfirmDialog

class DeleteCommentAction(
    private val dialog: CenterConfirmDialog,
    private val fragment: CommentListFragment,
    private val adapterPos: Int,
    private val commentBean: ResourceCommentBean
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
        fragment.viewModel.deleteComment(adapterPos, commentBean)
    }
}
