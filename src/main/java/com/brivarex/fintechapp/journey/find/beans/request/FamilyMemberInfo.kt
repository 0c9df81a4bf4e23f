/*
 * Holds one family member's request fields, every one defaulted so an instance can be built empty
 * and filled in later.
 */
package com.brivarex.fintechapp.journey.find.beans.request

data class FamilyMemberInfo(
    var nickName: String? = null,
    var gender: Int? = null,
    var dateOfBirth: Long? = null,
    var relationship: Int = 91,
    var phone: String = "",
    var customRelation: String = "",
    var displaySort: Int? = null,
    var studyAbroadPlanFlag: Int? = 0,
)
