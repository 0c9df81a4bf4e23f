/*
 * Request body carrying a non-null list of wind code strings.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import java.util.ArrayList

data class WindCodeListReq(
    val windCodeList: ArrayList<String>
)
