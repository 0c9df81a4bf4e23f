/*
 * Holds one family member record from a response; select is the only mutable field.
 */
package com.brivarex.fintechapp.journey.find.beans.response

/**
 * Fields typed Any have no fixed shape here, so readers must check or cast them.
 */
data class FamilyInfo(
    val age: Int = 0,
    val customRelation: Any,
    val dataSource: Int,
    val dateOfBirth: Long,
    val gender: Int,
    val headImageUrl: String,
    val idNumber: Any,
    val idType: Any,
    val insureanceOrder: Any,
    val isPet: Int,
    val memberId: Long,
    val nickName: String,
    val otherType: String,
    val petType: Int,
    val phoneNumber: String,
    val relation: Int,
    val sort: Any,
    val userId: Long,
    var select :String? = null
)
