/*
 * Shows help-center questions as two rows of tabs over a pager of question fragments. initData
 * requests the topic tree, and its observer builds the top tabs, preselecting the topic that
 * contains the subtopic passed in the intent. Selecting a top tab posts that topic to
 * helpTopicTypeLiveData, whose observer rebuilds the second-row tabs and the pager with one
 * fragment per subtopic. The second-row tabs and the pager keep each other in step, and each side
 * skips the update when the position already matches. subtopicId is honoured only on the first
 * second-row build and is then reset.
 */
package com.brivarex.fintechapp.journey.account.engine.helpcenter

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.helpcenter.adapter.AllQuestionViewPagerAdapter
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.HelpCenterHeadReq
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.HelpCenterHeadRsp
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.HelpTopicTypeInfo
import com.brivarex.fintechapp.journey.account.viewmodels.AllQuestionViewModel
import com.brivarex.fintechapp.journey.common.arch.base.BindingActivity
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.databinding.ActivityAllQuestionBinding
import help.HelpCenterTracker
import statusbar.StatusBarHelper
import app.tracking.HelpCenterTracker as HelpCenterPageTracker

class AllQuestionActivity : BindingActivity<ActivityAllQuestionBinding>() {


    private val viewModel: AllQuestionViewModel by viewModels()
    private var selectedTab: TabLayout.Tab? = null
    /**
     * Subtopic to open initially; 0 means none was requested, and it is set back to 0 after the
     * first second-row build.
     */
    private var subtopicId: Long = 0L
    companion object {}
    /**
     * Pauses the stay-time report and page-leave tracking here, and resumes them in onResume, so
     * tracking spans only the visible time.
     */
    override fun onPause() {
        super.onPause()
        HelpCenterTracker.reportStayTime()
        HelpCenterPageTracker.togglePageLeave()
    }

    override fun onResume() {
        super.onResume()
        HelpCenterTracker.toggleStayTimer()
        HelpCenterPageTracker.togglePageView()
    }

    override fun initData() {
        super.initData()
        // Loads the topic tree; the result arrives through getHelpCenterHeadLiveData, which is
        // observed in initObserve.
        viewModel.reqHelpCenterHead(HelpCenterHeadReq(1))
    }

