/*
 * Carries a popup's title and body text as a Serializable value.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

data class PopupInfo (
    val popupContent : String,
    val popupTitle : String,
) : Serializable
