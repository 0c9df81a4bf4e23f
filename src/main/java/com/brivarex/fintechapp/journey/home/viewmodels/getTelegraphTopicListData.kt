/*
 * Forwards pageSize, articleId and subjectId, in that order, to HomeApiManager's
 * getTelegraphTopicList and returns its result unchanged.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.beans.TelegraphTopicData
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

suspend fun getTelegraphTopicListData(
    pageSize: Int,
    articleId: Int?,
    subjectId: Int
): BaseResult<TelegraphTopicData> {
    val api = HomeApiManager.instance
    // A null articleId is passed on as null, because this function fills in no default.
    return api.getTelegraphTopicList(pageSize, articleId, subjectId)
}
