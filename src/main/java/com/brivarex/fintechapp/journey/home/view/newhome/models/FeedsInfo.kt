/*
 * Carries one feed entry: two category codes, an id and an untyped infoValue payload.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.models

import androidx.annotation.Keep

@Keep
data class FeedsInfo(
    val categoryCode: String?,
    val secondCategoryCode: String?,
    val feedId: String?,
    val infoValue: Any?,
)
