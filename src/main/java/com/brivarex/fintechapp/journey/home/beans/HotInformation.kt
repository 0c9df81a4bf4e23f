/*
 * Holds one information entry: optional id and labels, required title.
 */
package com.brivarex.fintechapp.journey.home.beans

data class HotInformation(
    val informationId: String?,

    val informationLabelDetailList: ArrayList<InformationLabelDetail>?,

    val informationTitle: String
)
