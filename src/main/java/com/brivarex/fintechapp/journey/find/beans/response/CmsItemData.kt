/*
 * Plain data holder for one content item; every field is nullable and defaults to null, so any
 * subset may be given.
 */
package com.brivarex.fintechapp.journey.find.beans.response

data class CmsItemData  constructor(
    val coverImg: String? = null,      //链接地址
    val createdTime: Long? = null,     //被创建时间
    val itemId: String? = null,
    val itemType: String? = null,          //内容类型
    val publishTime: Long? = null,         //被发布时间
    var readOrViewCount: Int? = null,
    val source: String? = null,        //来源
    val supplierCode: String? = null,
    val supplierImg: String? = null,
    val supplierName: String? = null,
    val title: String? = null,
    val videoDuration: Int? = null,
    val hasTop: Int? = null,     // 置顶
    var snsSelectedComment: String? = null,  //精选评论
    var videoType: Int? = null,
)
