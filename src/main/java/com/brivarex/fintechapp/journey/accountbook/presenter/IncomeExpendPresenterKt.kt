/*
 * Wires up the views of the income and expenditure ledger screen as extension functions on its
 * activity and two fragments. The activity gets one expenditure and one income fragment, each in a
 * tab, and a month picker whose choice is passed to every fragment as the epoch millis of that
 * month. The add fragment gets a five-column category grid. The list fragment sets its header
 * texts by investType and binds record rows, swipe-to-delete, pie legend rows and ranking rows.
 * Each bind lambda reads shared fragment state such as dataModel.mHide, mSdf and the measured text
 * widths.
 */
package com.brivarex.fintechapp.journey.accountbook.presenter

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.activities.IncomeExpendActivity
import com.brivarex.fintechapp.journey.accountbook.beans.response.IncomeExpendRecord
import com.brivarex.fintechapp.journey.accountbook.beans.response.IncomeExpenseInitialInfo
import com.brivarex.fintechapp.journey.accountbook.beans.response.RankingInfo
import com.brivarex.fintechapp.journey.accountbook.fragments.IncomeExpendAddFragment
import com.brivarex.fintechapp.journey.accountbook.fragments.IncomeExpendFragment
import com.brivarex.fintechapp.journey.common.adapters.MyViewPagerAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.BaseRecyclerAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setGridLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.extension.bindTabWithViewPager
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setHeight
import com.brivarex.fintechapp.journey.common.extension.setLastThreeSizes
import com.brivarex.fintechapp.journey.common.extension.setWidth as setViewWidth
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.spToPxFloat
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.widget.IncomeExpendPieView
import com.brivarex.fintechapp.journey.common.widget.IncomeInfoView
import com.brivarex.fintechapp.journey.common.widget.ListBottomView
import com.brivarex.fintechapp.journey.common.widget.YearMonthDialogFragment
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeMenuItem
import com.brivarex.fintechapp.journey.databinding.ItemIncomeExpendAccountBookBinding
import com.brivarex.fintechapp.journey.databinding.ItemIncomeExpendAddtypeBinding
import com.brivarex.fintechapp.journey.databinding.ItemIncomeExpendPieColumnBinding
import com.brivarex.fintechapp.journey.databinding.ItemIncomeExpendRankingBinding
import app.category.IncomeCategories
import app.tracking.LedgerTracker
import java.math.BigDecimal
import java.sql.Date
import java.text.SimpleDateFormat

fun IncomeExpendActivity.setupActivity() {
    val binding = mBinding

    binding.topNavigation.backButton.setClickWithTrigger {
        finish()
    }
    
    // The labels are filled with an empty string, so only the base text of each label shows.
    // Expenditure comes first and income second, the same order as the fragments added below.
    tabs.add(
        binding.tabLayout.newTab().setText(String.format(getString(R.string.expend), ""))
    )
    tabs.add(
        binding.tabLayout.newTab().setText(String.format(getString(R.string.income), ""))
    )

    for (tab in tabs) {
        binding.tabLayout.addTab(tab)
    }

    // 10502 is the expenditure page and 10501 the income page, so page index 0 and 1 line up with
    // the two tabs added above.
    fragments.add(IncomeExpendFragment.newInstance(10502))
    fragments.add(IncomeExpendFragment.newInstance(10501))
    binding.viewPager.adapter = MyViewPagerAdapter(supportFragmentManager, fragments)
    bindTabWithViewPager(binding.tabLayout, binding.viewPager)
    binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(i: Int, v: Float, i1: Int) {

        }

        // Only a page selection is reported to the tracker, with its index; scrolling callbacks do
        // nothing.
        override fun onPageSelected(i: Int) {
            LedgerTracker.instance.reportTabClick(i)
        }

        override fun onPageScrollStateChanged(i: Int) {}
    })
}

fun IncomeExpendActivity.showYearMonthPicker() {
    yearMonthDialog = YearMonthDialogFragment()
        .setStartYear(DateUtils.getCurrentYear() - 10)
        .setEndYear(DateUtils.getCurrentYear())
        .setEndMonth(DateUtils.getCurrentMonth())
        .setFragmentManager(supportFragmentManager)
        .setStartYear(1970)
        .setSelectedYear(year)
        .setSelectedMonth(month)
        .setOnDialogClickListener(object : YearMonthDialogFragment.OnDialogClickListener {
            // updateDate runs first because the next lines read mBinding.timeText, which is
            // expected to hold the new month by then.
            override fun onYearMonthSelected(v: View, year: Int, month: Int) {
                updateDate(year, month)

                LedgerTracker.instance.reportTimeDialogClick("${month}月")
                // The label is parsed as "yyyy-MM", so a label such as "2023-07" gives the millis
                // of the first instant of that month in the default time zone. parse reads from
                // the start of the text and throws ParseException if the text does not begin with
                // that form.
                val sdf = SimpleDateFormat("yyyy-MM")
                val date: Long = sdf.parse(mBinding.timeText.text.toString()).time
                // Every fragment added in setupActivity is an IncomeExpendFragment, so the cast
                // holds for the whole list.
                for (fragment in fragments) {
                    (fragment as IncomeExpendFragment).setRecordMonth2(date)
                }
            }
        })
}

