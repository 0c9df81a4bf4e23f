/*
 * Describes one benefit category with nullable texts, ids and image references.
 */
package com.brivarex.fintechapp.journey.vip.beans

data class VipCategory(
    val benefitCategoryTitle: String?,
    val benefitCategoryDesc: String?,
    val achieveType: Int=-1,
    val benefitCategoryId: String?,
    val thumbnailFileId: String?,
    val thumbnailFileUrl: String?,
    val topImgFileId: String?
)
