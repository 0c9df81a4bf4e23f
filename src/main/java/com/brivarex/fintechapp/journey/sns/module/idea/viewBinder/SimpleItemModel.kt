/*
 * Open model holding an id and content, defaulting to 0 and empty.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.viewBinder

open class SimpleItemModel(
    val id: Long = 0,
    val content: String = ""
)
