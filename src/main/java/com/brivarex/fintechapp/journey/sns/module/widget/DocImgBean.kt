/*
 * Holds one image's network address together with its width and height.
 */
package com.brivarex.fintechapp.journey.sns.module.widget

data class DocImgBean(
    /**网络地址*/
    var imgUrl: String?,
    var width: Int,
    var height: Int
)
