package com.brivarex.fintechapp.journey.account.activities

import androidx.fragment.app.Fragment
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.fragments.collect.CollectDingPanFragment
import com.brivarex.fintechapp.journey.account.fragments.collect.CollectEssayFragment
import com.brivarex.fintechapp.journey.account.fragments.collect.CollectEventFragment
import com.brivarex.fintechapp.journey.account.fragments.collect.CollectMoningPaperFragment
import com.brivarex.fintechapp.journey.account.fragments.collect.CollectToolFragment
import com.brivarex.fintechapp.journey.account.fragments.collect.CollectVideoFragment
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.adapters.ViewPager2Adapter
import com.brivarex.fintechapp.journey.databinding.ActivityMineCollectBinding
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

/**
 * 我的收藏: one tab per kind of collected content (articles, videos, morning papers, watched
 * stock news, tools, events), each a page of activity_mine_collect's ViewPager2.
 */
@AndroidEntryPoint
class MineCollectActivity : Hilt_MineCollectActivity<BaseViewModel, ActivityMineCollectBinding>() {

    /**
     * Tab titles, in the order of the pages that [createPages] builds.
     */
    private val titles = arrayOf("文章", "视频", "早报", "盯盘", "工具", "活动")

    private fun createPages(): ArrayList<Fragment> = arrayListOf<Fragment>(
        CollectEssayFragment(),
        CollectVideoFragment(),
        CollectMoningPaperFragment(),
        CollectDingPanFragment(),
        CollectToolFragment(),
        CollectEventFragment()
    )

    override fun initView() {
        setToolBarTitle(R.string.collect)
        mViewBinding.viewPagerTab.adapter = ViewPager2Adapter(this, createPages())
        // Every page is kept, so switching tabs does not reload a list.
        mViewBinding.viewPagerTab.offscreenPageLimit = titles.size
        TabLayoutMediator(mViewBinding.mineTabLayout, mViewBinding.viewPagerTab) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    override fun initData() {}

    override fun initVM() {}

    override fun initClick() {}
}
