/*
 * Records share statistics for the idea captured at construction, tagged as
 * ContentTypes.answersType, through the fragment's statistics view model.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.discuss

import com.brivarex.fintechapp.journey.sns.data.bean.idea.IdeaBean
import com.brivarex.fintechapp.journey.sns.module.idea.ContentTypes

internal class IdeaMoreClick(
    private val fragment: DiscussDetailFragment,
    private val ideaBean: IdeaBean
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        fragment.statisticsViewModel.shareStatisticsBehavior(
            ContentTypes.answersType,
            ideaBean.id
        )
    }
}
