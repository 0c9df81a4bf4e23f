/*
 * Request body carrying the id of the one medal whose details are wanted.
 */
package com.brivarex.fintechapp.journey.sns.module.user.model.bean

data class MedalDetailInfoReq(
    val medalId: String
)
