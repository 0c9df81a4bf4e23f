/*
 * Wraps the list of MacrosChildResp entries in a single non-null data field.
 */
package com.brivarex.fintechapp.journey.find.beans.response

data class MacrosResp(
    val data: List<MacrosChildResp>
)
