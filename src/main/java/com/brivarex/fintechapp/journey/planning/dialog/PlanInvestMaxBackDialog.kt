/*
 * Shows a titled dialog whose content has a single button. Tapping it starts PWPAuthorizeActivity
 * with the appointment scene argument. The title comes from a string resource. Nothing in this
 * class dismisses the dialog after the activity is launched.
 */
package com.brivarex.fintechapp.journey.planning.dialog

import android.content.Context
import android.view.View
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.DialogPlanInvestMaxBackBinding
import com.brivarex.fintechapp.journey.pwp.activity.PWPAuthorizeActivity

/**
 * Max back dialog; the button opens PWPAuthorizeActivity for an appointment.
 */
class PlanInvestMaxBackDialog(context: Context) : BaseTitleDialog<DialogPlanInvestMaxBackBinding>(context) {

    override fun createContentBinding(): DialogPlanInvestMaxBackBinding {
        return DialogPlanInvestMaxBackBinding.inflate(layoutInflater)
    }

    override fun initView(rootView: View) {
        // The title must be stored before super.initView, because BaseTitleDialog copies it into
        // the title view there. Swapping the two calls would leave the title empty.
        setDialogTitle(context.getString(R.string.plan_max_back_dialog_title))
        super.initView(rootView)

        mainBinding.planNewAssureEvaluation.setClickWithTrigger {
            // The same key and value are passed by PlanInvestNoteDialog's button.
            val arguments = arrayOf(
                "key_appointment_scenes" to 27
            )
            Internals.startActivity(context, PWPAuthorizeActivity::class.java, arguments, true)
        }
    }
}
