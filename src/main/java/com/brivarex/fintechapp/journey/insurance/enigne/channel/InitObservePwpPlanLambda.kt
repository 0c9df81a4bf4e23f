/*
 * Updates the activity's header from the user's PWP plan, then wires its three buttons to activity
 * actions. The plan's id is pushed to the activity first. The assign status picks which of two
 * layouts is visible, while the other is hidden. The avatar comes from base64 bytes when present,
 * otherwise from a default drawable. Button handlers are set on every emission, and the profile
 * handler captures that emission's plan.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.channel

import android.text.TextUtils
import android.widget.ImageView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.ImageUtils
import com.brivarex.fintechapp.journey.pwp.beans.response.MyPlan

/**
 * Observer for the user's PWP plan. An assign status of "1" shows the assigned layout,
 * anything else the unassigned one; each has its own avatar view.
 */
internal class InitObservePwpPlanLambda(
    private val activity: InsuranceChannelNewActivity,
) : Function1<MyPlan?, Unit> {
    override fun invoke(plan: MyPlan?) {
        // The selected id is set only when both the plan and its id are non-null.
        plan?.pwpId?.let { pwpId ->
            activity.setSelectedId(pwpId)
        }
        // Only the exact string "1" selects the assigned layout. Null, empty or any other status
        // takes the else branch.
        if (!plan?.assignStatus.isNullOrEmpty() && TextUtils.equals(plan?.assignStatus, "1")) {
            activity.mBinding.layoutHeader.layoutAssigned.setVisible()
            // The avatar background is set first, then the decoded bitmap is drawn over it.
            if (plan?.avatarByte != null) {
                activity.mBinding.layoutHeader.ivAssignedAvatar.setBackgroundResource(R.drawable.icon_pwp_avatar_bg)
                val bitmap = ImageUtils.base64ToBitmap(plan.avatarByte ?: "")
                activity.mBinding.layoutHeader.ivAssignedAvatar.setImageBitmap(bitmap)
            } else {
                // With no bytes, the default drawable is stretched to the view by FIT_XY.
                activity.mBinding.layoutHeader.ivAssignedAvatar.setBackgroundResource(R.drawable.icon_pwp_avatar_default_red)
                activity.mBinding.layoutHeader.ivAssignedAvatar.scaleType = ImageView.ScaleType.FIT_XY
            }
            // The unassigned layout is hidden, so only one layout shows.
            activity.mBinding.layoutHeader.layoutUnassigned.setGone()
        } else {
            activity.mBinding.layoutHeader.layoutUnassigned.setVisible()
            if (plan?.avatarByte != null) {
                activity.mBinding.layoutHeader.ivUnassignedAvatar.setBackgroundResource(R.drawable.icon_pwp_avatar_bg)
                val bitmap = ImageUtils.base64ToBitmap(plan.avatarByte ?: "")
                activity.mBinding.layoutHeader.ivUnassignedAvatar.setImageBitmap(bitmap)
            } else {
                activity.mBinding.layoutHeader.ivUnassignedAvatar.setBackgroundResource(R.drawable.icon_pwp_avatar_default_red)
                activity.mBinding.layoutHeader.ivUnassignedAvatar.scaleType = ImageView.ScaleType.FIT_XY
            }
            // The assigned layout is hidden, so only one layout shows.
            activity.mBinding.layoutHeader.layoutAssigned.setGone()
        }
        // A null name leaves the previous text in place.
        if (plan?.pwpName != null) {
            activity.mBinding.layoutHeader.tvPwpName.text = plan.pwpName.toString()
        }
        activity.mBinding.layoutHeader.btnPwpCard.setClickWithTriggerDefaults {
            activity.openPwpCard()
        }
        activity.mBinding.layoutHeader.btnPwpProfile.setClickWithTriggerDefaults {
            // The plan passed here may be null when the emission was null.
            activity.openPwpProfile(plan)
        }
        activity.mBinding.layoutHeader.btnPwpPlan.setClickWithTriggerDefaults {
            activity.showPwpPlanPopup()
        }
    }
}
