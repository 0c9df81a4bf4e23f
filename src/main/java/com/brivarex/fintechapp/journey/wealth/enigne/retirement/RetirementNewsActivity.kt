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

        // One fragment per tab index 0..3. ViewPager2 clamps the "position" extra into that range,
        // but the topic view receives it unclamped.
        for (i in 0 until 4) {
            fragments.add(RetirementNewsFragment.newInstance(i))
        }

        mBinding.header.setOnBackClickListener {
            finish()
        }
        // Swiping is off, so pages change only through tab clicks in initListeners.
        mBinding.viewPager.isUserInputEnabled = false

        val adapter = ViewPager2Adapter(this, fragments)
        mBinding.viewPager.adapter = adapter
        // A limit of 4 keeps all four pages alive, so switching tabs never recreates a page.
        mBinding.viewPager.offscreenPageLimit = 4

        mBinding.viewPager.setCurrentItem(0, false)
        initTabs()
        // The tab and the page both move to the same position without animation, so they open in
        // agreement.
        mBinding.newsTopicView.selectTab(initialPosition)
        mBinding.viewPager.setCurrentItem(initialPosition, false)
    }

    override fun initListeners() {
        super.initListeners()
        mBinding.newsTopicView.setOnTabClickListener {
            mBinding.viewPager.setCurrentItem(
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
