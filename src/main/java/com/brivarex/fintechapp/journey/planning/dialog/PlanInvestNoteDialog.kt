/*
 * Shows a titled note dialog built from three caller-set strings, plus the same authorize button
 * as PlanInvestMaxBackDialog. The strings are read only in initView, so they must be assigned
 * before the dialog is first shown. Later assignments do not update an already created dialog.
 */
package com.brivarex.fintechapp.journey.planning.dialog

import android.content.Context
import android.view.View
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.DialogPlanInvestNoteBinding
import com.brivarex.fintechapp.journey.pwp.activity.PWPAuthorizeActivity

class PlanInvestNoteDialog(context: Context) : BaseTitleDialog<DialogPlanInvestNoteBinding>(context) {

    var noteTitle: String? = null
    var noteContent: String? = null
    var noteSubtitle: String? = null

    override fun createContentBinding(): DialogPlanInvestNoteBinding {
        return DialogPlanInvestNoteBinding.inflate(layoutInflater)
    }

    override fun initView(rootView: View) {
        // A null title becomes an empty title, and it is set before super.initView copies it into
        // the view.
        setDialogTitle(noteTitle ?: "")
        super.initView(rootView)

        // A null content string shows as empty text.
        mainBinding.tvContent.text = noteContent.orEmpty()

        // When the subtitle is null or empty, tvTime is removed from the layout. Otherwise it is
        // made visible with that text, so a dialog without a subtitle leaves no blank row.
        if (noteSubtitle.isNullOrEmpty()) {
            mainBinding.tvTime.setGone()
        } else {
            mainBinding.tvTime.setVisible()
            mainBinding.tvTime.text = noteSubtitle
        }

        // This launches the same activity with the same arguments as PlanInvestMaxBackDialog, and
        // it likewise leaves this dialog open.
        mainBinding.planNewAssureEvaluation.setClickWithTrigger {
            val arguments = arrayOf(
                "key_appointment_scenes" to 27
            )
            Internals.startActivity(context, PWPAuthorizeActivity::class.java, arguments, true)
        }
    }
}
