/*
 * Response wrapping a medal list that may be null.
 */
package com.brivarex.fintechapp.journey.sns.module.user.model.bean

data class MedalListRsp(
    val medalList: List<MedalFloorLevelInfo>?
)
