/*
 * Holds one recommended article as a nullable title and article id.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class TelegraphRecommendData (
    /**
     * 文章的标题
     */
    val title: String?,
    /**
     * 文章的id
     */
    val articleId: String?
)
