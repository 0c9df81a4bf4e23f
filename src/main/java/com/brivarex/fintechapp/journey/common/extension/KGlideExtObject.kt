/*
 * Lets Java callers reach the image helpers as plain static methods: @JvmStatic puts each one on
 * the class itself, and every method hands its arguments unchanged to the extension and returns
 * that extension's result.
 */
package com.brivarex.fintechapp.journey.common.extension

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.request.RequestOptions

/**
 * The image-loading helpers of KGlideExt.kt for callers that name them through `KGlideExt.` with
 * the view or context as first argument; each forwards to the extension of the same name.
 */
object KGlideExt {
    @JvmStatic
    fun loadResourceImage(view: ImageView, @DrawableRes resId: Int) = view.loadResourceImage(resId)

    @JvmStatic
    fun loadCircleImage(view: ImageView, @DrawableRes resId: Int) = view.loadCircleImage(resId)

    @JvmStatic
    fun loadImage(view: ImageView, url: String?) = view.loadImage(url)

    @JvmStatic
    fun loadImageWithCache(view: ImageView, url: String?) = view.loadImageWithCache(url)

    @JvmStatic
    @JvmOverloads
    fun loadImageNoCache(
        view: ImageView,
        url: String?,
        placeholder: Int = com.brivarex.fintechapp.journey.R.drawable.bg_color_f6f7fa,
        error: Int = com.brivarex.fintechapp.journey.R.drawable.bg_color_f6f7fa,
        circleCrop: Boolean = false
    ) = view.loadImageNoCache(url, placeholder, error, circleCrop)

    @JvmStatic
    fun loadCornerImage(view: ImageView, url: String?) = view.loadCornerImage(url)

    @JvmStatic
    fun loadImageWithOptions(view: ImageView, url: String?, requestOptions: RequestOptions) =
        view.loadImageWithOptions(url, requestOptions)

    @JvmStatic
    fun setTypeIcon(view: ImageView, typeStr: String) = view.setTypeIcon(typeStr)

    /**
     * The bitmap reaches the caller only through block, which takes a nullable Bitmap.
     */
    @JvmStatic
    fun preloadBitmap(context: Context, url: String?, block: (Bitmap?) -> Unit) = context.preloadBitmap(url, block)

    @JvmStatic
    fun preloadBitmapOrRes(context: Context, url: String?, @DrawableRes placeholder: Int, block: (Bitmap?) -> Unit) =
        context.preloadBitmapOrRes(url, placeholder, block)

    /**
     * Unlike the url helpers, imgSource cannot be null.
     */
    @JvmStatic
    fun downloadBitmap(context: Context, imgSource: String, block: (Bitmap?) -> Unit) =
        context.downloadBitmap(imgSource, block)
}
