/*
 * One SNS item with text, counts, images, supplier fields and optional publisher info; the counts,
 * upvote, type and tip fields are mutable.
 */
package com.brivarex.fintechapp.journey.financing.bean

data class SNSItemBean(
    val itemId: String = "",
    val title: String = "",
    val content: String = "",
    var upvoteTotalCount: Int = 0,
    var commentsCount: Int = 0,
    var upvote: Int = 2,
    val imgList: List<String> = ArrayList(),
    val vIcon: String? = null,
    val supplierFlag: String? = null,
    val supplierImg: String? = null,
    val supplierName: String? = null,
    var type: Int,
    var tip: Boolean = false,
    val publisherInfo: PublisherInfo? = null
)
