/*
 * Lists the feed kinds and the type strings that select them.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

enum class FeedsInformationViewType(val type: String) {
    Video("VIDEO"),
    News("NEWS"),
    Column("COLUMN")
}
