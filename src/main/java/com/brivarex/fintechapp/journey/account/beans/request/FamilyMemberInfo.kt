/*
 * Mutable data class holding one family member's details; all nine properties are non-null with no
 * defaults.
 */
package com.brivarex.fintechapp.journey.account.beans.request

data class FamilyMemberInfo(
        var nickName: String,
        var relation: Int,
        var customRelation : String,
        var gender: Int,
        var dateOfBirth: Long,
        var idNumber: String,
        var idType: Int,
        var phoneNumber: String,
        var sort:Int
)
