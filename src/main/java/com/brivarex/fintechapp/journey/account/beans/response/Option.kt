/*
 * One answer choice, with its display content, numeric and string identifiers, and an integer
 * score.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class Option(
        val content: String,
        val optionId: Int,
        val optionNo: String,
        val score: Int
)
