/*
 * An expert's identity code, its description and field-of-expertise tags, plus named identity
 * codes.
 */
package com.brivarex.fintechapp.journey.sns.data.bean

data class UserExpertBean(
    val identity : Long,//开通身份
    val desc:String?,//身份说明
    val tags:List<String>?//擅长领域标签
    ) {
    /**
     * Long constants, matching the Long type of identity.
     */
    companion object {
        /**榜样明星*/
        const val USER_IDENTITY_STAR = 1L
        /**基金经理*/
        const val USER_IDENTITY_FUND_MANAGER = 2L
        /**私行理财专家*/
        const val USER_IDENTITY_PWP = 3L
        /**首席投资官*/
        const val USER_IDENTITY_CIO = 4L
    }
}
