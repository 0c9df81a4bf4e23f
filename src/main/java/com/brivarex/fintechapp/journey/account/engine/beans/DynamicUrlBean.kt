/*
 * This is one dynamic entry with an id, a URL and a widgetName typed as Any.
 */
package com.brivarex.fintechapp.journey.account.engine.beans

data class DynamicUrlBean(
    val entryId: String? = null,
    val entryUrl: String? = null,
    val widgetName: Any? = null
)
