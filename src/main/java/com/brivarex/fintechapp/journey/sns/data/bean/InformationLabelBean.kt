/*
 * Holds one tag of an information item: its code, name and weight.
 */
package com.brivarex.fintechapp.journey.sns.data.bean

data class InformationLabelBean(
    val cmsTagCode: String,
    val cmsTagName: String,
    val weight: String
)
