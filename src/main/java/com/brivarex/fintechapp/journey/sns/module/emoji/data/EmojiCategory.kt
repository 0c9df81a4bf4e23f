/*
 * Describes an emoji category for the picker: its tab icon, name and id, its emojis, and the grid
 * shape and edge spacing of each page.
 */
package com.brivarex.fintechapp.journey.sns.module.emoji.data

import android.util.Size

import androidx.annotation.DrawableRes

interface EmojiCategory {
    @DrawableRes
    fun icon(): Int
    fun iconLocalPath(): String
    fun getName(): String
    fun emojis(): ArrayList<EmojiModel>
    fun localAssetPath(): String
    fun rowAndColumns(): Size
    fun itemSpacing(): Int
    fun itemHorizontalEdgeSpacing(): Size
    fun itemVerticalEdgeSpacing(): Size
    fun categoryId(): String
}
