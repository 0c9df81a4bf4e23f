/*
 * Returns a fresh, empty MutableLiveData for BenefitCollectDetail each time the object is invoked
 * as a zero-argument function.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.account.beans.response.BenefitCollectDetail

internal object CollectBenefitLiveDataFactory :
        () -> MutableLiveData<BenefitCollectDetail> {
    override fun invoke(): MutableLiveData<BenefitCollectDetail> {
        return MutableLiveData()
    }
}
