/*
 * Lazily creates one shared MutableLiveData whose HttpState payload is untyped Any, so observers
 * receive untyped data.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState

internal val mAddAssetListState: MutableLiveData<HttpState<Any>> by lazy {
    MutableLiveData()
}
