/*
 * Handler that closes a report dialog and does nothing else when invoked.
 */
package com.brivarex.fintechapp.journey.sns.module.comment

import com.brivarex.fintechapp.journey.sns.module.widget.CenterReportDialog

class DismissReportDialogAction(private val dialog: CenterReportDialog) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
    }
}
