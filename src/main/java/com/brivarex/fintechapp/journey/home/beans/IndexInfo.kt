/*
 * Holds four optional strings, each defaulting to null, so callers may omit any.
 */
package com.brivarex.fintechapp.journey.home.beans

data class IndexInfo(
    val indexCode: String? = null,
    val indexName: String? = null,
    val indexLowPePct: String? = null,
    val indexFundPettm: String? = null
)
