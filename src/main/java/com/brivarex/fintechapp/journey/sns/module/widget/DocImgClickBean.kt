package com.brivarex.fintechapp.journey.sns.module.widget

/**
 * 图片点击bean类
 */
data class DocImgClickBean(
    /**当前预览的图片地址*/
    var src: String,
    /**所有图片地址*/
    var arr: MutableList<DocImgBean>?,
    /**图片点击位置*/
    var index: Int
)
