/*
 * Needs only indexCode, and defaultFlag stays false unless the caller passes it.
 */
package com.brivarex.fintechapp.journey.planning.beans.request

data class QueryProfitReq(val indexCode: String
                          , val defaultFlag: Boolean = false
)

{

}
