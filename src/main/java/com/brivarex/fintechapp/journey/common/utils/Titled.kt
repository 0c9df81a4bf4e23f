/*
 * Builds a one-entry map under "title" from getTitle(), or returns null when there is no title.
 */
package com.brivarex.fintechapp.journey.common.utils

interface Titled {
    fun getTitle(): String?
    fun getParams(): HashMap<String, Any>? {
        val title = getTitle()
        if (title != null) {
            val titleMap = HashMap<String, Any>()
            titleMap["title"] = title
            return titleMap
        }
        return null
    }
}
