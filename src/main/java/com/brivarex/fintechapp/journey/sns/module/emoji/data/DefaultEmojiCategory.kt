/*
 * Holds one emoji category's settings and emoji list and serves them through the EmojiCategory
 * interface, with fixed fallback sizes when the grid shape or edge spacings are null. Fields
 * marked SerializedName are read from those JSON keys when Gson parses the object.
 */
package com.brivarex.fintechapp.journey.sns.module.emoji.data

import android.util.Size

import androidx.annotation.DrawableRes

import com.google.gson.annotations.SerializedName

class DefaultEmojiCategory(
        @DrawableRes
        var tabIcon: Int,
        @SerializedName("icon_local_path")
        var iconLocalPath: String,
        var emojis: ArrayList<EmojiModel>,
        @SerializedName("name")
        var categoryName: String,
        @SerializedName("category")
        var categoryId: String,
        @SerializedName("local_path")
        var filePath: String,
        var rowAndColumns: Size?,
        var itemSpacing: Int,
        var horizontalSpacing: Size?,
        var verticalSpacing: Size?) : EmojiCategory {
    override fun categoryId(): String {
        return categoryId
    }

    override fun emojis(): ArrayList<EmojiModel> {
        return emojis
    }

    override fun icon(): Int {
        return tabIcon
    }

    override fun iconLocalPath(): String {
        return iconLocalPath
    }

    override fun getName(): String {
        return categoryName
    }

    override fun localAssetPath(): String {
        return filePath
    }

    /**
     * Null falls back to Size(4, 5); the pager adapter passes the width and then the height to
     * PagerGridLayoutManager.
     */
    override fun rowAndColumns(): Size {
        return rowAndColumns ?: Size(4, 5)
    }

    override fun itemSpacing(): Int {
        return itemSpacing
    }

    /**
     * Width is the start edge and height is the end edge, both in dp; null gives 11dp on both
     * sides.
     */
    override fun itemHorizontalEdgeSpacing(): Size {
        return horizontalSpacing ?: Size(11, 11)
    }

    /**
     * Width is the top edge and height is the bottom edge, both in dp; null gives 11dp on top and
     * 5dp at the bottom.
     */
    override fun itemVerticalEdgeSpacing(): Size {
        return verticalSpacing ?: Size(11, 5)
    }
}
