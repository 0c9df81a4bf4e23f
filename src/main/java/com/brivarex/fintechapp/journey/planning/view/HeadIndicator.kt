/*
 * Shows a horizontal row of round avatar images as a banner page indicator, one image per page,
 * with the current page's image enlarged and opaque and the others faded. The banner drives it
 * through the Indicator callbacks. onPageChanged stores the page count and position, builds the
 * images once and refreshes them. onPageSelected only moves the position and refreshes. Avatar
 * data comes from the adapter given to setSaleInfoPagerAdapter. That adapter must be set before
 * any page callback arrives, since updateHeaderViews reads the lateinit property without a guard.
 */
package com.brivarex.fintechapp.journey.planning.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.KGlideExt
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.utils.ImageUtils
import com.brivarex.fintechapp.journey.common.widget.RoundImageView
import com.brivarex.fintechapp.journey.planning.adapter.PlanSaleInfoBannerAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.Indicator

class HeadIndicator : Indicator, LinearLayout {

    @JvmOverloads
    constructor(
        ctx: Context,
        attrs: AttributeSet? = null,
        def: Int = 0
    ) : super(ctx, attrs, def) {
        orientation = HORIZONTAL

        this.ctx = ctx
    }

    var ctx: Context
    private var enabled = true
    private var positionOffset = 0f
    private val indicatorConfig = IndicatorConfig()
    private lateinit var saleInfoPagerAdapter: PlanSaleInfoBannerAdapter

    var itemClick: ((Int) -> Unit)? = null

    var headerViews = mutableListOf<ImageView>()

    /**
     * Builds one 26dp RoundImageView per page from indicatorSize, but only while the list is
     * empty. If the page count changes, the old views stay in place unless clearHeaderViews runs
     * first.
     */
    private fun initHeaderViews() {
        if (headerViews.isNotEmpty() && headerViews.size > 0) {
            return
        }
        for (i in 0 until getIndicatorConfig().getIndicatorSize()) {
            val iv = RoundImageView(ctx)
            iv.radius = dpToPxInt(20).toFloat()
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP)

            val layoutParams = LayoutParams(dpToPxInt(26), dpToPxInt(26))
            iv.setBackgroundResource(R.drawable.shape_insurance_monthly_circle_white)
            layoutParams.marginEnd = dpToPxInt(12)

            iv.layoutParams = layoutParams

            // The lambda captures i, so a tap reports that image's page index to itemClick, if one
            // is set.
            iv.setClickWithTrigger {
                itemClick?.invoke(i)
            }

            addView(iv)
            headerViews.add(iv)
        }
    }

    /**
     * Walks the existing images by index and reads the same index from the adapter, so the adapter
     * needs at least as many items as there are images. Example: with three pages and
     * currentPosition 1, image 1 gets scale 1.23, alpha 1 and 2dp padding, while images 0 and 2
     * get scale 1 and alpha 0.3.
     */
    private fun updateHeaderViews() {
        val datas = saleInfoPagerAdapter.datas
        if (datas.isNullOrEmpty()) {
            return
        }
        headerViews.forEachIndexed { index, v ->
            val data = saleInfoPagerAdapter.getData(index)
            // A null avatar becomes an empty string, so it takes the same default-icon branch as
            // an empty one.
            var avatar = data.avatarByte
            if (avatar == null) {
                avatar = ""
            }
            val position = getIndicatorConfig().currentPosition
            if (position == index) {
                v.scaleX = 1.23f
                v.scaleY = 1.23f
                v.alpha = 1f
                v.setPadding(dpToPxInt(2), dpToPxInt(2), dpToPxInt(2), dpToPxInt(2))

                // Nothing real is loaded here, and the placeholder and error drawables are both
                // the default head icon, so the view ends up showing that icon.
                if (TextUtils.isEmpty(avatar)) {
                    Glide.with(ctx)
                        .load("").circleCrop().dontAnimate()
                        .placeholder(R.drawable.icon_rm_head)
                        .error(R.drawable.icon_rm_head)
                        .into(v)
                } else {
                    val bitmap = ImageUtils.instance.base64ToBitmap(avatar)
                    // If decoding yields null, nothing is loaded and the image keeps whatever it
                    // showed before.
                    if (bitmap != null) {
                        Glide.with(ctx).load(bitmap).circleCrop()
                            .dontAnimate()
                            .placeholder(R.drawable.icon_rm_head)
                            .error(R.drawable.icon_rm_head)
                            .into(v)
                    }
                }
            } else {
                v.scaleX = 1f
                v.scaleY = 1f
                v.alpha = 0.3f
                v.setPadding(0, 0, 0, 0)

                if (TextUtils.isEmpty(avatar)) {
                    KGlideExt.loadImageNoCache(v, "", R.drawable.icon_rm_head, R.drawable.icon_rm_head, true)
                } else {
                    val bitmap = ImageUtils.instance.base64ToBitmap(avatar)
                    if (bitmap != null) {
                        Glide.with(context).load(bitmap)
                            .circleCrop()
                            .dontAnimate().error(R.drawable.icon_rm_head)
                            .placeholder(R.drawable.icon_rm_head)
                            .into(v)
                    }
                }
            }
        }
    }

    fun setSaleInfoPagerAdapter(mAdapter: PlanSaleInfoBannerAdapter) {
        this.saleInfoPagerAdapter = mAdapter
    }

    /**
     * Empties both the layout and the list so the next onPageChanged builds a fresh set of images
     * for the new page count.
     */
    fun clearHeaderViews() {
        removeAllViews()
        headerViews.clear()
    }

    override fun getIndicatorConfig(): IndicatorConfig {
        return indicatorConfig
    }

    override fun getIndicatorView(): View {
        return this
    }

    /**
     * Count and position are stored before initHeaderViews, because it sizes the row from
     * indicatorSize.
     */
    override fun onPageChanged(count: Int, currentPosition: Int) {
        indicatorConfig.apply {
            this.currentPosition = currentPosition
            this.indicatorSize = count
        }
        initHeaderViews()
        updateHeaderViews()
    }

    override fun onPageSelected(position: Int) {
        indicatorConfig.apply {
            currentPosition = position
        }
        updateHeaderViews()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        this.positionOffset = positionOffset
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
