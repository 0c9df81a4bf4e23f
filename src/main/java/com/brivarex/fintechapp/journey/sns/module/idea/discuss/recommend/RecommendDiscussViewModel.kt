/*
 * Supplies pages of discussion focus items to BaseListViewModel. It calls the idea service on the
 * IO dispatcher and keeps only the list from each response.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.discuss.recommend

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.sns.BaseListViewModel
import com.brivarex.fintechapp.journey.sns.callMapped
import com.brivarex.fintechapp.journey.sns.data.bean.idea.DiscussFocusBean
import com.brivarex.fintechapp.journey.sns.data.remote.response.QueryDiscussFocusListResponseBean

import app.sns.api.IdeaService

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import com.brivarex.fintechapp.journey.sns.LoadResult

/**
 * 推荐讨论
 */
@HiltViewModel
class RecommendDiscussViewModel @Inject constructor(val ideaService: IdeaService) :
    BaseListViewModel<DiscussFocusBean>() {

    /**
     * callMapped takes the service call and a mapper, and the mapper reduces the response to its
     * list field, so the page can be null.
     */
    override suspend fun fetchPage(): LoadResult<List<DiscussFocusBean>?> =
        callMapped(Dispatchers.IO, {
            // lastSize and pageSize are read from BaseListViewModel state when each page is
            // requested.
            ideaService.queryDiscussFocusList(lastSize, pageSize, type = 1)
        }, { it.list })

}
