/*
 * Holds one VIP benefit as plain data: every field but lock is nullable with a null default, so a
 * missing value stays null, and items nests sub-benefits. The companion groups integer codes, and
 * isLimited derives a flag from startTime alone.
 */
package com.brivarex.fintechapp.journey.vip.beans

/**
 * As a data class, equality and copy cover every constructor field; id is the only var, so
 * changing it changes hashCode.
 */
data class VipBenefitIntroRsp(
    var id: String? = null ,
    val pic : String? = null,
    val exchanged : Boolean? = null,// 是否兑换成功
    val btnGrey: Boolean? = null, //兑换按钮是否置灰
    val btnTxt:String? = null, //按钮文案
    val btnLink: String? = null, //按钮跳转地址
    val btnSkipType: Int? = null,
    val certAgreeFlag: Boolean? = null,
    val achieveType: Int? = null, //达标类型
    val benefitType : Int ? = null, //权益类别
    val benefitAwardCopyCount : Int ? = null, // 权益成功兑换次数
    val items : ArrayList<VipBenefitIntroItems >? = null, //子权益
    val name : String? = null,//优惠名称
    val levelCode : Int? = null, //当前子权益适用的客户等级
    val startTime: Long? = null,  //生效时间
    val endTime: Long? = null,  //失效时间
    val receiveStartTime: Long? = null, //领取开始时间
    val receiveEndTime: Long? = null, //领取结束时间

    val targetLinkId: String? = null, // 跳转连接的标识
    val benefitSubCategoryName: String? = null,
    val certScene: Int? = null,
    val benefitImportantNote: String? = null,
    val benefitLvlRequire: String? = null,
    val benefitLvlRequireFileId: String? = null,
    val benefitLvlRequireFileUrl: String? = null,
    val lock: Boolean = false
) {

    /**
     * The GO codes 1 to 11 share values with the EXCHANGE codes 1 to 3, so a bare number doesn't
     * say which group it belongs to.
     */
    companion object {
        const val GO_EXCHANGE = 1
        const val GO_GET_RECORD = 2
        const val GO_LOCK = 3
        const val GO_VERIFY = 4
        const val GO_SEE = 5
        const val GO_USE = 6
        const val GO_RESULT = 7
        const val GO_PRIVILEGE_ACTIVE = 8
        const val GO_BIRTHDAY = 9
        const val GO_BIRTHDAY_VERIFY = 10
        const val GO_BIRTHDAY_CODE = 11

        const val EXCHANGE_MERCHANDISE = 1
        const val EXCHANGE_EQUITY = 2
        const val EXCHANGE_MERCHANDISE_COMBINATION = 3

        const val NOT_AVAILABLE = 20
        const val DEPLETE_AND_REACHING_LIMIT = 21
    }

    /**
     * True for any non-null startTime, even 0; endTime and the receive window are never checked.
     */
    fun isLimited(): Boolean {
        return startTime != null
    }
}
