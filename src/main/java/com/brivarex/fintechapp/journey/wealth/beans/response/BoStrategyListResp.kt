/*
 * Response bean wrapping a nullable list of BoStrategy entries, which is null by default.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class BoStrategyListResp(
    var accountTagInfoList: ArrayList<BoStrategy>? = null
)
