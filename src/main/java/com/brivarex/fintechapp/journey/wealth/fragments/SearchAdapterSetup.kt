/*
 * Registers item data classes with row layouts on a BaseRecyclerAdapter, which is passed as the
 * single argument when the object is invoked. Search results of seven categories share one layout,
 * while SearchOtherResp items get their own. The adapter therefore picks a row layout from the
 * class of each item it receives.
 */
package com.brivarex.fintechapp.journey.wealth.fragments

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchEventResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchFundResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchInsuranceResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchNewsResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchOtherResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchToolResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchTopicResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchVideoResponse
import com.brivarex.fintechapp.journey.common.adapters.ext.BaseRecyclerAdapter
import kotlin.jvm.internal.Lambda

internal object SearchAdapterSetup : Lambda<Unit>(1), (BaseRecyclerAdapter) -> Unit {
    override fun invoke(setup: BaseRecyclerAdapter) {
        // Fund, insurance, tool, topic, news, video and event responses all use
        // item_home_search_second. Any change to that layout affects every one of these result
        // kinds alike.
        setup.addType(SearchFundResponse::class.java, R.layout.item_home_search_second)
        setup.addType(SearchInsuranceResponse::class.java, R.layout.item_home_search_second)
        setup.addType(SearchToolResponse::class.java, R.layout.item_home_search_second)
        setup.addType(SearchTopicResponse::class.java, R.layout.item_home_search_second)
        setup.addType(SearchNewsResponse::class.java, R.layout.item_home_search_second)
        setup.addType(SearchVideoResponse::class.java, R.layout.item_home_search_second)
        setup.addType(SearchEventResponse::class.java, R.layout.item_home_search_second)

        // SearchOtherResp is the only class mapped to item_home_search_like.
        setup.addType(SearchOtherResp::class.java, R.layout.item_home_search_like)
    }
}
