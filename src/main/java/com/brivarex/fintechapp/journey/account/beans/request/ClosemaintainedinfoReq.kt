/*
 * Request carrying one optional tagId; @Keep stops code shrinking from removing or renaming it.
 */
package com.brivarex.fintechapp.journey.account.beans.request

import androidx.annotation.Keep

@Keep
data class ClosemaintainedinfoReq(val tagId: String? = null)
