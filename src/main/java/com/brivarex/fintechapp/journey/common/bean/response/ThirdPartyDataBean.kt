/*
 * Describes a target link plus middle-page text, image file id and duration, all nullable.
 */
package com.brivarex.fintechapp.journey.common.bean.response

data class ThirdPartyDataBean(
    val targetLinkUrl: String?,
    val middlePageWordDescription: String?,
    val middlePageImageFileId: String?,
    val middlePageDuration: Int?
)
