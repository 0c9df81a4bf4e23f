/*
 * Wraps a single non-null tag id string, compared by value.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class CustomTagResponse (
    val tagId:String
)
