/*
 * A selectable preference tag whose mutable selected flag starts false.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import androidx.annotation.Keep

@Keep
data class FeedsChoosePreferenceItem(
    val tagId: String?,
    val tag: String?,
    var selected: Boolean = false
)
