/*
 * Builds a "target square" screen: a vertical list of five pages of target cards that starts
 * scrolling automatically. initData fills seven icons in a fixed order and matching title and
 * content arrays from resources. It then cycles through all three by index modulo 7 to build each
 * card, hands the pages to AutoPollAdapter and starts polling. The create button opens
 * CreateTargetActivity, and the resume and pause callbacks report page views and exits.
 */
package com.brivarex.fintechapp.journey.accountbook.activities

import androidx.recyclerview.widget.LinearLayoutManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.adapters.AutoPollAdapter
import com.brivarex.fintechapp.journey.accountbook.beans.TargetBean
import com.brivarex.fintechapp.journey.accountbook.beans.TargetSquareBean
import com.brivarex.fintechapp.journey.accountbook.viewmodels.AccountBookViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.InvestmentTargetTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ActivityTargetSquareBinding
import java.util.ArrayList

/**
 * 目标广场
 */
class TargetSquareActivity : BaseActivity<AccountBookViewModel, ActivityTargetSquareBinding>() {
    /**
     * The seven icons are added in the same order as the string arrays, so position n in each list
     * describes the same target.
     */
    private val iconList: MutableList<Int> = ArrayList()
    lateinit var tabTitles: Array<String>
    lateinit var tabContents: Array<String>


    override fun initView() {

    }

    override fun initVM() {

    }

    override fun initData() {
        iconList.add(R.drawable.icon_target_money)
        iconList.add(R.drawable.icon_stable_money)
        iconList.add(R.drawable.icon_emergency_funds)
        iconList.add(R.drawable.icon_target_house)
        iconList.add(R.drawable.icon_target_retirement)
        iconList.add(R.drawable.icon_target_car)
        iconList.add(R.drawable.icon_target_child)
        // Both arrays are indexed with values 0 to 6, so each needs at least seven entries.
        tabTitles = resources.getStringArray(R.array.target_square_title)
        tabContents = resources.getStringArray(R.array.target_square_content)

        val pagerList = ArrayList<TargetSquareBean>()
        // 5 pages; page i takes the items i, i + 5, ... up to 40
        for (i in 0 until 5) {
            val itemList = ArrayList<TargetBean>()
            val pageNumber = i + 1
            // The range is inclusive, so page 1 (i = 0) gets nine cards (0, 5, ... 40) and pages 2
            // to 5 get eight each. For example, page 2 uses indices 1, 6, 11 and so on up to 36.
            for (index in i..40 step 5) {
                val bean = TargetBean()
                // Wraps the running index onto the seven targets. For example, index 11 gives
                // label 4 and index 40 gives label 5.
                val labelIndex = index % 7
                bean.type = pageNumber
                bean.title = tabTitles[labelIndex]
                bean.content = tabContents[labelIndex]
                bean.icon = iconList[labelIndex]
                itemList.add(bean)
            }
            val pageItem = TargetSquareBean(itemList)
            pagerList.add(pageItem)
        }

        val adapter = AutoPollAdapter(this, pagerList)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        mViewBinding.rvContent.layoutManager = manager
        mViewBinding.rvContent.adapter = adapter
        // Polling starts only after the adapter and layout manager are attached, so it always has
        // items to scroll.
        mViewBinding.rvContent.startPolling()
    }

    override fun initClick() {
        mViewBinding.ibFinish.setClickWithTrigger {
            finish()
        }
        mViewBinding.btnCreate.setClickWithTrigger {
            InvestmentTargetTracker.trackCreateNow()
            // Passes "comeToApp" under create_target_tag so the next screen knows it was opened
            // from here.
            Internals.startActivity(
                this,
                CreateTargetActivity::class.java,
                arrayOf<Pair<String, Any?>>("create_target_tag" to "comeToApp"),
                true
            )
        }
    }

    /**
     * Pairs with onResume, so each visible stay on the page is reported as one view and one leave.
     */
    override fun onPause() {
        super.onPause()
        InvestmentTargetTracker.trackSquarePageLeave()
    }

    override fun onResume() {
        super.onResume()
        InvestmentTargetTracker.trackSquarePageView()
    }
}
