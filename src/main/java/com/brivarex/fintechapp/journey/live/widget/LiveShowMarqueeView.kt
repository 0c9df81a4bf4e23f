/*
 * Shows a titled, scrolling line of text built from a MarqueeInfo, and hides the view when no info
 * is given. Each click is tracked and toggles pausing or resuming the scroll. The running flag
 * records whether the text is currently scrolling. showMarquee rebuilds the text, restarts the
 * scroll and sets running back to true.
 */
package com.brivarex.fintechapp.journey.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.tracking2.LivePageTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ViewLiveShowMarqueeBinding
import com.brivarex.fintechapp.journey.live.net.bean.MarqueeInfo

class LiveShowMarqueeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {


    val binding = ViewLiveShowMarqueeBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set to true after each startScroll and flipped on each click.
     */
    private var running = false


    init {
        initView()
        running = true
    }

    private fun initView() {
        // Clicking the view toggles between pausing and resuming the scroll
        setClickWithTrigger {
            LivePageTracker.trackMarquee()
            if (running) {
                binding.tvRightContent.pauseScroll()
            } else {
                binding.tvRightContent.resumeScroll()
            }
            running = !running
        }

        binding.tvRightContent.startScroll()
    }

    fun showMarquee(marqueeInfo: MarqueeInfo?) {
        if (marqueeInfo==null) {
            setGone()
            return
        }
        setVisible()
        binding.tvTitle.text = marqueeInfo.marqueeTitle


        val builder = StringBuilder()
        // Elvis binds tighter than ==, so a null list counts as size 0. A single item is shown as
        // is, and other lists get an index prefix: ["a","b"] becomes "0、a; 1、b; ". A null or empty
        // list gives empty text.
        if (marqueeInfo.marqueeContentList?.size ?: 0 == 1) {
            marqueeInfo.marqueeContentList?.forEach {
                builder.append(it)
            }
        } else {
            marqueeInfo.marqueeContentList?.forEachIndexed { index, it ->
                builder.append("${index}、$it; ")
            }
        }
        // Scales with text length, so 20 characters give 4000.
        binding.tvRightContent.rndDuration = builder.length * 200
        binding.tvRightContent.text = builder
        binding.tvRightContent.startScroll()
        // Reset so the next click pauses the freshly started scroll.
        running = true
    }
}
