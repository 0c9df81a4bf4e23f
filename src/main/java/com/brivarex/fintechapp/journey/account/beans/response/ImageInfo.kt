/*
 * Describes an image entry by its ids, a target link and a sort value, all optional and null by
 * default.
 */
package com.brivarex.fintechapp.journey.account.beans.response

import com.brivarex.fintechapp.journey.home.beans.TargetLinkInfo

data class ImageInfo (
	val adId: String? = null,
	val cmsCode: String? = null,
	val imageFileId: String? = null,
	val targetLinkInfo: TargetLinkInfo? = null,
	val sorting: Int? = null
)
