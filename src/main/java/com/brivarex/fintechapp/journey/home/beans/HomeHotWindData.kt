/*
 * Groups a nullable list of hot information with four nullable tag lists (industry, stock, theme
 * and mix), all of the HotWindTag type.
 */
package com.brivarex.fintechapp.journey.home.beans

data class HomeHotWindData(
    val hotInformationList: ArrayList<HotInformation>?,
    val industryTagList: ArrayList<HotWindTag>?,
    val stockTagList: ArrayList<HotWindTag>?,
    val themeTagList: ArrayList<HotWindTag>?,
    val mixTagList: ArrayList<HotWindTag>?
)
