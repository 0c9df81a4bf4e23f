/*
 * Response holding a nullable result flag and a nullable message.
 */
package com.brivarex.fintechapp.journey.live.net

import androidx.annotation.Keep

@Keep
data class CheckPointSufficientResp(val result: Boolean?, val message: String?)
