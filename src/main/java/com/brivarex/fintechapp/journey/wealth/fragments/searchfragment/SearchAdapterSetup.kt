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
import com.brivarex.fintechapp.journey.common.adapters.ext.AddTypeFactory
import com.brivarex.fintechapp.journey.common.adapters.ext.BaseRecyclerAdapter

/**
 * Maps each search result class to the row layout it is drawn with. Most types, including
 * NewSearchInteractive, share item_home_search_second. SearchOtherResp uses item_home_search_like
 * and NewSearchTelegraphResponse uses item_home_search_telegraph_offline. Keys are exact classes,
 * so a new result type needs its own entry. Assigning the same key twice keeps the layout set
 * last.
 */
val SearchAdapterSetup: BaseRecyclerAdapter.() -> Unit = {
    itemTypeFactories[SearchNewFundResponse::class.java] = AddTypeFactory(R.layout.item_home_search_second)
    itemTypeFactories[NewSearchInsuranceResponse::class.java] = AddTypeFactory(R.layout.item_home_search_second)
    itemTypeFactories[NewSearchToolResponse::class.java] = AddTypeFactory(R.layout.item_home_search_second)
    itemTypeFactories[NewSearchTopicResponse::class.java] = AddTypeFactory(R.layout.item_home_search_second)
    itemTypeFactories[NewSearchNewsResponse::class.java] = AddTypeFactory(R.layout.item_home_search_second)
    itemTypeFactories[NewSearchVideoResponse::class.java] = AddTypeFactory(R.layout.item_home_search_second)
    itemTypeFactories[NewSearchEventResponse::class.java] = AddTypeFactory(R.layout.item_home_search_second)

    itemTypeFactories[SearchOtherResp::class.java] = AddTypeFactory(R.layout.item_home_search_like)
    itemTypeFactories[NewSearchTelegraphResponse::class.java] = AddTypeFactory(R.layout.item_home_search_telegraph_offline)
    itemTypeFactories[NewSearchInteractive::class.java] = AddTypeFactory(R.layout.item_home_search_second)
}
