/*
 * Holds one feature entry's image (URL or file id), tag, description and navigation targets; every
 * field defaults to null, so any may be absent.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.adapter

import androidx.annotation.Keep
import com.brivarex.fintechapp.journey.home.beans.TargetLinkInfo

@Keep
data class BankFeatureKKVO (
    val imgUrl: String? = null,
    val imgFileId: String? = null,
    val tagStr: String? = null,
    val description: String? = null,
    val jumpUrl: String? = null,
    val loginFlag: Int? = null,
    val targetLinkInfo: TargetLinkInfo? = null,
)
