/*
 * Holds one planner's profile for a response: identity, certificate, team, avatar, QR code, phone,
 * organization and booking flags, all nullable except the bookable flag. It is Serializable, so
 * any property added here must be serializable too.
 */
package com.brivarex.fintechapp.journey.planning.beans.response

import java.io.Serializable

/**
 * With no arguments, isAppointClickAble is true, so the planner counts as bookable; the var
 * properties may be reassigned after construction.
 */
data class PlannerRmAndPwpInfoResp(
    /**
     * 理财师类型
     */
    val plannerInfoType: String? = null,
    /**
     * 客户经理/财富顾问id
     */
    var plannerInfoId: String? = null,
    /**
     * 客户经理/财富顾问姓名
     */
    val plannerInfoName: String? = null,
    /**
     * 证书编码
     */
    val certificateCode: String? = null,
    /**
     * 团队
     */
    val team: String? = null,
    /**
     * 头像
     */
    var avatarByte: String? = null,
    /**
     * 理财师简介
     */
    var experienceDetail: String? = null,
    /**
     * 产品负责方
     */
    val entityName: String? = null,
    /**
     * 优选理财师标识，"1" 为优选
     */
    val preferredFlag: String? = null,

    /**
    * 优选理财师证书信息
    */
    val cerByte: String? = null,
    /**
     * 当前理财师微信二维码
     */
    var weChatQRCode: String? = null,
    /**
     * 理财师手机号
     */
    val phone: String? = null,
    /**
     * 是否为黄金实物白银理财师
     */
    val gpbFlag:Boolean? = null,
    /**
     * 职位名称
     */
    var postionName:String? = null,
    /**
     * 所属机构code
     */
    var entityCode:String? = null,
    /**
     * 是否可以预约
     */
    var isAppointClickAble: Boolean = true
) : Serializable {
    /**
     * True only for exactly "1"; null or any other text gives false.
     */
    fun preferredFlagBoolean(): Boolean= preferredFlag == "1"
}
