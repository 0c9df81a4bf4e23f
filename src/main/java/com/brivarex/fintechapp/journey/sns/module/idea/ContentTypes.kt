/*
 * Holds string constants for content types, read only through the companion object.
 */
package com.brivarex.fintechapp.journey.sns.module.idea

abstract class ContentTypes private constructor() {
    companion object {
        val votesType = "votes"
        val wendasType = "wendas"
        val answersType = "answers"
        val pkType = "pk"
    }
}
