package com.brivarex.fintechapp.journey.accountbook.beans.response

/**
 * Every field is nullable, so absent values arrive as null; highlight fields are kept alongside
 * the plain title, intro and content.
 */
data class SearchInteractiveResult(
        var id: String?,
        var interactiveType: Int?,
        var title: String?,
        var voteCount: Int?, //参与人数
        var startTime: Long?, //开始时间
        var endTime: Long?, //截止时间
        var intro: String?, //文章简介
        var content: String?, //话题title
        var highlightContent: String?, //话题title(高亮) string
        var likeCount: Int?, //点赞次数
        var commentCount: Int?, //评论总数
        var highlightTitle: String?, //文章标题(高亮)string
        var highlightIntro: String?, //文章简介(高亮)string
        var createdTime: Long? //话题创建时间
)
