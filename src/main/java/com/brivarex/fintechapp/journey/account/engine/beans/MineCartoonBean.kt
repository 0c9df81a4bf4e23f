/*
 * This is one CAMERA, ALBUM or AVATAR option, with a title, a divideShow flag and an optional
 * drawable resource id checked by @DrawableRes.
 */
package com.brivarex.fintechapp.journey.account.engine.beans

import androidx.annotation.DrawableRes

data class MineCartoonBean(
        val enum: CartoonEnum,
        val title: String,
        val divideShow: Boolean,
        @DrawableRes
        val img: Int? = null
){
    enum class CartoonEnum {
        CAMERA,
        ALBUM,
        AVATAR
    }
}
