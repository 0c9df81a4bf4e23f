/*
 * Pairs an open flag with a Resource-wrapped list of CollectItem, which create builds from a plan
 * response.
 */
package com.brivarex.fintechapp.journey.wealth.money.manager

import com.brivarex.fintechapp.journey.account.beans.response.PlaninfoList
import com.brivarex.fintechapp.journey.common.arch.base.Resource

data class CollectList(
    var open: Boolean,
    var list: Resource<ArrayList<CollectItem>>
) {
    companion object {
        fun create(plans: PlaninfoList?): Resource<ArrayList<CollectItem>> {
            val collects = ArrayList<CollectItem>()
            // A null response or a null savingsPlanInfoList leaves the list empty, and it is still
            // returned as success, never as an error.
            plans?.savingsPlanInfoList?.forEach {
                collects.add(CollectItem.create(it))
            }
            return Resource.success(collects)
        }
    }
}
