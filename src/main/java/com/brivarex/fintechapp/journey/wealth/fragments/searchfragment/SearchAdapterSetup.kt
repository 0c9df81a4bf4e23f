/*
 * Tells a BaseRecyclerAdapter which row layout to inflate for each search response bean class. The
 * block is applied with the adapter as its receiver, and it makes ten addType registrations. Eight
 * classes share item_home_search_second: fund, insurance, tool, topic, news, video, event and
 * interactive. SearchOtherResp gets item_home_search_like, and telegraph responses get
 * item_home_search_telegraph_offline.
 */
package com.brivarex.fintechapp.journey.wealth.fragments.searchfragment

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewSearchEventResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewSearchInsuranceResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewSearchInteractive
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewSearchNewsResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewSearchTelegraphResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewSearchToolResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewSearchTopicResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewSearchVideoResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchNewFundResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchOtherResp
import com.brivarex.fintechapp.journey.common.adapters.ext.BaseRecyclerAdapter

/**
 * Because this is a value of extension-function type, it runs only when invoked on an adapter, as
 * in adapter.apply(SearchAdapterSetup), and it should run before items of these classes are bound.
 * Each mapping is made per class, so a new result bean needs its own addType line here, even when
 * it reuses an existing layout.
 */
val SearchAdapterSetup: BaseRecyclerAdapter.() -> Unit = {
    addType(SearchNewFundResponse::class.java, R.layout.item_home_search_second)
    addType(NewSearchInsuranceResponse::class.java, R.layout.item_home_search_second)
    addType(NewSearchToolResponse::class.java, R.layout.item_home_search_second)
    addType(NewSearchTopicResponse::class.java, R.layout.item_home_search_second)
    addType(NewSearchNewsResponse::class.java, R.layout.item_home_search_second)
    addType(NewSearchVideoResponse::class.java, R.layout.item_home_search_second)
    addType(NewSearchEventResponse::class.java, R.layout.item_home_search_second)

    addType(SearchOtherResp::class.java, R.layout.item_home_search_like)
    addType(NewSearchTelegraphResponse::class.java, R.layout.item_home_search_telegraph_offline)
    addType(NewSearchInteractive::class.java, R.layout.item_home_search_second)
}
