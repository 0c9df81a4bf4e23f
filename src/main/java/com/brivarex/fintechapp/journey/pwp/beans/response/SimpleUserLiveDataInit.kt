/*
 * Provides a no-argument factory for single-user live data holders.
 */
package com.brivarex.fintechapp.journey.pwp.beans.response

import androidx.lifecycle.MutableLiveData

import com.brivarex.fintechapp.journey.account.beans.response.SingleUserResp

private object SimpleUserLiveDataInit : () -> MutableLiveData<SingleUserResp> {
    /**
     * Each call creates a new holder with no value set.
     */
    override fun invoke(): MutableLiveData<SingleUserResp> {
        return MutableLiveData()
    }
}
