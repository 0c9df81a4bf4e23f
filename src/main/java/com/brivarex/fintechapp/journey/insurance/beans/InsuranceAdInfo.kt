/*
 * Describes one ad slot: an optional banner image list and a divCode, both null by default.
 */
package com.brivarex.fintechapp.journey.insurance.beans

import java.util.ArrayList

data class InsuranceAdInfo(
    val bannerInfoList: ArrayList<InsuranceImgInfo>? = null,
    val divCode: String? = null
)
