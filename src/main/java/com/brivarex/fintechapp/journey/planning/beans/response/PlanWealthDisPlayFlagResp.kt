/*
 * Groups four display switches, each defaulting to false when not supplied.
 */
package com.brivarex.fintechapp.journey.planning.beans.response

data class PlanWealthDisPlayFlagResp(
    val displayFlag: Boolean = false,
    val familyFlag: Boolean = false,
    val rpqFlag: Boolean = false,
    val fhcFlg: Boolean = false
)
