/*
 * Holds one recommended event item from a response, with link, location and search fields, and
 * maps the event's mode list to a single display label.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import com.brivarex.fintechapp.journey.home.beans.TargetLinkInfo

data class EventRecommendData(
    val city: String,
    val eventDate: Long?,
    val highlight: Any,
    val loginFlag: Int,
    val province: String,
    val publishTime: Any,
    val searchInfoAuthor: Any,
    val searchInfoId: String?,
    val searchInfoRecommendDesc: Any,
    val searchInfoRecommendTitle: String,
    val searchInfoRecommendType: Int,
    val searchInfoSorting: Any,
    val targetLinkId: String?,
    val targetLinkParam: String?,
    val targetLinkScene: Any,
    val targetLinkurl: String,
    val urlPath: String,
    val urlPathType: Int?,
    val videoDuration: Any,
    val targetLinkInfo : TargetLinkInfo? = null,
    val entityCode :String? = null
){
    /**
     * Declared in the class body, so it is left out of the generated equals, hashCode, toString
     * and copy.
     */
    val eventModeList :List<String>? = null
    // Derived from eventModeList when present, otherwise the raw eventMode value
    val eventMode: String? = null
        get() {
            return if(eventModeList.isNullOrEmpty()){
                field
            }else{
                // Two or more entries give "Online-Offline". With one entry, ["Online_Live"] gives
                // "Online", ["Offline"] gives "Offline", and any other value gives "Online_Reg".
                if(eventModeList.size > 1) "Online-Offline"
                else if (eventModeList[0] == "Online_Live") "Online"
                else if (eventModeList[0] == "Offline") "Offline"
                else "Online_Reg"
            }
        }
}
