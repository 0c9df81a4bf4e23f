/*
 * Pairs a content string with a type string, both non-null.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class Content(
    val content: String,
    val type: String
)
