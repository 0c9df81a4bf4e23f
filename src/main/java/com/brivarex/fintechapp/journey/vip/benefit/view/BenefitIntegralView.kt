/*
 * Shows a horizontal list of benefit items with a pill indicator that follows how far the list has
 * been scrolled sideways. setData installs a fresh horizontal layout manager and adapter, clears
 * the stored offset, resets the indicator, then rebinds the scroll listener. The listener adds
 * each horizontal scroll delta into scrollOffset, keeps it within the measured scroll range, and
 * passes the resulting fraction to pillIndicator. Tapping an award opens CommonWebViewActivity
 * with a URL built from the award's jump URL.
 */
package com.brivarex.fintechapp.journey.vip.benefit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ViewBenefitIntegralBinding
import com.brivarex.fintechapp.journey.home.view.newhome.models.AwardInfo
import com.brivarex.fintechapp.journey.vip.beans.BenefitIntegralItemVo
import com.brivarex.fintechapp.journey.vip.benefit.adapter.BenefitIntegralAdapter
import app.audio.UrlConfig

class BenefitIntegralView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    private val binding = ViewBenefitIntegralBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Pixels the list can scroll, taken from getScrollRange once the list is about to draw; while
     * it is zero or negative, scroll events are ignored and the indicator stays put.
     */
    private var scrollRange = 0

    /**
     * Running sum of horizontal scroll deltas, held between 0 and scrollRange.
     */
    private var scrollOffset = 0

    init {
        orientation = VERTICAL
        setBackgroundResource(R.drawable.bg_white_corner16)
    }

    private fun bindScrollListener() {
        val itemList = binding.itemList
        // The range is read just before drawing, so it reflects the items bound in setData rather
        // than an empty list.
        itemList.doOnPreDraw {
            scrollRange = getScrollRange()
        }
        // setData can run more than once; without clearing, each call would stack another
        // listener, and every scroll would add dx several times.
        binding.itemList.clearOnScrollListeners()
        binding.itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (scrollRange <= 0L) return
                scrollOffset += dx
                if (scrollOffset <= 0) {
                    scrollOffset = 0
                }
                if (scrollOffset > scrollRange) {
                    scrollOffset = scrollRange
                }
                // Float division gives a fraction from 0 to 1, e.g. offset 150 with range 600
                // gives 0.25; plain Int division would give 0 until the end.
                val progress = scrollOffset / (scrollRange * 1.0f)
                binding.pillIndicator.setProgress(progress)
            }
        })
    }

    private fun getScrollRange(): Int {
        val itemList = binding.itemList
        val scrollExtent = itemList.computeHorizontalScrollExtent()
        val scrollRange = itemList.computeHorizontalScrollRange()
        // Total content width minus the visible width, e.g. 1500 - 900 = 600 pixels of scroll.
        return (scrollRange - scrollExtent)
    }

    fun setData(list: ArrayList<BenefitIntegralItemVo>) {
        setVisible()
        binding.itemList.apply {
            layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
            adapter = BenefitIntegralAdapter(list).apply {
                setOnAwardClickListener(object : BenefitIntegralAdapter.OnAwardClickListener {
                    override fun onAwardClick(data: AwardInfo) {
                        // The built URL is passed to the web page screen under the "key_web_url"
                        // extra.
                        val url = UrlConfig.buildUrl(data.awardJumpUrl)
                        Internals.internalStartActivity(
                            context,
                            CommonWebViewActivity::class.java,
                            arrayOf("key_web_url" to url),
                            true
                        )
                    }
                })
            }
        }
        // A new adapter starts at the first item, so the offset and the indicator both go back to
        // zero.
        scrollOffset = 0
        binding.pillIndicator.reset()
        bindScrollListener()
    }


}
