/*
 * Feeds a looping image banner whose items are rounded, center-cropped images built in code and
 * loaded from each bean's resolved image URL. Adapter positions map onto bannerData by modulo.
 * With more than one banner the reported count is Int.MAX_VALUE, so swiping never seems to run
 * out. Clicks report the real index in bannerData, not the adapter position.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.discuss

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.loadImagePlaceholder
import com.brivarex.fintechapp.journey.sns.data.bean.idea.SnsBannerBean
import app.util.resolveUrl
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setOnClick

class DiscussDetailBannerAdapter(
    private val bannerData: List<SnsBannerBean>,
    onBannerItemClick: ((position: Int, bean: SnsBannerBean) -> Unit)?
) : RecyclerView.Adapter<DiscussDetailBannerViewHolder>() {

    /**
     * Readable from outside but set only through the constructor; when null, taps do nothing.
     */
    var onBannerItemClick = onBannerItemClick
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscussDetailBannerViewHolder {

        // No XML layout: each item is one image with 16 dp corners that fills the page.
        val shapeableImageView = ShapeableImageView(parent.context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            shapeAppearanceModel =
                shapeAppearanceModel.withCornerSize(dpToPxInt(16).toFloat())

            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return DiscussDetailBannerViewHolder(shapeableImageView)
    }

    // More than one banner: report a practically endless count so the banner loops
    override fun getItemCount(): Int = if (bannerData.size > 1) Int.MAX_VALUE else bannerData.size

    override fun onBindViewHolder(holder: DiscussDetailBannerViewHolder, position: Int) {
        // With no banners the count is already 0; the guard also avoids a modulo by zero.
        if (bannerData.isEmpty()) return
        // With 3 banners, adapter position 7 maps to 7 % 3 = 1, the second banner.
        val mapPosition = position % bannerData.size
        val snsBannerBean = bannerData[mapPosition]
        holder.imageView.loadImagePlaceholder(
            imgSource = snsBannerBean.image.resolveUrl(),
            placeholder = R.drawable.shape_place_holder_rect_bg_4c858593
        )
        // Set again on every bind, so a recycled view reports the bean it now shows.
        holder.imageView.setOnClick { onBannerItemClick?.invoke(mapPosition, snsBannerBean) }
    }
}
