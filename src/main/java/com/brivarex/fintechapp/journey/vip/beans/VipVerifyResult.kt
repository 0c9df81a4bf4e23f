/*
 * Verification outcome; verifyFlag defaults to false yet still accepts null.
 */
package com.brivarex.fintechapp.journey.vip.beans

data class VipVerifyResult(
    val verifyFlag: Boolean? = false,
    val title: String? = null,
    val message: String? = null
)
