/*
 * Keeps one lazily built MutableLiveData whose HttpState payload is untyped Any.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState

internal val mAssociationResultResp: MutableLiveData<HttpState<Any>> by lazy {
    MutableLiveData()
}
