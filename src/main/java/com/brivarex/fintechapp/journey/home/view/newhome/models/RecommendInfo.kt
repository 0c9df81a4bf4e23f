/*
 * Holds a recommendation's photo file, title and link target; unlike the other models here, no
 * field has a default.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.models

import androidx.annotation.Keep
import com.brivarex.fintechapp.journey.accountbook.beans.response.TargetLinKResponse

@Keep
data class RecommendInfo(
    val photoTypeFile: FileInfo?,
    val title: String?,
    val targetLinkInfo:TargetLinKResponse?
)
