/*
 * Holds an index value with range bounds (default -50 to 50), a simplify flag and an optional
 * trading date.
 */
package com.brivarex.fintechapp.journey.leek.view

import androidx.annotation.Keep

@Keep
data class ViewLeekInvIndexVO(
    val currentIndexNum: Float?,
    val maxIndex: Float = 50f,
    val minIndex: Float = -50f,
    val isSimplify: Boolean = false,
    val tradingDate: Long? = null,
)
