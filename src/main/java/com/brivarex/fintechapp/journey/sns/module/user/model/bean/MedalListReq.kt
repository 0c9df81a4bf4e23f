/*
 * Request naming the one category whose medals are wanted.
 */
package com.brivarex.fintechapp.journey.sns.module.user.model.bean

data class MedalListReq(
    val categoryCode: String,
)
