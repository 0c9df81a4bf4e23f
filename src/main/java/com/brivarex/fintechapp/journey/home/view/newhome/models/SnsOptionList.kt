/*
 * One answer option: an id and a text label, both nullable.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.models

import androidx.annotation.Keep

@Keep
data class SnsOptionList(
    val id: Long? = null,           // 选项ID
    val name: String? = null        // 选项描述
)
