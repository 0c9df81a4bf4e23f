/*
 * Pairs a non-null IdeaBean answer with an optional lottery string.
 */
package com.brivarex.fintechapp.journey.sns.data.remote.response

import com.brivarex.fintechapp.journey.sns.data.bean.idea.IdeaBean

data class PublishIdeaResponseBean(
    val lottery: String?,
    val answer: IdeaBean
)
