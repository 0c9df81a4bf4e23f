/*
 * Holds one required, non-null medal id string with no default value.
 */
package com.brivarex.fintechapp.journey.sns.module.user.model.bean

data class ShareMedalReq(
    val medalId : String
)
