/*
 * Response with active policy counts, the family member list and insurance type codes.
 */
package com.brivarex.fintechapp.journey.insurance.beans

class FamilyMemberResp(
    var activePolicy: Int = 0,
    var activeFamilyMemberPolicy: Int = 0,
    var familyMemberInfoList: ArrayList<FamilyMemberInfo>? = null,
    var insuranceTypeList: ArrayList<Int>? = null
)
