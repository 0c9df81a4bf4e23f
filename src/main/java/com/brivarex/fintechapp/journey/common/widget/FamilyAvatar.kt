/*
 * Family avatar built in code: it inflates its layout into itself and draws a background shape
 * behind a 1dp padding band. It binds the given head icon into the round view once, in init.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.HeadIconInfo
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.utils.RelationHelper
import com.brivarex.fintechapp.journey.databinding.ViewFamilyAvatarBinding

class FamilyAvatar(ctx: Context, headIcon: HeadIconInfo) : FrameLayout(ctx) {
    var mBinding: ViewFamilyAvatarBinding = ViewFamilyAvatarBinding.inflate(LayoutInflater.from(ctx), this)

    /**
     * Reassigning this does not rebind the image, because only init calls
     * RelationHelper.bindHeadIcon.
     */
    var headIcon: HeadIconInfo = headIcon

    init {
        setBackgroundResource(R.drawable.shape_family_avatar_bg)
        setPadding(1.dpToPxInt(), 1.dpToPxInt(), 1.dpToPxInt(), 1.dpToPxInt())
        RelationHelper.bindHeadIcon(mBinding.viewRound, headIcon)
    }

}