fun IncomeExpendAddFragment.setupAddFragment() = with(mBinding) {
    rvType.setGridLayoutManager(5).setup {
        addType<IncomeExpenseInitialInfo>(R.layout.item_income_expend_addtype)
    }.onBind {
        val data = typedModel as IncomeExpenseInitialInfo
        val bindingCh = getBinding<ItemIncomeExpendAddtypeBinding>()
        // A tag of 1 marks the add tile and gets its own background whatever its check flag. Other
        // tiles switch between the checked and normal backgrounds.
        if (data.tag == 1) {
            bindingCh.iconLayout.setBackgroundResource(R.drawable.shape_item_income_addtype_add)
        } else {
            if (data.check) {
                bindingCh.iconLayout.setBackgroundResource(R.drawable.shape_item_income_addtype_check)
            } else {
                bindingCh.iconLayout.setBackgroundResource(R.drawable.shape_item_income_addtype_normal)
            }
        }
        // Each grid cell is fixed at 55dp high.
        bindingCh.root.setHeight(dpToPxInt(55))

        false
    }

    // With operateType 12 the form adds a 15dp top margin to the grid and relabels the next button
    // as save. It fills the description only when the existing record has a non-empty one.
    if (operateType == 12) {
        (rvType.layoutParams as ViewGroup.MarginLayoutParams).topMargin = dpToPxInt(15)
        nextText.text = getString(R.string.save)
        if (!TextUtils.isEmpty(record?.description)) {
            edtDesc.setText(record?.description)
        }
    }
}

