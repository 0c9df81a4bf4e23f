/*
 * Carries the fields of one entry in a single flat record, with article-style properties first and
 * a block of short-video properties after them.
 */
package com.brivarex.fintechapp.journey.account.beans.response

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor for the JVM and
 * callers may set only the fields they have. The earlier String fields default to empty text and
 * the later ones to null, while authorFileUrl, informationCoverFileUrl and type can never be null.
 * Fields typed Any? accept a value of any type, so readers must check its type before use. type is
 * the only var, so it can change after construction. As a data class, equals, hashCode and copy
 * cover every parameter.
 */
data class CollectResponse(
    val authorFileId: String? = "",
    val authorName: String? = "",
    val authorUrl: String? = "",
    val backGroundPic: Any? = null,
    val bannerPic: Any? = null,
    val category: String? = "",
    val collectFlag: Boolean? = null,
    val collectedCount: Any? = null,
    val contentList: List<Content>? = null,
    val description: String? = "",
    val favorTotal: Any? = null,
    val informationCoverFileId: String? = "",
    val informationCreateTime: Long? = null,
    val informationTitle: String? = "",
    val insightId: String? = "",
    val isFavor: Any? = null,
    val isUpvote: Any? = null,
    val likeFlag: Boolean? = null,
    val mainPic: String? = "",
    val orign: Int? = null,
    val publishedTime: Long? = null,
    val readCount: Int? = null,
    val readerTotal: Any? = null,
    val title: String? = "",
    val upvoteTotal: Any? = null,
    val upvotedCount: Any? = null,
    var type: Int = 0,
    val authorFileUrl:String = "",
    val informationCoverFileUrl:String = "",
    val informationId:Long? = null,
    val informationLabels:ArrayList<String>? = null,
    val informationImgUrl:String? = null,  //图片
    /**小视频**/
    val videoItemId:Long? = null,           //小视频Id
    val videoTitle:String? = null,         // 标题
    val supplierImgUrl:String? = null,    //头像
    val videoCoverimageUrl:String? = null,  //封面
    val supplierName:String? = null,         //名称
    val videoUrl:String? = null,                // 视频链接
    val createdTime:Long? = null,
    val videoDuration:Int? = null,
    val videoType:Int? = null,
    val videoSource:String? = null,
    val upvote:Int? = null,
    val favor:Int? = null,
    val upVoteCount:Int? = null,
    val numberOfViews:Int? = null,
    /**发布者**/
    val author:String? = null,
    val peopleCount:Long? = null,
    /**发布时间**/
    val publishTime:Long? = null,
    val supplierImg:String? = null

)
