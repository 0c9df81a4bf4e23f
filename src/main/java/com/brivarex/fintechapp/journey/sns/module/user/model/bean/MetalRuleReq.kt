/*
 * Request carrying an optional point rule code.
 */
package com.brivarex.fintechapp.journey.sns.module.user.model.bean

data class MetalRuleReq(
    val pointRuleCode: String? = null
)
