/*
 * Applies a family-info response to the add-insurance screen. It stores the member list on the
 * presenter, then fills in the member name and relation label. It uses the presenter's selected
 * member when selectedMemberId matches that member's id, and the first member otherwise.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.addinsurance

import com.brivarex.fintechapp.journey.account.beans.response.MyFamilyInfoResp
import com.brivarex.fintechapp.journey.common.utils.RelationHelper

internal class AddInsuranceActivityMemberResult(private val activity: AddInsuranceActivity) : (MyFamilyInfoResp?) -> Unit {
    override fun invoke(resp: MyFamilyInfoResp?) {
        // A null response or a null list returns here before anything is written, so the previous
        // memberList and the on-screen texts stay as they were.
        activity.mPersent.memberList = resp?.familyInfoResponseList ?: return
        val isSelectedId = activity.selectedMemberId
        
        // The selected member is still in the list: show it, otherwise fall back to the first member
        if (isSelectedId == activity.mPersent.selectedMember.memberId) {
            activity.mBinding.constraintLayout9.tvCustomRight.text = activity.mPersent.getMemberDisplayName(activity.mPersent.selectedMember)
            activity.mBinding.textView55.text = RelationHelper.getRelationOrPetLabel(activity.mPersent.selectedMember.relation, activity.mPersent.selectedMember.isPet, context = activity, gender = activity.mPersent.selectedMember.gender, customRelation = activity.mPersent.selectedMember.customRelation ?: "")
        } else {
            // A null display name becomes an empty string. The first member's name goes to both
            // constraintLayout9 and constraintLayout2, while the other branch sets only
            // constraintLayout9's text view.
            activity.mBinding.constraintLayout9.rightText = activity.mPersent.getMemberDisplayName(activity.mPersent.getFirstMember()) ?: ""
            activity.mBinding.constraintLayout2.inputText = activity.mPersent.getMemberDisplayName(activity.mPersent.getFirstMember()) ?: ""
            // A null customRelation is passed as an empty string.
            activity.mBinding.textView55.text = RelationHelper.getRelationOrPetLabel(activity.mPersent.getFirstMember().relation, activity.mPersent.getFirstMember().isPet, context = activity, gender = activity.mPersent.getFirstMember().gender, customRelation = activity.mPersent.getFirstMember().customRelation ?: "")
        }
    }
}
