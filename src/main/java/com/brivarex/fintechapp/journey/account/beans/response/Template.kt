/*
 * Holds one question: its number, title, content, answer mode and its list of Option choices.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class Template(
    val answerMode: Int,
    val content: String,
    val options: List<Option>,
    val questionId: Int,
    val questionNo: Int,
    val title: String
)
