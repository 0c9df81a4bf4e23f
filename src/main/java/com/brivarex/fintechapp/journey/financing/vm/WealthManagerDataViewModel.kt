/*
 * Holds two page-state flags for the wealth manager page, both starting false; nothing here
 * updates them.
 */
package com.brivarex.fintechapp.journey.financing.vm

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.base.BaseViewModel

/**
 *理财经理页面 ViewModel
 */
class WealthManagerDataViewModel : BaseViewModel() {
    val dataLoading = MutableLiveData(false)

    val dataEmpty = MutableLiveData(false)
}
