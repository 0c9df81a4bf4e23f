/*
 * Holds the HttpState of an AssociationPropertyResp in one shared MutableLiveData. Lazy
 * initialization defers its creation until first use.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.wealth.beans.response.AssociationPropertyResp

internal val mAssociationResp: MutableLiveData<HttpState<AssociationPropertyResp>> by lazy {
    MutableLiveData()
}
