package com.brivarex.fintechapp.journey.vip.beans

import java.io.Serializable

/**
 * All fields but itemType and posSort are nullable and default to null, so a partial payload still
 * builds an instance. Every field is Long, String or Int, so Serializable needs nothing more.
 * posSort is a mutable constructor property, so changing it changes equals and hashCode.
 */
data class VasPackageInfo(
    val id: Long? = null,//     Long    主键id
    val serverPackageId: String? = null,//   String  当前权益对应服务端权益包id
    val serverPackageBenefitId: String? = null,//   String  当前权益对应服务端权益包权益中间表id
    val title: String? = null,//     String  权益包名称
    val sellingPoint: String? = null, //String  权益包卖点
    val sorting: Int? = null,//     Int     排序序号
    val userPackageFlowId: String? = null,//  String  已购权益包流水id
    val iconFileId: String? = null,//    String  权益包图标文件ID
    val packageType: Int? = null,//     Int     权益包类型
    //1:预约送行
    //2:到机场服务
    //3:预约优享
    //4:外企舒心按摩
    val ruleDesc: String? = null,//      String  包内权益详细规则描述文案
    val validityPeriodType: String? = null,//   String  权益使用有效期类型
    val validityPeriodExtra: String? = null,//  String  ValidityPeriodType的数量
    val packageStatus: Int? = null,//    Int     权益包使用状态
    val imageFileId: String? = null,//   String  选择页权益框图片id
    val packageTypeName: String? = null,//     String  权益包类型名称
    val policyNum: String? = null,//     String  保卡号
    val productCode: String? = null,//     String  产品代码
    val serverPackageIssueTime: Long? = null,//   Long    服务端权益包发行时间
    val serverPackageStopIssueTime: Long? = null,//   Long    服务端权益包停止发行时间
    val startTimeLong: Long? = null,//   Long    权益包生效时间时间戳
    val endTimeLong: Long? = null,//     Long    权益包失效时间时间戳
    val iconFileUrl: String? = null,//   String  权益包图标URL
    val imageFileUrl: String? = null,//     String  选择页权益框图片URL
    val summaryImgUrl: String? = null, //  String  权益包服务规则摘要图片URL
    val customerChannel: Int? = null ,//Int 客户渠道
    val itemType:Int = 0,
    var posSort: Int = 0
) : Serializable {
    // These are the packageType values listed beside that field; null matches none.
    companion object{
        const val TYPE_YSX = 1//预约送行
        const val TYPE_DSX = 2//到机场服务
        const val TYPE_YSHIX = 3//预约优享
        const val TYPE_WDB = 4//外企按摩
    }
}
