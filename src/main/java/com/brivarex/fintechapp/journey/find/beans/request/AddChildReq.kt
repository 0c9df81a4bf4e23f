package com.brivarex.fintechapp.journey.find.beans.request

/**
 * Description: 添加儿童Req
 */
data class AddChildReq(
    var familyMemberInfoList: ArrayList<FamilyMemberInfo>? = null,
    var familyPetInfoList: ArrayList<FamilyPetInfo>? = null
)
