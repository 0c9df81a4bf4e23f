/*
 * Wraps a single list of strings in the field fundDesc.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class Highlight(
    val fundDesc: List<String>
)
