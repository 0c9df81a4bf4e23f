/*
 * Hosts the screen for adding or editing an income/expend record, showing IncomeExpendAddFragment
 * pages in a ViewPager. The "mode" extra picks the layout: mode 11 builds two pages, income and
 * expend, switched through tabView, while any other mode reads the parcelable "record" and builds
 * one page for that record's type with the tabs hidden. Tab selection and pager position are kept
 * in step by the listeners in initListeners. Page view and leave events are tracked on resume and
 * pause.
 */
package com.brivarex.fintechapp.journey.accountbook.activities

import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.response.IncomeExpendRecord
import com.brivarex.fintechapp.journey.accountbook.fragments.IncomeExpendAddFragment
import com.brivarex.fintechapp.journey.accountbook.viewmodels.IncomeExpendDataModel
import com.brivarex.fintechapp.journey.accountbook.viewmodels.IncomeExpendViewModel
import com.brivarex.fintechapp.journey.common.adapters.MyViewPagerAdapter
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.databinding.ActivityIncomeExpendAddBinding
import dagger.hilt.android.AndroidEntryPoint
import statusbar.StatusBarHelper
import app.tracking.AccountRecordTracker

@AndroidEntryPoint
class IncomeExpendAddActivity : Hilt_IncomeExpendAddActivity<ActivityIncomeExpendAddBinding>() {
    /**
     * Both view models come from viewModels, so they are scoped to this activity and kept across
     * configuration changes.
     */
    private val viewModel by viewModels<IncomeExpendViewModel>()
    private val dataModel by viewModels<IncomeExpendDataModel>()
    /**
     * The list order sets the pager positions, so index 0 and 1 must match the tab order given to
     * tabView.
     */
    private val fragments = ArrayList<Fragment>()

    // 11 adds new records (income and expend tabs); any other mode edits the passed "record"
    var mode: Int = 11
        private set

    /**
     * Stays null in add mode, and also in edit mode when no "record" extra was passed.
     */
    var record: IncomeExpendRecord? = null
        private set

    override fun getLayoutId(): Int {
        return R.layout.activity_income_expend_add
    }

    /**
     * Paired with trackPageView in onResume, so each visible period is bracketed by one view and
     * one leave event.
     */
    override fun onPause() {
        super.onPause()
        AccountRecordTracker.trackPageLeave()
    }

    override fun onResume() {
        super.onResume()
        AccountRecordTracker.trackPageView()
    }

    override fun initExtras(savedInstanceState: Bundle?) {
        super.initExtras(savedInstanceState)
        StatusBarHelper.setStatusBarColor(this, resources.getColor(R.color.color_4a3e54), 0)
        // A missing extra falls back to 11, so a plain launch opens in add mode.
        mode = intent.getIntExtra("mode", 11)

        AssetUtils.setupTitleBar(
            this,
            leftIv = mBinding.topNavigation.backButton,
            leftIvIcon = R.drawable.icon_white_back,
            middleTv = mBinding.topNavigation.titleText,
            middleText = if(mode == 11) resources.getString(R.string.every_day_income_expend) else resources.getString(R.string.edit),
            middleTextColor = getColor(R.color.color_4a3e54),
            activity = this
        )
        mBinding.topNavigation.topBarLayout.setBackgroundColor(Color.WHITE)
        mBinding.topNavigation.backButton.setClickWithTrigger { finish() }

        with(mBinding) {
            tabView.setTitle(
                String.format(getString(R.string.income), "") ,
                String.format(getString(R.string.expend),"")
            )
            if (mode == 11){
                // 10501: income, 10502: expend
                fragments.add(IncomeExpendAddFragment.newInstance(10501))
                fragments.add(IncomeExpendAddFragment.newInstance(10502))
            } else {
                record = intent.getParcelableExtra("record")
                // If the record or its investType is null, the single page falls back to 10501.
                fragments.add( IncomeExpendAddFragment.newInstance( record?.investType  ?: 10501))
                contentView.setGone()
                // With only one page, the tabs would have nothing to switch to, so they are
                // hidden.
                tabView.setGone()
            }
            viewPager.adapter = MyViewPagerAdapter(supportFragmentManager, fragments)
            // Swiping is turned off, so the page only changes through tab selections.
            viewPager.setScroll(false)
        }
    }

    override fun initListeners() {
        super.initListeners()
        // Passing false jumps straight to the page without a scroll animation.
        mBinding.tabView.setOnSelect { mBinding.viewPager.setCurrentItem(it, false) }
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Updates the tab highlight whenever the pager's page changes.
            override fun onPageSelected(position: Int) {
                mBinding.tabView.setIndex(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    companion object
}
