/*
 * Request carrying one landing page id; @Keep stops code shrinkers from renaming its field.
 */
package com.brivarex.fintechapp.journey.wealth.beans.request

import androidx.annotation.Keep

@Keep
data class EventReq(
    val landingPageId:String
)
