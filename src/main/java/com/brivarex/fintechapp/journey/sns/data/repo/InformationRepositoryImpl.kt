/*
 * Loads paged information items and fills in each item's comment count from CommentRepository, and
 * reports collect and like toggles through the home operation service. Each method runs its
 * requests inside call(ioDispatcher), which gives back a LoadResult. queryInformation makes two
 * requests in order: the information page, then one batched comment-count lookup for that page's
 * item ids.
 */
package com.brivarex.fintechapp.journey.sns.data.repo

import app.sns.api.InformationService
import com.brivarex.fintechapp.journey.home.beans.OperationRequest
import com.brivarex.fintechapp.journey.home.net.HomeApiManager
import com.brivarex.fintechapp.journey.sns.LoadResult
import com.brivarex.fintechapp.journey.sns.call
import com.brivarex.fintechapp.journey.sns.data.remote.request.QueryInformationsReq
import com.brivarex.fintechapp.journey.sns.data.remote.response.QueryInformationResponseBean
import com.brivarex.fintechapp.journey.sns.di.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class InformationRepositoryImpl @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val informationService: InformationService,
    private val commentRepository: CommentRepository,
) : InformationRepository {

    override suspend fun queryInformation(divExtParam: String, videoId:String, pageIndex: Int, pageSize: Int): LoadResult<QueryInformationResponseBean> = call(ioDispatcher) {
        val response = informationService.queryInformations(QueryInformationsReq(divExtParam = divExtParam, videoId = videoId, pageIndex = pageIndex, pageSize =  pageSize))

        // When the response carries no item list, it is returned unchanged and no comment-count
        // request is made.
        val dataList = response.data?.data ?: return@call response
        val videoIds = dataList.map { it.itemId }
        // An empty page skips the comment-count request.
        if (videoIds.isNotEmpty()) {
            // Fill in each item's comment count; items without a count get 0
            val commentCountResult = commentRepository.getCommentCounts(videoIds)
            // If the count lookup does not succeed, items keep whatever commentCount they already
            // had and the page is still returned.
            if (commentCountResult is LoadResult.Success) {
                // A null count list gives an empty map, so every item gets 0; if a videoId appears
                // twice, associate keeps the last entry's count.
                val commentCountMap = commentCountResult.data?.associate { it.videoId to it.commentCount } ?: emptyMap()
                dataList.forEach { info ->
                    info.commentCount = commentCountMap[info.itemId]?.toInt() ?: 0
                }
            }
        }
        // Returns the same response object, whose items were updated in place.
        return@call response
    }

    override suspend fun setCollected(
        type: Int,
        id: String,
        isCollect: Boolean,
    ): LoadResult<Any> = call(ioDispatcher) {
        // Collecting sends operation type 2 and un-collecting sends 3; the caller's type becomes
        // mediaContentType.
        HomeApiManager.getService().reportOperation(
            OperationRequest(
                type = if (isCollect) 2 else 3,
                mediaContentType = type,
                mediaContentId = id,
            )
        )
    }

    override suspend fun setLiked(
        type: Int,
        id: String,
        isLike: Boolean,
    ): LoadResult<Any> = call(ioDispatcher) {
        // Liking sends operation type 0 and unliking sends 1, on the same operation endpoint as
        // setCollected.
        HomeApiManager.getService().reportOperation(
            OperationRequest(
                type = if (isLike) 0 else 1,
                mediaContentType = type,
                mediaContentId = id,
            )
        )
    }
}
