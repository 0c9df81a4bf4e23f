/*
 * Holds a section title and an optional list of collection layout configs.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class DivConfigInfo(
    var divTitle: String? = null,
    var layoutDivConfigInfoList: ArrayList<CollectionDivConfigInfo>? = null
)