    override fun initObserve() {
        super.initObserve()
        viewModel.getHelpCenterHeadLiveData().observe(this) {
            handleState(it, httpCallBack = HttpCallBack<HelpCenterHeadRsp>(success = {
                //默认选中包含 subtopicId 的一级 tab，否则选中第一个
                var defaultPosition = 0
                val list = it?.helpTopicInfoList
                if (subtopicId != 0L && it != null && list != null){
                    // Finds the top topic owning subtopicId; for example, if 42 sits in the third
                    // topic's sublist, defaultPosition becomes 2 and that top tab is selected.
                    list.forEachIndexed { index, helpTopicInfo ->
                        val subList =  helpTopicInfo.subHelpTopicInfoList

                        subList?.forEach {
                           val id = it.helpTopicId
                            if (id!=null&&id==subtopicId){
                                defaultPosition = index
                                // This only stops scanning the current topic's subtopics, so later
                                // topics are still checked and a later match would overwrite
                                // defaultPosition.
                                return@forEachIndexed
                            }
                        }
                    }
                }
                it?.helpTopicInfoList?.forEachIndexed { index, helpTopicInfo ->
                    val tab = mBinding.questionTab.newTab()
                    tab.setCustomView(R.layout.view_question_tab)
                    tab.customView?.findViewById<TextView>(R.id.tv_tab_content)?.text =
                        helpTopicInfo.helpTopicTitle
                    tab.tag = helpTopicInfo
                    // Adding a tab with selection on fires the top-row onTabSelected listener,
                    // which posts this topic and triggers the second-row build.
                    mBinding.questionTab.addTab(tab, index == defaultPosition)
                }
            }, fail = {}), HttpParams.normal())
        }
        viewModel.helpTopicTypeLiveData.observe(this) {
            val fragmentList = arrayListOf<Fragment>()
            // Clears the previous topic's subtabs before rebuilding, so tabs and fragments stay
            // index-aligned.
            mBinding.questionSecondTab.removeAllTabs()
            it?.subHelpTopicInfoList?.let { subHelpTopicInfoList ->
                subHelpTopicInfoList.forEachIndexed { index, subHelpTopic ->
                    val tab = mBinding.questionSecondTab.newTab()
                    tab.setCustomView(R.layout.view_question_second_tab)
                    tab.customView?.findViewById<TextView>(R.id.tv_tab_content)?.text =
                        subHelpTopic.helpTopicTitle
                    tab.tag = subHelpTopic
                    // 优先选择 id 为 subtopicId 的子话题，没有 subtopicId 时选中第一个
                    val needSelected = subtopicId == subHelpTopic.helpTopicId
                            || (subtopicId == 0L && index == 0)
                    mBinding.questionSecondTab.addTab(tab, needSelected)
                    if (needSelected) {
                        selectedTab = tab
                    }
                    fragmentList.add(AllQuestionFragment.newInstance(subHelpTopic.helpTopicId))
                    // Runs at most once in the activity's life: 200 ms later it reselects the
                    // first selected subtab, on the first iteration after selectedTab is set.
                    if (needScrollSub&&this.selectedTab!=null){
                        needScrollSub = false
                        mBinding.questionSecondTab.postDelayed({ mBinding.questionSecondTab.selectTab(this.selectedTab)},200)
                    }
                }
                // Resetting means later top-tab switches default to their first subtopic.
                subtopicId = 0L
                //选择完毕后再给 viewpager 设置 adapter
                mBinding.viewPager.adapter =
                    AllQuestionViewPagerAdapter(supportFragmentManager, fragmentList)
                // Aligns the pager with the selected subtab; if no subtab was selected,
                // selectedTabPosition is -1.
                mBinding.viewPager.currentItem = mBinding.questionSecondTab.selectedTabPosition
            }
        }
    }

    override fun getLayoutId(): Int
        = R.layout.activity_all_question

    private var needScroll = true
    private var needScrollSub = true
    override fun initExtras(savedInstanceState: Bundle?) {
        super.initExtras(savedInstanceState)
        if (savedInstanceState == null){
            // Only read on a fresh launch; after recreation, subtopicId stays 0.
            subtopicId = intent.getLongExtra("subtopic_id",0L)
        }
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT, null)
        StatusBarHelper.applyStatusBarStyle(this)
        mBinding.toolbar.setNavigationOnClickListener { finish() }
        mBinding.questionTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                (tab.tag as? HelpTopicTypeInfo)?.run {
                    HelpCenterTracker.trackTopTabClick(helpTopicTitle!!)
                    HelpCenterPageTracker.trackTopTab(helpTopicTitle)
                    // postValue delivers the topic on the main thread later, not inside this
                    // callback.
                    viewModel.helpTopicTypeLiveData.postValue(this)
                    // A one-time delayed reselect of the first top tab selected, 200 ms after it
                    // is selected.
                    if (needScroll){
                    needScroll = false
                    mBinding.questionTab.postDelayed({ mBinding.questionTab.selectTab(tab)},200)
                    }
                }
                // The selected top tab is shown at 16sp bold, and onTabUnselected restores 14sp
                // normal.
                tab.customView?.findViewById<TextView>(R.id.tv_tab_content)?.run {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.tv_tab_content)?.run {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
        mBinding.questionSecondTab.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The position check, together with the pager's check in onPageSelected, stops tab
                // and pager updates from triggering each other endlessly.
                if (mBinding.viewPager.currentItem!=tab.position){
                mBinding.viewPager.currentItem = tab.position

                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
        mBinding.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
               // Swiping the pager selects the matching subtab, unless it is already selected.
               if (position!= mBinding.questionSecondTab.selectedTabPosition) {
                   val tab = mBinding.questionSecondTab.getTabAt(position)
                   mBinding.questionSecondTab.selectTab(tab)
               }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

}
