/*
 * Builds a tool-click event request whose event code defaults to CLICK_TOOL, with the widget and
 * category fields wrapped in a ToolEventExtra.
 */
package com.brivarex.fintechapp.journey.account.engine.beans

data class ToolsClickReq(
    val userEventCode:String = "CLICK_TOOL",
    val extra: ToolEventExtra
) {
    companion object {
        /**
         * Leaves userEventCode at its default, and passes each argument through as given, null
         * included.
         */
        fun instance(
            widgetName:String?,
            widgetId:String?,
            categoryName:String?,
            categoryMinorName:String?,
        ):ToolsClickReq {
            val extra = ToolEventExtra(
                widgetName = widgetName,
                widgetId = widgetId,
                categoryName = categoryName,
                categoryMinorName = categoryMinorName
            )
            return ToolsClickReq(extra = extra)
        }
    }
}
