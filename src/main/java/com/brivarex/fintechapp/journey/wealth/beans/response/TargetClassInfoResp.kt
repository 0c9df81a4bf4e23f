/*
 * Mutable, serializable target record whose voted type picks the label shown for the amount
 * already invested.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import java.io.Serializable

data class TargetClassInfoResp(
        var targetId: String? = null,
        var targetType: Int? = null,
        var targetName: String? = null,
        var targetTotalAmount: String? = null,
        var targetVotedType: Int? = null,
        var targetVotedAmount: String? = null,
) : Serializable{
    /**
     * Only type 1 gives 本月已投; null or any other value gives 本季已投.
     */
    val targetVotedAmountTypeLabel: CharSequence get() = if(targetVotedType ==null||targetVotedType!=1) "本季已投" else "本月已投"
}
