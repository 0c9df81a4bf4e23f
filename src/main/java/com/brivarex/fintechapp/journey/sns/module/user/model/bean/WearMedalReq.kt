/*
 * Request pairing a medal id with an integer wear flag.
 */
package com.brivarex.fintechapp.journey.sns.module.user.model.bean

data class WearMedalReq(
    val medalId: String,
    val wearFlag: Int,
)
