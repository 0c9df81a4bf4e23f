/*
 * Holds one nullable URL path, which stays null unless set.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class DivMarket(
    var urlPath: String? = null
)
