/*
 * Profile with type code, description, background image, and optional banner and jingangList tool
 * entries.
 */
package com.brivarex.fintechapp.journey.sns.data.bean

data class UserIpBean(
    val type : Long,//开通身份
    val desc:String?,//身份说明
    val bg:String?,//背景图
    val bannerList:List<UserCenterToolBean>? = null,//banner栏list
    val jingangList:List<UserCenterToolBean>? = null,//金刚推荐栏list
){
    /**
     * Long codes matching the type field.
     */
    companion object {
        const val USER_IDENTIFY_IP = 1L
        const val USER_IDENTIFY_ORG = 2L
    }
}
