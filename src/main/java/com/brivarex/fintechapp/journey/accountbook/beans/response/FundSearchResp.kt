/*
 * Serializable wrapper whose fundSearchList is null when it is omitted, so readers must null-check
 * it before iterating.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import java.io.Serializable
import java.util.ArrayList

data class FundSearchResp(
    val fundSearchList: ArrayList<FundSearch>? = null
): Serializable
