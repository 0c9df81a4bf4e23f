/*
 * This response holds recommended tool widgets, a title and category groups, and every field is
 * nullable with a default of null.
 */
package com.brivarex.fintechapp.journey.account.engine.beans

data class AllToolsRsp(
        val recommendBit: List<ToolsWidgetBean>? = null,
        val title: String? = null,
        val categoryInfoList: List<ToolsCategoryInfo>? = null
)
