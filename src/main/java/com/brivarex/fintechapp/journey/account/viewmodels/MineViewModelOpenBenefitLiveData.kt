/*
 * Aliases the view model's openBenefit LiveData, so values posted there are seen here too.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.account.beans.response.BenefitRecordDetail

val MineViewModel.openBenefitLiveData: MutableLiveData<BenefitRecordDetail>
    get() = openBenefit
