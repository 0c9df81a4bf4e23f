/*
 * Handles a popup condition: when isStayCapital equals 2, it creates a new community guide dialog
 * on the activity and sets its dismiss callback to clear that reference. A null condition or any
 * other value changes nothing.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.addinsurance

import com.brivarex.fintechapp.journey.find.beans.response.PopupCondition
import com.brivarex.fintechapp.journey.insurance.view.InsuranceCommunityGuideDialog

internal class AddInsuranceActivityInitObserveCondition(private val activity: AddInsuranceActivity) :
    (PopupCondition?) -> Unit {
    override fun invoke(condition: PopupCondition?) {
        if (condition?.isStayCapital == 2) {
            activity.guideDialog =
                InsuranceCommunityGuideDialog.newInstance()
            activity.guideDialog?.dismissCallback =
                AddInsuranceActivityInitObserveDismiss(activity)
        }
    }
}
