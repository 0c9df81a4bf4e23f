/*
 * Shows a gallery-style banner of five life-stage images, where neighbouring pages peek in at the
 * sides and fade through stacked page transformers. Both swiping and tapping a page report the
 * selected index through the onPageSelected callback. Tapping also reports through bannerClickItem
 * and scrolls to the tapped page. The banner's internal item index is one higher than the data
 * position, and setPos and the click handler both apply that +1 offset. The device vibrates each
 * time a scroll settles.
 */
package com.brivarex.fintechapp.journey.planning.view

import android.content.Context
import android.os.Vibrator
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.pxToDpInt
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.ScreenUtils3
import com.brivarex.fintechapp.journey.databinding.ViewBannerLevelPersonBinding
import com.brivarex.fintechapp.journey.planning.adapter.LifeLevelBannerAdapter
import com.brivarex.fintechapp.journey.planning.transformer.AnimPageTransformer
import com.brivarex.fintechapp.journey.planning.transformer.OffsetPageTransformer
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.transformer.AlphaPageTransformer

import app.util.ViewUtils

class BannerLevelPersonView @JvmOverloads constructor(
    val ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(ctx,attrs,defStyleAttr) {
    val binding: ViewBannerLevelPersonBinding by lazy {
        ViewBannerLevelPersonBinding.inflate(LayoutInflater.from(ctx), this, true)
    }

    /**
     * Lazy, so the data list (declared below) is only read when init first touches the adapter. By
     * then data has been initialized, since property initializers run in declaration order before
     * init.
     */
    private val lifeLevelBannerAdapter: LifeLevelBannerAdapter by lazy {
        LifeLevelBannerAdapter( data).apply{
            setOnBannerListener { data, position ->
                val isCurrent = this@BannerLevelPersonView.binding.banner.currentItem == position + 1
                setPos(position, false)
                if (isCurrent) onPageSelected?.invoke(position)
                bannerClickItem?.invoke(position)
            }
        }
    }

    var onPageSelected: ((index: Int) -> Unit)? = null
    var bannerClickItem: ((index: Int) -> Unit)? = null

    val itemCount: Int
        get() = lifeLevelBannerAdapter.itemCount

    val data : List<Int> = listOf(R.drawable.img_level_unmarry,R.drawable.img_level_marryed,R.drawable.img_level_child_birth,R.drawable.img_level_older,R.drawable.img_level_oldest)
    init {
        //banner distance
        val itemWidth = ctx.pxToDpInt(ScreenUtils3.getScreenWidth()) / 3 - 20

        binding.banner.apply {
            // The lifecycle observer is attached only when the view was created with a context
            // that is a LifecycleOwner, such as an activity. Otherwise none is added.
            if(ctx is LifecycleOwner){
                addBannerLifecycleObserver(ctx)
            }
            addPageTransformer(AlphaPageTransformer(0.1f))
            addPageTransformer(AnimPageTransformer())
            addPageTransformer(OffsetPageTransformer(ViewUtils.dpToPx(ctx, 16f).toFloat()))
            setBannerGalleryEffect(itemWidth, 0, 0.55f)
            setAdapter(lifeLevelBannerAdapter)
            addOnPageChangeListener(object : OnPageChangeListener {
                private var isIdle = false
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // The device vibrates once each time a swipe settles.
                    isIdle = state == ViewPager2.SCROLL_STATE_IDLE
                    if (isIdle) {
                        vibrate3()
                    }
                }

                override fun onPageSelected(position: Int) {
                    onPageSelected?.invoke(position)
                    // Posted so the adapter's selection update runs after this callback returns,
                    // not while the pager is still dispatching the page change.
                    post{
                        lifeLevelBannerAdapter.setSelectedIndex(position)
                    }
                }
            })
        }
    }


    fun setPos(position: Int, smooth: Boolean = true) {
        // Adds 1 to map a data position to the banner's item index.
        binding.banner.setCurrentItem(position + 1, smooth) //position start at 1
    }

    private fun vibrate3() {
        // Any failure, for example a missing vibrate permission, is logged and ignored, so a
        // settled swipe never crashes the view.
        try {
            (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(80L)
        } catch (e: Exception) {
            Logger2.e(e)
        }
    }

}
