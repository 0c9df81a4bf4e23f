/*
 * Image URL with its width and height, all nullable strings.
 */
package com.brivarex.fintechapp.journey.sns.data.bean

data class UserCmsImgBean(
    val url : String?,
    val imgWeight : String?,
    val imgHeight : String?
    )
