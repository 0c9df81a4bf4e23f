/*
 * Carries one tool widget's display, ordering and navigation data; every field is nullable and
 * defaults to null, so any may be absent.
 */
package com.brivarex.fintechapp.journey.account.engine.beans

import com.brivarex.fintechapp.journey.home.beans.TargetLinkInfo

/**
 * Instances fill the toolsCategories list of ToolsCategoryInfo, and targetLinkInfo reuses the home
 * beans' TargetLinkInfo type.
 */
data class ToolsWidgetBean(
    val widgetId:String? = null,
    val widgetName:String? = null,
    val categoryName:String? = null,
    val categoryMinorName:String? = null,
    val widgetFileId:String? = null,
    val targetLinkUrl:String? = null,
    val widgetTagging:String? = null,
    val widgetSorting:Int? = null,
    val targetLinkType:Int? = null,
    val loginFlag:Int? = null,
    val entryUrl:String? = null,
    val entryId:Long? = null,
    val recommendElementFileId: String? = null,
    val recommendElementFileUrl: String? = null,
    val elementIntroduction: String? = null,
    val widgetFileUrl: String? = null,
    val targetLinkParam: String? = null,
    val targetLinkInfo: TargetLinkInfo? = null
)
