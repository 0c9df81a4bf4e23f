/*
 * Defines one jump-target record that ObjectBox can store and that can also be passed around as a
 * Java Serializable object. Its nullable fields hold download addresses, middle-page settings,
 * mini-program details and login flags.
 */
package com.brivarex.fintechapp.journey.home.beans

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.io.Serializable

/**
 * ObjectBox treats an id of 0 as a new object and assigns an id when it is put, so the default of
 * 0 marks an unsaved record. Every parameter has a default, so Kotlin also generates a no-argument
 * constructor. The flags are nullable Int, not Boolean, so null means unset.
 */
@Entity
data class TargetLinkInfo(
    @Id
    var id: Long = 0,
    /**
     * app跳转安卓下载地址
     */
    var androidDownloadUrl: String? = null,
    /**
     * app跳转iOS下载地址
     */
    var iosDownloadUrl: String? = null,
    /**
     * [nullable]链接所在的样机
     */
    var linkItemNo: String? = null,
    /**
     * [nullable]中间描述
     */
    var middlePageWordDescription: String? = null,
    /**
     * [nullable]中间页图片文件编号
     */
    var middlePageImageFileId: String? = null,
    /**
     * [nullable]中间页停留时长
     */
    var middlePageDuration: Int?=null,
    /**
     * 变量id
     */
    var targetlinkInfoId: String? = null,
    /**
     * 目标链接标识
     */
    var targetLinkId: String? = null,
    /**
     * 普通链接跳转地址
     */
    var targetLinkUrl: String? = null,
    /**
     * 是否需要登录
     */
    var targetLinkLoginFlag: Int?=null,
    /**
     * 目标链接类型
     */
    var targetLinkType: String? = null,
    /**
     * 跳转环境
     */
    var targetLinkEnv: String? = null,
    /**
     * 场景
     */
    var dynamicScene: String? = null,
    /**
     * 参数
     */
    var dynamicParam: String? = null,
    /**
     * 中间页标识（开关）
     */
    var middlePageFlag: Int?=null,
    /**
     * 小程序路径
     */
    var miniProgramPath: String? = null,
    /**
     * 小程序类型
     */
    var miniProgramType: String? = null,
    /**
     * 第三方实体id
     */
    var thirdPartyEntityId: String? = null,
    /**
     * 第三方appId
     */
    var thirdPartyAppId: String? = null,
    /**
     * 目标链接
     */
    var contentHref:String? = null,
    /**
     * 链接样式
     */
    var contentHrefType:Int? = null,

    var loginFlag : Int? = null,
    var userId :String?= null,

    var infoId:Long?=null
) : Serializable
