/*
 * Holds one member's profile record, with isPet and petType fields covering pets as well as
 * people, as a data class whose equals, hashCode and copy use every constructor field.
 */
package com.brivarex.fintechapp.journey.account.beans

/**
 * Only age and the last four fields have defaults, so callers must pass all the others; the var
 * fields can be changed in place without copy.
 */
data class HeadIconInfo(
    val age: Int = 0,
    val customRelation: String,
    val dataSource: Int,
    var dateOfBirth: Long,
    val gender: Int,
    val headImageUrl: String,
    var fullName: String,
    val idNumber: Any,
    val idType: Any,
    val insureanceOrder: Any,
    val isPet: Int,
    val inshPolicyFlag: Int,
    val memberId: Long,
    val nickName: String,
    val lastName: String,
    val otherType: String,
    val petType: Int,
    val phoneNumber: String,
    val relation: Int,
    val sort: Any,
    val userId: Long,
    var select: String? = null,
    var check: Boolean = false,
    var insuranceNumber: Int? = null,
    var studyAbroadPlanFlag: Int ? = null
)
