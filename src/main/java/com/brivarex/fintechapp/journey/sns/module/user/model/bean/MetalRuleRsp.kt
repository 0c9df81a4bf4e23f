/*
 * Carries one point rule record with code, name, content, status and audit fields; every property
 * is nullable and defaults to null.
 */
package com.brivarex.fintechapp.journey.sns.module.user.model.bean

data class MetalRuleRsp(
    val pointRuleId: String? = null,
    val pointRuleCode: String? = null,
    val pointRuleContent: String? = null,
    val pointRuleName: String? = null,
    val id: Long? = null,
    val recordStatus: Int? = null,
    val creator: String? = null,
    val createTime: String? = null,
    val modifier: String? = null,
    val modifiedTime: String? = null
)
