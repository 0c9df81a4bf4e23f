/*
 * Holds optional superscript and guide text, both defaulting to null.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

data class ButtonTextInfo constructor(
    val superscriptText: String? = null,
    val guideText: String? = null
) : Serializable
