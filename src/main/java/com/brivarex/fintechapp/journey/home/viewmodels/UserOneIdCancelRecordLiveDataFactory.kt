/*
 * Singleton factory function that creates a fresh, empty MutableLiveData for UserOneIdCancelRecord
 * values on every invocation.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.live.data.UserOneIdCancelRecord

internal object UserOneIdCancelRecordLiveDataFactory : () -> MutableLiveData<UserOneIdCancelRecord> {
    override fun invoke(): MutableLiveData<UserOneIdCancelRecord> {
        return MutableLiveData<UserOneIdCancelRecord>()
    }
}
