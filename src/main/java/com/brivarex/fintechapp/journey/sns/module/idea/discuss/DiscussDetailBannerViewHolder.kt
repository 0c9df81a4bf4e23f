/*
 * Holds the one ShapeableImageView that the banner adapter builds and binds for each item.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.discuss

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView

class DiscussDetailBannerViewHolder(view: ShapeableImageView) : RecyclerView.ViewHolder(view) {
    val imageView: ShapeableImageView = view
}
