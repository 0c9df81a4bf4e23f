/*
 * Wraps a nullable list of DiscussBean items returned by a query.
 */
package com.brivarex.fintechapp.journey.sns.data.remote.response

import com.brivarex.fintechapp.journey.sns.data.bean.idea.DiscussBean

data class QueryDiscussListResponseBean(
    val list:List<DiscussBean>?
)
