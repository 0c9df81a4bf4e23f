/*
 * Loads pages of discussions from IdeaService on the IO dispatcher and unwraps each response to
 * its list. The reported total is the first loaded item's id, or 0 when nothing is loaded.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.discuss.list

import app.sns.api.IdeaService
import com.brivarex.fintechapp.journey.sns.BaseListViewModel
import com.brivarex.fintechapp.journey.sns.callMapped
import com.brivarex.fintechapp.journey.sns.data.bean.idea.DiscussBean
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 * 所有讨论 ViewModel
 *
 */
class DiscussAllListViewModel @Inject constructor(val ideaService: IdeaService) : BaseListViewModel<DiscussBean>() {

    override suspend fun fetchPage() = callMapped(Dispatchers.IO, {
        ideaService.queryDiscussList(getLastTotal(), pageSize)
    }, { it.list })

    override val total: Long get() {
        val firstOrNull = getItems().firstOrNull()
        return firstOrNull?.id ?: 0
    }
}
