/*
 * Wraps one PlanInfo as a list entry; create simply calls the constructor.
 */
package com.brivarex.fintechapp.journey.wealth.money.manager

import com.brivarex.fintechapp.journey.account.beans.response.PlanInfo

data class CollectItem(
    val plan: PlanInfo
) {
    companion object {
        fun create(it: PlanInfo) = CollectItem(plan = it)
    }
}
