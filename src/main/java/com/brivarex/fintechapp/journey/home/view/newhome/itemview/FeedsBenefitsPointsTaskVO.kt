/*
 * Holds one points task row: image URL, task id and task name.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import androidx.annotation.Keep

@Keep
data class FeedsBenefitsPointsTaskVO(
    val postUrl: String?,
    val taskId: String?,
    val taskName: String?
)
