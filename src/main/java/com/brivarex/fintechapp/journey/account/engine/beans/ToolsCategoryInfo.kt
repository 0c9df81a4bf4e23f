/*
 * Holds one tool category: its two names, a mutable checked flag and its widget list.
 */
package com.brivarex.fintechapp.journey.account.engine.beans

data class ToolsCategoryInfo(
    val toolsCategoryName:String? = null,
    val toolsCategoryMinorName:String? = null,
    var isCheck : Boolean = false,
    val toolsCategories:MutableList<ToolsWidgetBean>? = null
)
