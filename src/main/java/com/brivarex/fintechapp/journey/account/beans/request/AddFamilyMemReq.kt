/*
 * Holds two required, mutable lists, one of FamilyMemberInfo and one of FamilyPetInfo.
 */
package com.brivarex.fintechapp.journey.account.beans.request

import java.util.ArrayList

data class AddFamilyMemReq(
    var familyMemberInfoList: ArrayList<FamilyMemberInfo>,
    var familyPetInfoList: ArrayList<FamilyPetInfo>
)
