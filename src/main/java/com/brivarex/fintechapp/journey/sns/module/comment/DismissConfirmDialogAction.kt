/*
 * Cancel handler for a confirm dialog that only closes the dialog, with no other effect.
 */
package com.brivarex.fintechapp.journey.sns.module.comment

import com.brivarex.fintechapp.journey.sns.module.widget.CenterConfirmDialog

class DismissConfirmDialogAction(private val dialog: CenterConfirmDialog) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
    }
}
