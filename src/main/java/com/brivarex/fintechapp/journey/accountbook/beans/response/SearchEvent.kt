package com.brivarex.fintechapp.journey.accountbook.beans.response

import com.brivarex.fintechapp.journey.home.beans.TargetLinkInfo

data class SearchEvent(

    val title: String,
    val id: String?,
    val city: String,
    val eventDate: Long?,
    val highlightTitle: String,
    var loginFlag: Int?,
    var province: String?,
    val targetLinkParam: String?,
    val targetLinkId: String?,
    val targetLinkScene: String,
    val urlPath: String,
    val urlPathType: Int?,
    val eventRegistrationScene: Int?,
    val targetLinkInfo: TargetLinkInfo? = null,
    val entityCode: String,
) {
    /**
     * Fallback event mode, used when eventModeList is null or empty.
     * Otherwise getEventMode maps the list:
     * more than one entry - Online-Offline
     * Online_Live - Online
     * Offline - Offline
     * anything else - Online_Reg
     */
    private var eventMode: String? = null

    var eventModeList: List<String>? = null
        private set

    fun getEventMode(): String? {
        return eventModeList?.let {
            when {
                // Inside let the list is not null, so this branch only catches an empty list.
                it.isNullOrEmpty() -> eventMode
                // Two or more entries give Online-Offline whatever they hold, e.g. [Offline,
                // Offline].
                it.size > 1 -> "Online-Offline"
                // Matching is exact and case-sensitive, so any other single value falls to
                // Online_Reg.
                it[0] == "Online_Live" -> "Online"
                it[0] == "Offline" -> "Offline"
                else -> "Online_Reg"
            }
        } ?: eventMode
    }
}
