/*
 * Pairs each feed image style code with its width:height aspect ratio string.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

enum class FeedsImageStyle(val style: String, val aspectRatio: String) {
    Landscape("201", "4:3"),
    Portrait("202", "4:5")
}
