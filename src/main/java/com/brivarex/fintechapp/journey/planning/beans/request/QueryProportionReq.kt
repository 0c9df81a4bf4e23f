/*
 * Holds immutable proportion strings plus a time interval.
 */
package com.brivarex.fintechapp.journey.planning.beans.request

data class QueryProportionReq(val hs300Proportion: String,
                            val zzqzProportion: String,
                            val goldProportion: String? =null,
                            val timeInterval: Int) {


    /**
     * Fills empty strings, including goldProportion in place of its null default, and sets the
     * interval to 0.
     */
    constructor() : this("", "", "",
        0)
}
