/*
 * Wraps a list of InfomationColumnResponse entries, and serializing it succeeds only if each entry
 * is Serializable.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable
import java.util.ArrayList

data class QueryInfomationData(
    val infomationColumnResponseList : ArrayList<InfomationColumnResponse>
):Serializable
