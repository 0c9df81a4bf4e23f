/*
 * Titled item with an image, where desc and isChecked stay mutable.
 */
package com.brivarex.fintechapp.journey.planning.beans

data class LevelStageThingInfo(
    val title: String, var desc: String, val imgRes: Int, var isChecked: Boolean
)
