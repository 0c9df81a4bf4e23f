/*
 * Describes one tab: its query type, name, icon and background drawables, and the Fragment class
 * it shows.
 */
package com.brivarex.fintechapp.journey.wealth.money.book

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

data class BookTabItem (
    val queryType:Int,
    @DrawableRes
    val icon:Int,
    val name:String,
    @DrawableRes
    val bg:Int,
    val fragment:Class<out Fragment>
)
