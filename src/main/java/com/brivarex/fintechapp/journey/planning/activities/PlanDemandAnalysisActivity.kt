/*
 * Hosts a tabbed pager of three demand-analysis pages. The titles list serves as the page count,
 * the tab labels and the argument each page fragment is created with.
 */
package com.brivarex.fintechapp.journey.planning.activities

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.databinding.ActivityPlanDemandAnalysisBinding
import com.brivarex.fintechapp.journey.planning.fragments.PlanDemandAnalysisFragment
import com.jaeger.library.StatusBarUtil

class PlanDemandAnalysisActivity : BaseActivity<BaseViewModel, ActivityPlanDemandAnalysisBinding>(){
    var titles: MutableList<String> = ArrayList()
        private set

    override fun initView() {
        StatusBarUtil.setColor(this, -1, 1)
        setToolBarTitle("财富需求分析")
        titles.add("传承")
        titles.add("教育")
        titles.add("养老")
        // Pages are created on demand, each from its title, so the list must be filled before the
        // adapter is read.
        mViewBinding.suggestViewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return titles.size
            }
            override fun createFragment(position: Int): Fragment {
                return PlanDemandAnalysisFragment.newInstance(titles[position])
            }
        }

        // attach needs the pager's adapter to be set already, which is why it follows the adapter
        // assignment.
        TabLayoutMediator(mViewBinding.suggestTab, mViewBinding.suggestViewPager) { tab: TabLayout.Tab, position: Int ->
            tab.text = titles[position]
        }.attach()

    }

    override fun initData() {

    }

    override fun initClick() {

    }

    override fun initVM() {

    }

}
