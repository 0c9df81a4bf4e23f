/*
 * Builds an image carousel from URLs. Each page is an ImageView loaded through
 * loadImageWithOptions and wrapped in a rounded CardView, which is added to the container. The
 * card is tagged with its position, and destroyItem later uses that tag to find it.
 */
package com.brivarex.fintechapp.journey.common.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPx
import com.brivarex.fintechapp.journey.common.extension.loadImageWithOptions

class PWPViewPageAdapter(
    private val urls: ArrayList<out String>,
    private val context: Context
) : PagerAdapter() {

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        return urls.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        urls[position].apply {
            // The placeholder shows until loading finishes. SIZE_ORIGINAL requests the image at
            // its source size rather than the view's size, and CENTER_CROP then fits it.
            imageView.loadImageWithOptions(
                this,
                RequestOptions()
                    .placeholder(R.drawable.shape_place_holder_corner)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            )
        }
        val cardView = CardView(context).apply {
            cardElevation = 0f
            // 16dp rounded corners, no shadow and a transparent background.
            radius = 16.dpToPx().toFloat()
            setCardBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
            addView(imageView)
            tag = position
        }
        container.addView(cardView)
        return cardView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Looks the card up by its position tag instead of using obj: page 2, for example, is
        // found by tag 2.
        container.removeView(container.findViewWithTag(position))
    }
}
