/*
 * Holds rule code, content and name; each is nullable and defaults to null.
 */
package com.brivarex.fintechapp.journey.live.data

import androidx.annotation.Keep

@Keep
data class RuleInfo(
    /** 规则code */
    val ruleCode: String? = null,
    /** 规则内容 */
    val ruleContent: String? = null,
    /** 规则名称 */
    val ruleName: String? = null
)