fun IncomeExpendFragment.setupFragment(): Unit = with(mBinding) {
    // The empty state and the record button share a 25dp rounded background in the same colour.
    emptyBinding.emptyLayout.setBackgroundDrawable(GradientDrawable().also {
        it.cornerRadius = dpToPxInt(25).toFloat()
        it.setColor(mActivity.getColor(R.color.color_16142D))
    })

    tvRecord.setBackgroundDrawable(GradientDrawable().also {
        it.cornerRadius = dpToPxInt(25).toFloat()
        it.setColor(mActivity.getColor(R.color.color_16142D))
    })

    // 10501 shows the income texts, 10502 the expend texts
    when (req.investType) {
        10501 -> {
            mHeader.run {
                // Only the income page removes the first child of chartsLayout and shows the pie
                // views. The expenditure page keeps the layout as inflated and only sets its
                // texts.
                chartsLayout.removeViewAt(0)
                columnView.tag = 0
                pieLayout.tag = 1
                pieText.tag = 1
                pieView.setVisible()
                pieText.setVisible()
                pieLayout.setVisible()

                tipsText.text = String.format(getString(R.string.inventory), String.format(getString(R.string.income), ""))
                pieText.text = String.format(getString(R.string.kind_income_cake), String.format(getString(R.string.income), ""))
                rankText.text = String.format(getString(R.string.kind_income_rank), String.format(getString(R.string.income), ""))
            }
        }
        10502 -> {
            mHeader.run {
                tipsText.text = String.format(getString(R.string.inventory), String.format(getString(R.string.expend), ""))
                pieText.text = String.format(getString(R.string.kind_income_cake), String.format(getString(R.string.expend), ""))
                rankText.text = String.format(getString(R.string.kind_income_rank), String.format(getString(R.string.expend), ""))
            }
        }
        else -> {}
    }
    val columnView = mHeader.columnView
    columnView.setViewFace(IncomeInfoView(mActivity))

    // Row 0 gets no swipe menu, and every other row gets one delete item 70dp wide.
    inventoryList.setSwipeMenuCreator { _, menu, i ->
        if (i == 0) {
            return@setSwipeMenuCreator
        }
        val swipeMenu = SwipeMenuItem(mActivity)
        swipeMenu.setImage(R.drawable.icon_delete)
        swipeMenu.setWidth(dpToPxInt(70))
        menu.addMenuItem(swipeMenu)
    }

    // The position is taken as one ahead of the data index, so position 3 deletes data[2]. Row 0
    // has no menu and cannot reach this, so the index is never negative.
    inventoryList.setOnItemMenuClickListener { bridge, position ->
        val data = (inventoryList.originAdapter as BaseRecyclerAdapter).data[position - 1] as IncomeExpendRecord
        confirmDelete(data)
    }

    inventoryList.setLinearLayoutManager().setup {
        addType<IncomeExpendRecord>(R.layout.item_income_expend_account_book)

        // The footer is kept in bottomView so other code of the fragment can reach it after setup.
        bottomView = ListBottomView(mActivity)
        addFooterView(bottomView!!)
    }.onBind {
        val data = typedModel as IncomeExpendRecord
        val bindingCh = getBinding<ItemIncomeExpendAccountBookBinding>()
        bindingCh.titleText.text = data.assetTypeDesc
        bindingCh.descText.setUp {
            it.setTextOrDefault(data.description).truncate(7).applyText()
        }
        bindingCh.iconImage.setImageResource(
            IncomeCategories.instance.findIncomeStatic(data.assetType, data.investType).icon
        )

        // When mHide is true the amount is masked as "***". Otherwise a null balance is shown as
        // "0.00", with two sizes of 19dp and 11dp given to setLastThreeSizes.
        if (dataModel.mHide.value == true) {
            bindingCh.tvItemIncomeExpendAccountBookMoney.text = "***"
        } else {
            bindingCh.tvItemIncomeExpendAccountBookMoney.setLastThreeSizes(
                data.unitBalance?.formatBigDecimal() ?: "0.00",
                arrayOf(dpToPxInt(19), dpToPxInt(11))
            )
        }

        // An autoRecordFlag of 1 appends the auto-record marker after the formatted date.
        // java.sql.Date extends java.util.Date, so mSdf can format it.
        if (data.autoRecordFlag == 1) {
            bindingCh.dateText.text = "${mSdf.format(Date(data.recordDate))} | 自动记录"
        } else {
            bindingCh.dateText.text = "${mSdf.format(Date(data.recordDate))}"
        }
        
        // The description view is hidden for a null or empty description, so the row collapses to
        // title and date.
        if (TextUtils.isEmpty(data.description)) {
            bindingCh.descText.setGone()
        } else {
            bindingCh.descText.setVisible()
        }
        
        false
    }

    mHeader.pieRecycler.setLinearLayoutManager().setup {
        addType<IncomeExpendPieView.Slice>(R.layout.item_income_expend_pie_column)
    }.onBind {
        val data = typedModel as IncomeExpendPieView.Slice
        val bindingCh = getBinding<ItemIncomeExpendPieColumnBinding>()
        // extra is a fraction scaled to a percentage with two decimals, rounded half up, so 0.25
        // becomes "25.00%".
        bindingCh.percentView.text = BigDecimal(data.extra).multiply(BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "%"
        bindingCh.assetsView.text = data.label
        false
    }

    mHeader.rvRank.setLinearLayoutManager().setup {
        addType<RankingInfo>(R.layout.item_income_expend_ranking)
    }.onBind {
        val data = typedModel as RankingInfo
        val bindingCh = getBinding<ItemIncomeExpendRankingBinding>()

        bindingCh.titleView.text = data.incomeExpenseTypeDesc
        bindingCh.iconView.setImageResource(
            IncomeCategories.instance.findIncomeStatic(data.incomeExpenseType, req.investType).icon
        )
        // A percent of 0 is drawn as 1 so the bar still shows a sliver. Other values pass through
        // unchanged.
        bindingCh.seekBar.progress = if (data.percent == 0) 1 else data.percent

        // All titles take the same descWidth, so ranking rows line up in columns.
        bindingCh.titleView.setViewWidth(descWidth.toInt())
        // The amount column takes the measured amountWidth but at most 80sp in pixels. At a scale
        // of 3, a 300px measure is capped at 240px.
        if (amountWidth.toInt() > 80f.spToPxFloat()) {
            bindingCh.costView.setViewWidth((80f.spToPxFloat()).toInt())
        } else {
            bindingCh.costView.setViewWidth(amountWidth.toInt())
        }

        bindingCh.costView.setUp {
            // The amount falls back to the default text when null, is masked while mHide is true,
            // and is cut to seven characters.
            it.setTextOrDefault(data.amount?.formatBigDecimal()).maskText(dataModel.mHide.value == true).truncate(7).applyText()
        }

        bindingCh.root.setHeight(dpToPxInt(40))
        false
    }
}
