/*
 * Holds one searched tool's display text, optional code and flags, and its link fields.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import com.brivarex.fintechapp.journey.home.beans.TargetLinkInfo

/**
 * Only targetLinkInfo has a default (null), so callers must pass every other field.
 */
data class SearchTool(
    val highlightToolName: String,
    val loginFlag: Int?,
    val targetLinkParam: String?,
    val targetLinkId: String?,
    val toolCode: String?,
    val toolDesc: String,
    val toolName: String?,
    val urlPath: String,
    val urlPathType: Int,
    val targetLinkInfo: TargetLinkInfo? = null
)
