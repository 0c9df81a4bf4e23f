/*
 * Shows the fund watchlist screen by placing one HomeOptionalTabFragment into the layout's
 * frameLayout container and setting up the toolbar. The toolbar's add icon is made visible, and
 * tapping it opens SearchFundActivity. initVM and initData do nothing here, so all the screen's
 * work is done in initView and initClick.
 */
package com.brivarex.fintechapp.journey.fund.activities

import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ActivityFundOptionalBinding
import com.brivarex.fintechapp.journey.fund.fragments.HomeOptionalTabFragment
import com.brivarex.fintechapp.journey.home.viewmodels.HomeViewModel
import com.brivarex.fintechapp.journey.wealth.activities.SearchFundActivity

class FundOptionalActivity : BaseActivity<HomeViewModel, ActivityFundOptionalBinding>() {


    /**
     * 添加的界面fragment
     */
    private val tabFragment = HomeOptionalTabFragment().getSelf()
    override fun initView() {
        // Uses replace, not add, so the container holds only this fragment even if initView runs
        // again. The fragment instance comes from the field and is created once per activity.
        supportFragmentManager
            .beginTransaction()
            .replace(mViewBinding.frameLayout.id, tabFragment)
            .commit()
    }

    override fun initVM() {

    }

    override fun initData() {

    }

    /**
     * Besides click handling, this sets the toolbar title and shows the add icon. It relies on
     * includeToolbar from the view binding already being inflated.
     */
    override fun initClick() {
        // 设置标题
        setToolBarTitle("基金自选")
        // 添加基金按钮显示
        mViewBinding.includeToolbar.ivToolbarAdd.setVisible()
        // 添加点击事件
        mViewBinding.includeToolbar.ivToolbarAdd.setClickWithTrigger {
            // 进入到添加页面
            Internals.startActivity(this@FundOptionalActivity, SearchFundActivity::class.java, emptyArray(), true)
        }
    }


}
