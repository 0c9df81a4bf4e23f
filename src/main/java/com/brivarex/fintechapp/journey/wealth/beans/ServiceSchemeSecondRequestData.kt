/*
 * Immutable value carrying two required strings, sceneType and fileId, compared field by field.
 */
package com.brivarex.fintechapp.journey.wealth.beans

data class ServiceSchemeSecondRequestData(
    val sceneType: String,
    val fileId: String,
)
