/*
 * Renders a MyPlan's name, id, affiliation, practice number and avatar, or a placeholder icon when
 * there is nothing to show. setPwpManagerPlan fills the compact manager layout and hides the full
 * one. setPwpPlan fills the full layout without changing which layout is visible. Neither setter
 * switches to the info block, so callers must call setStatus(2) for that.
 */
package com.brivarex.fintechapp.journey.insurance.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.ImageUtils
import com.brivarex.fintechapp.journey.databinding.ViewInsurancePwpBinding
import com.brivarex.fintechapp.journey.insurance.enigne.insurance.InsuranceManagerActivity
import com.brivarex.fintechapp.journey.pwp.beans.response.MyPlan

class InsurancePwpView(var ctx: Context, attrs: AttributeSet) : RelativeLayout(ctx, attrs) {
    private var binding = ViewInsurancePwpBinding.inflate(LayoutInflater.from(ctx), this, true)
    var myPlan: MyPlan? = null
        private set
    private var from = 2

    init {
        if (ctx is InsuranceManagerActivity) {// the insurance manager screen uses its own icon
            binding.ivPwpIcon.setImageResource(R.drawable.icon_pwp_insurance_manager)
        } else {
            binding.ivPwpIcon.setImageResource(R.drawable.icon_reserve_pwp)
        }
    }

    fun setFrom(from: Int) {
        this.from = from
    }

    fun setPwpManagerPlan(pwp: MyPlan?) {
        binding.layoutManagerPlan.setVisible()
        binding.layoutPwpPlan.setGone()
        // A null plan leaves myPlan and the texts unchanged and only shows the placeholder.
        if (pwp == null) setStatus()
        if (pwp != null) {
            this.myPlan = pwp
            // Only the name is displayed, yet it is written only when the id is also present.
            if (pwp.pwpName != null && pwp.pwpId != null) {
                binding.tvManagerPwpName.text = "${pwp.pwpName}"
            }
            // Without avatar bytes, the default red drawable fills the view as its background;
            // otherwise the base64 bytes are decoded to a bitmap that is drawn over the avatar
            // background.
            if (pwp.avatarByte == null) {
                binding.ivAvatar.setBackgroundResource(R.drawable.icon_pwp_avatar_default_red)
                binding.ivAvatar.scaleType = ImageView.ScaleType.FIT_XY
            } else {
                binding.ivAvatar.setBackgroundResource(R.drawable.icon_pwp_avatar_bg)
                val icon = ImageUtils.base64ToBitmap(pwp.avatarByte.orEmpty())
                binding.ivAvatar.setImageBitmap(icon)
            }
            // A plan whose four text fields are all null counts as empty and shows the
            // placeholder, though it is still kept in myPlan.
            if (pwp.pwpId == null && pwp.pwpName == null && pwp.entityName == null && pwp.certificateCode == null) {
                setStatus()
            }
        }
    }



    fun setPwpPlan(pwp: MyPlan?) {
        if (pwp == null) setStatus()
        if (pwp != null) {
            this.myPlan = pwp
            if (pwp.pwpName != null && pwp.pwpId != null) {
                // The name and id are joined by four spaces, so name "X" and id "7" give "X    7".
                binding.tvPwpNameId.text = "${pwp.pwpName}    ${pwp.pwpId}"
            }
            if (pwp.entityName != null) {
                // The label resource is prefixed with no separator added, so any space must come
                // from the string resource.
                binding.tvAffiliation.text = "${ctx.getString(R.string.affiliation)}${pwp.entityName}"
            }
            if (pwp.certificateCode != null) {
                binding.tvPracticeNumber.text = "${ctx.getString(R.string.practice_number)}${pwp.certificateCode}"
            }
            if (pwp.avatarByte == null) {
                binding.ivAvatar.setBackgroundResource(R.drawable.icon_pwp_avatar_default_red)
                binding.ivAvatar.scaleType = ImageView.ScaleType.FIT_XY
            } else {
                binding.ivAvatar.setBackgroundResource(R.drawable.icon_pwp_avatar_bg)
                val icon = ImageUtils.base64ToBitmap(pwp.avatarByte.orEmpty())
                binding.ivAvatar.setImageBitmap(icon)
            }
            if (pwp.pwpId == null && pwp.pwpName == null && pwp.entityName == null && pwp.certificateCode == null) {
                setStatus()
            }
        }
    }

    /**
     * Only 1 and 2 change anything: 1 hides the info block and shows the icon with 2 scaled dp of
     * top padding, and 2 does the reverse with 16. Both zero the other paddings, and other values
     * leave the view as it is.
     */
    fun setStatus(status: Int = 1) {
        when(status) {
            1 -> {
                binding.layoutPwpInfo.setGone()
                binding.ivPwpIcon.setVisible()
                setPadding(0,2.autoSizeDpToPx(),0,0)
            }
            2 -> {
                binding.layoutPwpInfo.setVisible()
                binding.ivPwpIcon.setGone()
                setPadding(0,16.autoSizeDpToPx(),0,0)
            }
        }
    }
}
