/*
 * Supplies a MutableLiveData for total asset HTTP states and, as a Function0 object, can be passed
 * to lazy or any no-argument factory.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import androidx.lifecycle.MutableLiveData

import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.wealth.beans.response.TotalAssetResp

internal object TotalAssetStateInitializer : Function0<MutableLiveData<HttpState<TotalAssetResp>>> {

    override fun invoke(): MutableLiveData<HttpState<TotalAssetResp>> {
        // Every call gives a new, empty instance, so holders do not share one.
        return MutableLiveData<HttpState<TotalAssetResp>>()
    }
}
