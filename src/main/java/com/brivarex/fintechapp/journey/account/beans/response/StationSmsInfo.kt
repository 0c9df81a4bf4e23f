/*
 * Holds one station message as an ObjectBox entity, with nullable fields for content, read state,
 * timing and account-cancel clicks. The stored contentHref field's getter is renamed to
 * getContentHrefValue, which leaves the getContentHref name free for the method below.
 */
package com.brivarex.fintechapp.journey.account.beans.response

import com.brivarex.fintechapp.journey.home.beans.TargetLinkInfo

import io.objectbox.annotation.Entity

/**
 *任务消息实体
 */
@Entity
data class StationSmsInfo(
    var id: Long = 0,//唯一id
    var contentArticle: String? = null,
    var contentTitle: String? = null,
    var count: Int? = null,
    var createTime: String? = null,
    var fileId: String? = null,//附件下载ID
    var coverFileUrl: String? = null,//封面图片地址
    var innerText: String? = null,//消息内容
    var readFlag: Int? = null,//已读标记
    var loginFlag: Int? = null,
    var param: String? = null,
    var sendTime: Long? = null,
    var taskTypeSub: Int? = null,//任务子类型
    var time: Long? = null,
    var infoId: Long? = null,//消息唯一ID
    var itemType: Int? = null,
    var targetLink: TargetLinkInfo? = null,
    @get:JvmName("getContentHrefValue")
    var contentHref: String? = null,//消息跳转的 H5 地址（无 targetLink 时）
    var instanceFlag: Int? = null,
    var hideFlag: Int? = null,
    var position: Int = 0,
    var userId: String? = null,
    var nextTime: Long? = null,
    var readTime: Long? = null,//已读时间
    var isCancelAccount: Boolean = false,// 是否点击了注销按钮
    var cancelTime: Long? = null,//注销点击时间
) {
    /**
     * Reads the href from targetLink, not from the stored contentHref field, so it returns null
     * whenever targetLink is null, even if contentHref is set.
     */
    fun getContentHref(): String? {
        return targetLink?.contentHref
    }

    /**
     * Returns null when targetLink is null, because this entity keeps no link type of its own.
     */
    fun getContentHrefType(): Int? {
        return targetLink?.contentHrefType
    }

}
