/*
 * Holds a nullable IdeaBean list plus one optional, reassignable DiscussBean in wenda.
 */
package com.brivarex.fintechapp.journey.sns.data.remote.response

import com.brivarex.fintechapp.journey.sns.data.bean.idea.DiscussBean
import com.brivarex.fintechapp.journey.sns.data.bean.idea.IdeaBean

data class QueryIdeaListResponseBean (
    val list:List<IdeaBean>?,
    var wenda: DiscussBean?
)
