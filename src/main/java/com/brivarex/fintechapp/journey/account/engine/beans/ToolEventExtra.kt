/*
 * These are tool event extras: the four name fields must be passed, even as null, while page
 * defaults to "tool".
 */
package com.brivarex.fintechapp.journey.account.engine.beans

data class ToolEventExtra(
        val widgetName: String?,
        val widgetId: String?,
        val categoryName: String?,
        val categoryMinorName: String?,
        val page: String = "tool"
)
