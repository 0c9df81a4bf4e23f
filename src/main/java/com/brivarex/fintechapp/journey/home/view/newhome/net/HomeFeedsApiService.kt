/*
 * Declares suspend POST endpoints for the home feed. One queries a page of feeds, and two save a
 * user's satisfaction feedback and favourites. Each response comes wrapped in a BaseResult, and
 * the two save calls identify the user through a request header.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.net

import androidx.annotation.Keep
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.view.newhome.bean.SaveSatisfactionReq
import com.brivarex.fintechapp.journey.home.view.newhome.models.HomeFeedsResponseData
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface HomeFeedsApiService {
    /**
     * Unlike the two save calls, this query sends no user id header. Paging and the source are
     * chosen only by FeedParams.
     */
    @POST("sapp/feeds/recommend/open/feeds/querybycondition")
    suspend fun queryFeeds(@Body params: FeedParams): BaseResult<HomeFeedsResponseData>

    @POST("sapp/feeds/recommend/feeds/savesatisfaction")
    suspend fun saveSatisfaction(
        @Header("X-HSBC-Pinnacle-SuperAPP-UserId") userId: String,
        @Body date: SaveSatisfactionReq
    ): BaseResult<Any>

    @POST("sapp/feeds/recommend/feeds/savefavor")
    suspend fun saveFavor(
        @Header("X-HSBC-Pinnacle-SuperAPP-UserId") userId: String,
        @Body data: SaveFavorParams
    ): BaseResult<Any>

    @Keep
    data class FeedParams(
        val pageSize: Int,
        val pageIndex: Int,
        val sourceCode: String
    )
    @Keep
    data class SaveFavorParams(
        val favorIdList: List<String>
    )
}
