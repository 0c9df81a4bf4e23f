/*
 * Data record for one label entry; only index is mutable.
 */
package com.brivarex.fintechapp.journey.leek.beans

data class LabelDetail(
    var index: Int,
    val tradeTime: Long,
    val labelName: String,
    val contentId: String
)
