/*
 * Wraps one optional tag id as a serializable value, where null is allowed.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

data class ExtraParamReqs(
    val tagId: String?
) : Serializable
