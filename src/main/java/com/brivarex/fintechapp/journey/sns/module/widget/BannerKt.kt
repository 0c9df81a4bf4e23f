/*
 * Builds a full-size ShapeableImageView for a banner page, applying the caller's settings (8dp
 * rounded corners by default) before loading the URL with a default banner placeholder.
 */
@file:JvmName("BannerKt")

package com.brivarex.fintechapp.journey.sns.module.widget

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.material.imageview.ShapeableImageView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.loadImagePlaceholder

/**
 * 返回banner item view
 */
fun buildBannerImgView(
    context: Context,
    imgSettings: (ShapeableImageView) -> Unit = {
        it.shapeAppearanceModel = it.shapeAppearanceModel.withCornerSize(8.dpToPxInt().toFloat())
    },
    url: String?,
): ImageView {
    return ShapeableImageView(context).apply {
        // imgSettings runs before layoutParams is set, so any layout params it assigns are
        // replaced by MATCH_PARENT in both directions.
        imgSettings(this)
        this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        this.loadImagePlaceholder(
            url ?: "",
            R.mipmap.ico_idea_focus_default_banner
        )
    }
}
