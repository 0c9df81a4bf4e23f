/*
 * Mutable, non-null counts that callers can update in place.
 */
package com.brivarex.fintechapp.journey.leek.beans

data class InteractionData(
        var commentCnt: Int,
        var collectCnt: Int,
        var forwardCnt: Int
)
