/*
 * Sets up a sheet from SheetInvestDateBinding and fills its rvWeek list with SelectDateItem rows.
 * The Cancel button dismisses the sheet. Each row's layout comes from
 * SelectDateItemType.getMultType.
 */
package com.brivarex.fintechapp.journey.accountbook.view

import android.app.Activity
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.MultiTypeItem
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as clickWithDelay
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.widget.BaseSheet
import com.brivarex.fintechapp.journey.databinding.SheetInvestDateBinding

class InvestDateSheet(
    activity: Activity
) : BaseSheet<SheetInvestDateBinding>(activity) {

    init {
        // The binding is assigned here, before mBinding.root is handed to setContentView.
        binding = SheetInvestDateBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.tvCancel.clickWithDelay { dismiss() }

        mBinding.tvConfirm.clickWithDelay {

        }

        DateUtils.getDateWeeks()

        mBinding.rvWeek.apply {

            setLinearLayoutManager()

            setup {

            }.setData(List(1) {
                SelectDateItem(it)
            })
        }
    }

    interface SelectDateItemType : MultiTypeItem {
        fun delegateKey(): Any
        /**
         * Every item reports the layout item_invest_select_date; delegateKey() is called but its
         * result does not affect the returned layout.
         */
        override fun getMultType(): Int {
            delegateKey()
            return R.layout.item_invest_select_date
        }
    }

    /**
     * The index, 0 by default, is what delegateKey returns.
     */
    class SelectDateItem(private var index: Int = 0) : SelectDateItemType {
        override fun delegateKey(): Any {
            return index
        }
    }

}
