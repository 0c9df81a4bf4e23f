/*
 * Requests the income-disburse list from WealthApiManager through BaseViewModel's launch, storing
 * the result in the private incomeDisburse LiveData and passing showLoading through.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.base.BaseViewModel
import wealthapi.WealthApiManager

/**
 * 收支成员ViewModel
 */
class IncomeDisburseViewModel : BaseViewModel() {

    private val incomeDisburse = MutableLiveData<Any>()

    /**
     * 收支列表
     */
    fun loadIncomeDisburseList(showLoading: Boolean = false) {
        launch({ WealthApiManager.api.incomeDisburse() }, incomeDisburse, showLoading)
    }
}
