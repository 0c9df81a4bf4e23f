/*
 * Every field is nullable and defaults to null, so any subset can be given.
 */
package com.brivarex.fintechapp.journey.home.beans

data class MarkingInfo (
        val questionId: String? = null,
        val markingPicture: String? = null,
        val sorting: Int? = null
)
