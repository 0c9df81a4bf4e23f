/*
 * Builds the text naming what kind of resource a comment was posted on, optionally followed by
 * that resource's title.
 */
package com.brivarex.fintechapp.journey.sns.module.user.comment

import android.content.Context
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.sns.data.bean.ResourceBean

fun getResourceLabel(resource: ResourceBean?, context: Context, resourceTitle: String?): String {
    // A null resource yields an empty string even when a title is given.
    resource ?: return ""
    val label = when (resource.snsResourceType) {
        "huitou" -> context.getString(R.string.comment_resource_jiuyan)
        "answers" -> context.getString(R.string.comment_resource_idea)
        "videos" -> context.getString(R.string.comment_resource_video)
        "pk" -> context.getString(R.string.comment_resource_pk)
        "infos" -> context.getString(R.string.comment_resource_info)
        "votes" -> context.getString(R.string.comment_resource_vote)
        else -> ""
    }
    // With a label and title "T" the result is label, full-width colon, "T"; otherwise the parts
    // are concatenated, so an unknown type yields the bare title.
    return if (label.isNotEmpty() && !resourceTitle.isNullOrEmpty())
        "$label：${resourceTitle}"
    else label + (resourceTitle ?: "")
}
