/*
 * Shows an income and expense book for one year and month. A ViewPager holds two
 * IncomeDisburseFragment pages told apart by withType 0 and 1, and a TabLayout is linked to it.
 * year and month start from the current date. The calendar button opens a YearMonthDialogFragment
 * seeded with them, and a selection writes them back and refreshes the date label. The eye button
 * switches the balance between a fixed amount and a masked value. The tab titles and balance text
 * are fixed strings set in this class.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.adapters.MyViewPagerAdapter
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as clickWithDebounce
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.widget.YearMonthDialogFragment
import com.brivarex.fintechapp.journey.databinding.ActivityIncomeDisburseAccountBookBinding
import com.brivarex.fintechapp.journey.wealth.fragments.IncomeDisburseFragment
import com.brivarex.fintechapp.journey.wealth.viewmodels.IncomeDisburseViewModel

class IncomeDisburseAccountBookActivity :
    BaseActivity<IncomeDisburseViewModel, ActivityIncomeDisburseAccountBookBinding>() {

    /**
     * Shared by the picker and the label: showYearMonthPicker reads these values, the dialog
     * callback overwrites them, and updateDateLabel formats them.
     */
    private var year = DateUtils.getCurrentYear()
    private var month = DateUtils.getCurrentMonth()
    /**
     * Starts true to match the balance shown at launch, so the first tap hides it.
     */
    private var amountVisible = true

    /**
     * Must be filled before setupTabs runs, because that method uses its size for the page limit
     * and its contents for the tab labels.
     */
    private val tabTitles = ArrayList<String>()

    override fun initVM() {
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {

        setToolBarTitle(R.string.income_disburse_account_book)
        setToolBarBackground(R.color.transparent)

        updateDateLabel()

        tabTitles.add("收入80,000.00元")
        tabTitles.add("支出60,000.00元")

        setupTabs()
    }

    override fun initClick() {
        clickWithDebounce(mViewBinding.accountBookCalendar) { showYearMonthPicker() }
        clickWithDebounce(mViewBinding.balanceShowHide) { toggleAmountVisibility() }
    }

    override fun initData() {
        mViewModel.loadIncomeDisburseList()
    }

    private fun setupTabs() {
        // Sets the limit to the tab count, which is two. Pages that close to the current one stay
        // alive, so neither fragment is torn down when switching tabs.
        mViewBinding.vpIncomeDisburse.offscreenPageLimit = tabTitles.size
        val fragmentList = ArrayList<Fragment>()

        // The type 0 fragment is added first so it sits at the same index as the first title, and
        // type 1 matches the second.
        fragmentList.add(IncomeDisburseFragment().apply {
            withType(0)
        })
        fragmentList.add(IncomeDisburseFragment().apply {
            withType(1)
        })

        mViewBinding.vpIncomeDisburse.adapter = MyViewPagerAdapter(
            supportFragmentManager,
            fragmentList,
            tabTitles.toTypedArray()
        )

        mViewBinding.vpIncomeDisburse.currentItem = 0
        // setupWithViewPager builds the tabs from the adapter's page titles, so the labels come
        // from tabTitles.
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.vpIncomeDisburse)
    }

    @SuppressLint("SetTextI18n")
    private fun updateDateLabel() {
        // Pads single-digit months so the label always has two month digits. For example, month 3
        // ends in "-03" and month 11 ends in "-11".
        if (month < 10) {
            mViewBinding.dateTimeText.text = "$year-0$month"
        } else {
            mViewBinding.dateTimeText.text = "$year-$month"
        }
    }

    private fun toggleAmountVisibility() {
        // The flag is flipped first, so the branch below draws the new state: the amount with an
        // open eye, or stars with a closed eye.
        amountVisible = !amountVisible
        if (amountVisible) {
            mViewBinding.balanceText.text = "12322.00"
            mViewBinding.balanceTipsText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null, ContextCompat.getDrawable(this, R.drawable.icon_eye_white_show), null
            )
        } else {
            mViewBinding.balanceText.text = "****"
            mViewBinding.balanceTipsText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null, ContextCompat.getDrawable(this, R.drawable.icon_eye_white_close), null
            )
        }
    }

    private fun showYearMonthPicker() {
        // A new dialog is created on each tap. It gets the fragment manager and the current
        // selection before show is called.
        val datePickerDialog = YearMonthDialogFragment()
        datePickerDialog.apply {
            setFragmentManager(supportFragmentManager)
            setSelectedYear(this@IncomeDisburseAccountBookActivity.year)
            setSelectedMonth(this@IncomeDisburseAccountBookActivity.month)
            setOnDialogClickListener(object : YearMonthDialogFragment.OnDialogClickListener {
                override fun onYearMonthSelected(
                    view: View,
                    selectedYear: Int,
                    selectedMonth: Int
                ) {
                    // The qualified this makes the assignments reach the activity's fields. Inside
                    // apply the dialog is also a receiver, and an unqualified name could match one
                    // of its members.
                    this@IncomeDisburseAccountBookActivity.year = selectedYear
                    this@IncomeDisburseAccountBookActivity.month = selectedMonth
                    updateDateLabel()
                }
            })
            show()
        }
    }
}
