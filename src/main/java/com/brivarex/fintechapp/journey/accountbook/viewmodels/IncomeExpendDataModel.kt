/*
 * Holds the surplus, income and expense amounts as BigDecimal LiveData, plus a hide flag.
 * setAmounts writes all three amounts together, and refresh reads each current value and passes it
 * back through setAmounts.
 */
package com.brivarex.fintechapp.journey.accountbook.viewmodels

import com.brivarex.fintechapp.journey.common.arch.livedata.BigDecimalLiveData
import com.brivarex.fintechapp.journey.common.arch.livedata.BoolLiveData
import com.brivarex.fintechapp.journey.common.arch.vm.PageViewModel
import java.math.BigDecimal
import javax.inject.Inject

class IncomeExpendDataModel @Inject constructor() : PageViewModel() {
    val mIncomeMoney by lazy { BigDecimalLiveData() }
    val mExpendMoney by lazy { BigDecimalLiveData() }
    val mSurplusMoney by lazy { BigDecimalLiveData() }

    val mHide by lazy { BoolLiveData() }

    init {
        // Only surplus gets a starting zero. postValue queues the value for the main thread
        // instead of setting it immediately.
        mSurplusMoney.postValue(BigDecimal(0))
    }

    /**
     * The argument order is surplus, income, expense, which differs from the order the fields are
     * declared in.
     */
    fun setAmounts(surplus: BigDecimal?, income: BigDecimal?, expend: BigDecimal?) {
        mSurplusMoney.setDecimal(surplus)
        mIncomeMoney.setDecimal(income)
        mExpendMoney.setDecimal(expend)
    }
    fun refresh() {
        setAmounts(mSurplusMoney.getDecimal(), mIncomeMoney.getDecimal(), mExpendMoney.getDecimal())
    }
}
