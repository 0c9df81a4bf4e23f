/*
 * Describes one success banner: a link type, its URL and a popup image; ResultUrlType names the
 * known link-type strings.
 */
package com.brivarex.fintechapp.journey.live.data

data class ActivitySuccessBanner(
    val resultUrlType: String?,
    val resultUrl: String?,
    val resultPopupImg: String?,
) {

    object ResultUrlType {
        // H5页面
        const val H5 = "H5"

        // 图片
        const val IMAGE = "image"

        // 微信小程序
        const val WECHAT_MP = "WechatMP"

        // 无链接
        const val NONE = "None"
    }
}
