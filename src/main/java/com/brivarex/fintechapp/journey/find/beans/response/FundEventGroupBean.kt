/*
 * Pairs a group title with its mutable expanded flag; toggling it changes equality.
 */
package com.brivarex.fintechapp.journey.find.beans.response

data class FundEventGroupBean(
    val titleName: String,
    var isExpand: Boolean
)
