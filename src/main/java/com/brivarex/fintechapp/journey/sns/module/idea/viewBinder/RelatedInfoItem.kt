package com.brivarex.fintechapp.journey.sns.module.idea.viewBinder

import com.brivarex.fintechapp.journey.sns.data.bean.idea.IdeaRelatedInfoBean

/**
 * The list item of a discussion's related news: one card showing every related info row, bound
 * by [BindInfoItemViewBinder].
 */
data class RelatedInfoItem(val relatedInfoList: List<IdeaRelatedInfoBean>)
