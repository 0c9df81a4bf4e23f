/*
 * One brand entry's cover, text and navigation data (router link, jump URL, link info, login
 * flag); every field defaults to null.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.adapter

import androidx.annotation.Keep
import com.brivarex.fintechapp.journey.home.beans.TargetLinkInfo

@Keep
data class HSBCSingleBandsVO (
    val cover: String? = null,
    val des: String? = null,
    val routerLink: String? = null,
    val jumpUrl: String? = null,
    val loginFlag: Int? = null,
    val targetLinkInfo: TargetLinkInfo? = null,
)
