/*
 * Declares the suspend contract for querying paged information and toggling collect and like
 * state, with each result wrapped in LoadResult.
 */
package com.brivarex.fintechapp.journey.sns.data.repo

import com.brivarex.fintechapp.journey.sns.LoadResult
import com.brivarex.fintechapp.journey.sns.data.remote.response.QueryInformationResponseBean

interface InformationRepository {
    /**
     * Pages by pageIndex and pageSize rather than by a cursor.
     */
    suspend fun queryInformation(
        divExtParam: String,
        videoId: String,
        pageIndex: Int,
        pageSize: Int
    ): LoadResult<QueryInformationResponseBean>

    suspend fun setCollected(
        type: Int,
        id: String,
        isCollect: Boolean
    ): LoadResult<Any>

    suspend fun setLiked(
        type: Int,
        id: String,
        isLike: Boolean
    ): LoadResult<Any>
}
