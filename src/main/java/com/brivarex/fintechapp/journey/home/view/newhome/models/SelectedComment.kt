/*
 * Holds one selected comment as its id and its text, both optional.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.models

import androidx.annotation.Keep

@Keep
data class SelectedComment(
    val id: Long? = null,           // 选中评论的ID
    val content: String? = null     // 选中评论的内容
)
