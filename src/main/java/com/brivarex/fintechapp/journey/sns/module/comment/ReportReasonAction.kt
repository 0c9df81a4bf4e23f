/*
 * Submit handler for the report dialog: an empty reason shows a toast asking for one, and any
 * other reason reports the comment through the fragment's view model.
 */
package com.brivarex.fintechapp.journey.sns.module.comment

import android.content.Context
import android.text.TextUtils
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.sns.data.bean.comment.ResourceCommentBean
import com.brivarex.fintechapp.journey.sns.module.widget.CenterReportDialog
import app.util.ToastUtils

class ReportReasonAction(
    private val dialog: CenterReportDialog,
    private val fragment: CommentListFragment,
    private val commentBean: ResourceCommentBean
) : (String) -> Unit {

    override fun invoke(reportReason: String) {

        // isEmpty treats null and a zero-length string alike, while a reason of only spaces is not
        // empty and is submitted.
        if (TextUtils.isEmpty(reportReason)) {
            // Uses the application context for the toast; requireActivity throws if the dialog is
            // detached.
            val applicationContext: Context = dialog.requireActivity().applicationContext
            ToastUtils.showSimpleToast(
                applicationContext,
                dialog.getString(R.string.please_input_report_reason)
            )

        } else {
            // The dialog is not dismissed here, so it stays open after either branch.
            fragment.viewModel.reportComment(commentBean.id, reportReason)
        }
    }

}
