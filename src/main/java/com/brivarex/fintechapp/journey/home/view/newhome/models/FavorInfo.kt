package com.brivarex.fintechapp.journey.home.view.newhome.models

import androidx.annotation.Keep

/**
 * Home Page Column information
 */
@Keep
data class FavorInfo(
    val favorId:String?,//Favorite ID
    val favorName:String?,//Favorite name
)
