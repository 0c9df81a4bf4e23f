/*
 * Holds the insured person's name, identity document details and sex, with the same fields as
 * PolicyHolderInfo.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class PolicyInsuredInfo(
    val fullName: String,
    val idNumber: String,
    val idType: Int,
    val idTypeDesc: String,
    val sex: String,
)
