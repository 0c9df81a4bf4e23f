/*
 * Holds a service report list plus timeout and auth flags; the flags default to false, but the
 * list has no default.
 */
package com.brivarex.fintechapp.journey.planning.beans.response

data class ServiceReportInfoResp  (

    val timeoutFlag : Boolean = false  ,
    val authFlag : Boolean = false  ,
    val serviceReportList : List<PlanReportInfoBean>
)
