/*
 * Home screen content: a banner list, a single deformation map banner and icons.
 */
package com.brivarex.fintechapp.journey.home.beans

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class KingKongData(
    val bannerList: List<Banner>,
    val deformationMap: Banner,
    val kingKongIcon: ArrayList<KingKongIcon>
)
