package com.brivarex.fintechapp.journey.sns.data.bean

/**
 * Description: 工具&banner Bean
 */

data class UserCenterToolBean (
    val name : String,
    val avatar:String?,
    val link :String?,
        )
