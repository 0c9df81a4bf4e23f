/*
 * Response wrapper around an event list that may be null.
 */
package com.brivarex.fintechapp.journey.home.beans

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class NewEventData(
    val data: ArrayList<EventListData>?,
)
