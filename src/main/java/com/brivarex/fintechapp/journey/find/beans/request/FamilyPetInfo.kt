/*
 * Holds one pet's request fields; every field is nullable and defaults to null.
 */
package com.brivarex.fintechapp.journey.find.beans.request

data class FamilyPetInfo(
    var nickName: String? = null,
    var gender: Int? = null,
    var dateOfBirth: Long? = null,
    var type: Int? = null,
    var displaySort: Int? = null,
    var otherType: String? = null,

)
