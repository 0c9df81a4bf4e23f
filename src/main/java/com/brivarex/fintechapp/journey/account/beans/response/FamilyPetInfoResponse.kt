/*
 * Holds one pet's details; all nine fields are required, non-null and mutable after construction.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class FamilyPetInfoResponse(
    var nickName: String,
    var type: Int,
    var otherType: String,
    var gender: Int,
    var age: Int,
    var idNumber: String,
    var idType: Int,
    var headImageUrl: String,
    var dataSource: Int,
)
