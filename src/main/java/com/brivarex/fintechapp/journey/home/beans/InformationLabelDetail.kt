/*
 * Describes one content tag by code and display name, together with a weight.
 */
package com.brivarex.fintechapp.journey.home.beans

/**
 * The weight field is typed Any, so callers must check its runtime type before using it.
 */
data class InformationLabelDetail(
    val cmsTagCode: String,
    val cmsTagName: String,
    val weight: Any
)
