/*
 * Provides a single module-internal MutableLiveData for the HttpState of BoAssetShareResp, created
 * the first time it is read.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.wealth.beans.response.BoAssetShareResp

internal val mAssetShare: MutableLiveData<HttpState<BoAssetShareResp>> by lazy {
    MutableLiveData()
}
