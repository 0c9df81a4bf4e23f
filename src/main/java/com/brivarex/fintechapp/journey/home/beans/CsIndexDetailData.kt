/*
 * Holds one index quote record as nullable text fields; it is immutable and Java-serializable, and
 * any field may be null.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

data class CsIndexDetailData(
    val indexCode: String?,
    val indexName: String?,
    val tradeDateTime: String?,
    val tradeDayFlag: String?,
    val realTimeIndex: String?,
    val quoteChange: String?,
    val tradeTimeFlag: String?,
    val writeDateTime: String?
) : Serializable
