/*
 * Describes a tool entry: image file, title, description, pv count and link target, each nullable
 * and null by default.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.models

import androidx.annotation.Keep
import com.brivarex.fintechapp.journey.accountbook.beans.response.TargetLinKResponse

@Keep
data class ToolInfo(
    val photoTypeFile: FileInfo? = null,
    val title: String? = null,
    val description: String? = null,
    val pv: Int? = null,
    val targetLinkInfo: TargetLinKResponse? = null,

    )
