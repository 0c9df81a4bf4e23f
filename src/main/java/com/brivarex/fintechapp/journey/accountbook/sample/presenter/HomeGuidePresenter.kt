/*
 * Drives a two-step guide overlay in the bound layout. A global layout listener shows the first
 * overlay and pads it below the toolbar. Tapping the first overlay records that the guide was
 * shown and swaps to the second overlay, padded the same way. Tapping the second overlay hides the
 * whole guide layout.
 */
package com.brivarex.fintechapp.journey.accountbook.sample.presenter

import android.view.ViewGroup
import android.widget.LinearLayout
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.databinding.FragmentAccountSampleBinding

/**
 * Description:新手引导
 */
class HomeGuidePresenter(private val mViewBinding: FragmentAccountSampleBinding) {
    private var layoutReady = false

    init {
        mViewBinding.guideLayout.guide1.root.setClickWithTrigger {
            showFirstGuide()
        }
        mViewBinding.guideLayout.guide2.root.setClickWithTrigger {
            hideSecondGuide()
        }
        mViewBinding.guideLayout.guide3.root.setClickWithTrigger {
        }
        mViewBinding.guideLayout.guideLayout.setClickWithTrigger {
        }
        // Runs on every layout pass of the header. Until the first overlay has a non-zero size it
        // keeps calling showOverlay; once it does, it makes one last call and ignores later
        // passes, although the listener stays registered.
        mViewBinding.appBarIncludeHomeHeaderSecond.rootLl.viewTreeObserver.addOnGlobalLayoutListener {
            if (layoutReady) {
                return@addOnGlobalLayoutListener
            }
            if (mViewBinding.guideLayout.guide1.root.height > 0 && mViewBinding.guideLayout.guide1.root.width > 0) {
                layoutReady = true
            }
            showOverlay()
        }

    }


    private fun showFirstGuide() {
        // The guide is recorded as shown as soon as the first overlay is tapped, before the second
        // step is seen.
        SharedPrefsManager.markGuideShown()
        mViewBinding.guideLayout.guide1.root.setGone()
        mViewBinding.guideLayout.guide2.root.setVisible()
        val location = IntArray(2)
        mViewBinding.appBarIncludeHomeHeaderThird.fragmentToolbarLl.getLocationOnScreen(location)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        mViewBinding.guideLayout.guide2.root.layoutParams = layoutParams
        // The top padding places the visible content below the toolbar: if the toolbar's screen y
        // is 200 and autoSizeDpToPx(40f) returns 120, the padding is 320.
        mViewBinding.guideLayout.guide2.root.setPadding(0, location[1] + autoSizeDpToPx(40f), 0, 0)
    }

    private fun hideSecondGuide() {
        mViewBinding.guideLayout.guide2.root.setGone()
        mViewBinding.guideLayout.guideLayout.setGone()
    }


    fun showOverlay() {
        //首先让遮罩可见
        mViewBinding.guideLayout.guide1.root.setVisible()
        val location = IntArray(2)
        mViewBinding.appBarIncludeHomeHeaderThird.fragmentToolbarLl.getLocationOnScreen(location) //获取标题栏的位置
        // A y of 0 leaves the overlay visible but unpadded; the next layout pass tries again while
        // layoutReady is still false.
        if (location[1] == 0) {
            return  //如果标题栏还未位置确定，直接return
        }
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        ) //创建遮罩的layoutParams
        //让遮罩的可视区域落在标题栏的下方
        mViewBinding.guideLayout.guide1.root.layoutParams = layoutParams
        mViewBinding.guideLayout.guide1.root.setPadding(0, location[1] + autoSizeDpToPx(40f), 0, 0)
    }

}
