/*
 * Wraps a CollectList for the money view and offers a ready-made default instance to start from.
 */
package com.brivarex.fintechapp.journey.wealth.money.manager

import com.brivarex.fintechapp.journey.common.arch.base.Resource

data class MoneyCollect(val collectList: CollectList) : BuryingPointTracker {

    override fun toString(): String {
        return "MoneyCollectVO(collectList=$collectList)"
    }

    companion object {
        /**
         * The default passes false as CollectList's first argument and an idle Resource as its
         * second.
         */
        fun createDefault(): MoneyCollect {
            return MoneyCollect(
                CollectList(
                    false,
                    Resource.idle()
                )
            )
        }
    }
}
