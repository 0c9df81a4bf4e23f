/*
 * Mutable pet record; all nine properties, including both age and dateOfBirth, are required and
 * non-null.
 */
package com.brivarex.fintechapp.journey.account.beans.request

data class FamilyPetInfo(
        var nickName: String,
        var type: Int,
        var otherType: String,
        var gender: Int,
        var age: Int,
        var dateOfBirth: Long,
        var idNumber: String,
        var idType: Int,
        var sort:Int
)
