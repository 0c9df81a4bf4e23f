/*
 * Mutable query fields where queryType and analyzeType default to 1, and platformOrTargetId and
 * dateRange default to null.
 */
package com.brivarex.fintechapp.journey.wealth.beans.request

data class NewLineCharReq(
    var queryType: Int? = 1,
    var platformOrTargetId: String? = null,
    var analyzeType: Int? = 1,
    var dateRange: String? = null,

    )
