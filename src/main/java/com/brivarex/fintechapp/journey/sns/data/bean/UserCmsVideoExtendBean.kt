/*
 * Video URL, duration, orientation type, width, height and image list; every field nullable.
 */
package com.brivarex.fintechapp.journey.sns.data.bean

data class UserCmsVideoExtendBean(
    val videoUrl: String?,
    val videoDuration: Long?,
    val videoType: String?, //横屏竖屏
    val width: Long?,
    val height: Long?,
    val imgList : List<String>?
)
