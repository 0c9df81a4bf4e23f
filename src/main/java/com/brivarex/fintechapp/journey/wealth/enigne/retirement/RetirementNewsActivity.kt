/*
 * Shows four retirement news pages in a pager that cannot be swiped, so the tab list is the only
 * way to move between them. The starting page comes from the "position" intent extra and defaults
 * to 0. Tapping the header closes the screen.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.retirement

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ViewPager2Adapter
import com.brivarex.fintechapp.journey.databinding.ActivityRetirementNewsBinding
import statusbar.StatusBarHelper

class RetirementNewsActivity : Hilt_RetirementNewsActivity<ActivityRetirementNewsBinding>() {
    private val fragments = ArrayList<Fragment>()
    private var initialPosition = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_retirement_news
    }

    override fun initExtras(extras: Bundle?) {
        super.initExtras(extras)
        StatusBarHelper.setStatusBarMode(this, 0, null)
        initialPosition = intent.getIntExtra("position", 0)

        // Pages are indexed 0 to 3, and that index is passed to each fragment.
        for (i in 0 until 4) {
            fragments.add(RetirementNewsFragment.newInstance(i))
        }

        mBinding.header.setOnClickAction {
            finish()
        }
        // With swiping off, a page changes only when the tab listener in initListeners calls
        // setCurrentItem, or when this method does.
        mBinding.vp2.isUserInputEnabled = false

        val adapter = ViewPager2Adapter(this, fragments)
        mBinding.vp2.adapter = adapter
        // A limit of 4 covers every page on either side, so once they have been built all four
        // fragments stay alive instead of being recreated when the user returns to them.
        mBinding.vp2.offscreenPageLimit = 4

        mBinding.vp2.setCurrentItem(0, false)
        initTabs()
        // The tab bar and the pager are both set to the same initialPosition so they start in
        // step. Without animation, a position of 2 opens the third page directly.
        mBinding.listTab.selectTopic(initialPosition)
        mBinding.vp2.setCurrentItem(initialPosition, false)
    }

    override fun initListeners() {
        super.initListeners()
        mBinding.listTab.setOnTopicSelectedListener {
            mBinding.vp2.setCurrentItem(
                it,
                false
            )
        }
    }

    private fun initTabs() {

    }

    companion object {

    }
}
