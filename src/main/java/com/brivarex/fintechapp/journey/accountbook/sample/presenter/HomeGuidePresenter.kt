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
    /**
     * Set once the first guide content has a non-zero width and height; after that the layout
     * listener returns at once, though it stays registered.
     */
    private var layoutReady = false

    init {
        mViewBinding.guideLayout.firstGuide.guideContent.setClickWithTrigger {
            showFirstGuide()
        }
        mViewBinding.guideLayout.secondGuide.guideContent.setClickWithTrigger {
            hideSecondGuide()
        }
        mViewBinding.guideLayout.thirdGuide.actionLayout.setClickWithTrigger {
        }
        mViewBinding.guideLayout.guideFrame.setClickWithTrigger {
        }
        // Retries positioning on every layout pass until the first guide content has been
        // measured, since the title bar may not be placed yet.
        mViewBinding.appBarIncludeHomeHeaderSecond.contentLayout.viewTreeObserver.addOnGlobalLayoutListener {
            if (layoutReady) {
                return@addOnGlobalLayoutListener
            }
            // The flag is set before showOverlay, so the overlay is still positioned once more on
            // the pass that sees a real size.
            if (mViewBinding.guideLayout.firstGuide.guideContent.height > 0 && mViewBinding.guideLayout.firstGuide.guideContent.width > 0) {
                layoutReady = true
            }
            showOverlay()
        }

    }


    /**
     * Records the guide as shown, swaps the first guide for the second, and puts the second
     * guide's visible area below the title bar. Example: with the title bar at y = 120 px and 40
     * dp converting to 105 px, the top padding is 225 px.
     */
    private fun showFirstGuide() {
        SharedPrefsManager.markGuideShown()
        mViewBinding.guideLayout.firstGuide.guideContent.setGone()
        mViewBinding.guideLayout.secondGuide.guideContent.setVisible()
        val location = IntArray(2)
        mViewBinding.appBarIncludeHomeHeaderThird.titleBar.getLocationOnScreen(location)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        mViewBinding.guideLayout.secondGuide.guideContent.layoutParams = layoutParams
        mViewBinding.guideLayout.secondGuide.guideContent.setPadding(0, location[1] + autoSizeDpToPx(40f), 0, 0)
    }

    private fun hideSecondGuide() {
        mViewBinding.guideLayout.secondGuide.guideContent.setGone()
        mViewBinding.guideLayout.guideFrame.setGone()
    }


    /**
     * Called from the layout listener, so it may run several times before the title bar has a
     * position.
     */
    fun showOverlay() {
        //首先让遮罩可见
        mViewBinding.guideLayout.firstGuide.guideContent.setVisible()
        val location = IntArray(2)
        mViewBinding.appBarIncludeHomeHeaderThird.titleBar.getLocationOnScreen(location) //获取标题栏的位置
        if (location[1] == 0) {
            return  //如果标题栏还未位置确定，直接return
        }
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        ) //创建遮罩的layoutParams
        //让遮罩的可视区域落在标题栏的下方
        mViewBinding.guideLayout.firstGuide.guideContent.layoutParams = layoutParams
        mViewBinding.guideLayout.firstGuide.guideContent.setPadding(0, location[1] + autoSizeDpToPx(40f), 0, 0)
    }

}
