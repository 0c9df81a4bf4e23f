/*
 * Describes one annuity product with its image, texts and link; every field is required and
 * non-null.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class AnnuityInfo(
    val annuityId: String,
    val imageId: String,
    val imageUrl: String,
    val linkId: String,
    val productDesc: String,
    val productName: String,
    val targetLinkInfo: TargetLinkInfo
)
