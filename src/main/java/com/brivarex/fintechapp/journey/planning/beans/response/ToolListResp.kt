/*
 * Top-level response wrapping an optional list of ToolListItemInsurance entries, null by default.
 */
package com.brivarex.fintechapp.journey.planning.beans.response

data class ToolListResp(
    val categoryInfoList: List<ToolListItemInsurance>? = null
)
