/*
 * One question with a type, id and title, plus the SnsOptionList options that can be picked as
 * answers.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.models

import androidx.annotation.Keep

/**
 * Every field defaults to null, including the option list.
 */
@Keep
data class SnsQuestionList(
    val optionList: List<SnsOptionList>? = null, // 选项列表
    val type: Int? = null,          // 问题类型
    val id: Long? = null,           // 问题ID
    val title: String? = null       // 问题描述
)
