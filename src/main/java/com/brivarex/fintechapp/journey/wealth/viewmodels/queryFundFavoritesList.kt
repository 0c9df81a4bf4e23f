/*
 * Suspends to fetch one page of the favorites list from the account book API, passing the page
 * number and size through unchanged.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.accountbook.beans.response.FundFavoritesResult
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.base.BaseResult

//收藏列表
suspend fun queryFundFavoritesList(
    pageNum: Int, pageSize: Int
): BaseResult<FundFavoritesResult> {
    // Named arguments bind by parameter name, so pageNum and pageSize cannot be swapped by their
    // order in the call.
    return AccountBookApiManager.getApi().queryFundFavoritesList(
        pageNum = pageNum,
        pageSize = pageSize
    )
}
