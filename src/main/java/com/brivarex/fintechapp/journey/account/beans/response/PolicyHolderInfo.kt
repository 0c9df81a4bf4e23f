/*
 * Holds a policyholder's name, identity document number, numeric and described document type, and
 * sex.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class PolicyHolderInfo(
    val fullName: String,
    val idNumber: String,
    val idType: Int,
    val idTypeDesc: String,
    val sex: String,
)
