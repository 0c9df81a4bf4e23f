/*
 * Provides a no-argument factory for UserLZ live data holders.
 */
package com.brivarex.fintechapp.journey.pwp.beans.response

import androidx.lifecycle.MutableLiveData

import com.brivarex.fintechapp.journey.pwp.beans.response.UserLZEntity

private object UserLZLiveDataInit : () -> MutableLiveData<UserLZEntity> {
    /**
     * Each call creates a new holder with no value set.
     */
    override fun invoke(): MutableLiveData<UserLZEntity> {
        return MutableLiveData()
    }
}
