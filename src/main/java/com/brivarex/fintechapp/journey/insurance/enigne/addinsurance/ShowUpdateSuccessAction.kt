/*
 * Reacts to a completed insurance asset update: it posts true on the "refensh_family" channel of
 * LiveDataBus, shows a success toast anchored to the receiving-method section, and finishes the
 * activity two seconds later.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.addinsurance

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.delayExecuteActivityEx
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.ToastHelper

internal class ShowUpdateSuccessAction(private val activity: AddInsuranceActivity) : (Void?) -> Unit {
    override fun invoke(t:Void?) {
        LiveDataBus.getInstance().with("refensh_family", Boolean::class.java)
            .postValue(true)
        val bottomLayout =
            activity.mBinding.constraintLayout_insurance_activity_receiving_method_section
        ToastHelper.showNewMessageToast(
            activity.mContext, bottomLayout,
            R.drawable.shape_rect_black_rc8,
            R.drawable.icon_save_success_right,
            activity.getString(R.string.update_success),
            ""
        )
        // Delaying the finish by 2000 ms gives the toast time on screen before the activity
        // closes.
        activity.delayExecuteActivityEx(2000) {
            FinishActivityAction(activity).invoke()
        }
    }
}
