/*
 * Response holding a list of custom event name entries, annotated @Keep so shrinkers leave it
 * intact.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import androidx.annotation.Keep

@Keep
data class QuerycalendareventnameResp(
    val customEventNameList: List<CustomEventNameInfo>
)
