/*
 * Describes one banner image; only divCode is a var, so it is the only field that can change after
 * the object is built.
 */
package com.brivarex.fintechapp.journey.insurance.beans

data class InsuranceImgInfo(
    val imageFileId: String? = null,
    val imageSorting: Int? = null,
    val targetLinkId: String? = null,
    val elementContent: String? = null,
    var divCode: String? = null
)
