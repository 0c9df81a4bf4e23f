/*
 * Every field has a default, so PlanListReq() asks for page 1 with size 999.
 */
package com.brivarex.fintechapp.journey.planning.beans.request

data class PlanListReq(val channel: Int=1,
                            val version: String="1.0",
                            val pageIndex: Int=1,
                            val pageSize: Int=999) {
}
