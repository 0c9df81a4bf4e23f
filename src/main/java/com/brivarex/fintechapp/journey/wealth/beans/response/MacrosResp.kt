/*
 * Wraps a list of MacrosChildResp entries in a single data field.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class MacrosResp(
    val data:  List<MacrosChildResp>
)
