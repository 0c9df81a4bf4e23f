/*
 * Footer item data; empty content makes the binder show a default string instead.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.viewBinder

data class NoMoreItemModel(
    val id: Long = 0,
    val content: String = ""
)
