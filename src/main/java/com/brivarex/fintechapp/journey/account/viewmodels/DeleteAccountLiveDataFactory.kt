/*
 * Acts as a zero-argument function that returns a new, empty MutableLiveData holding
 * DeleteUserInfoReq on every call.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.account.beans.response.DeleteUserInfoReq

internal object DeleteAccountLiveDataFactory : () -> MutableLiveData<DeleteUserInfoReq> {
    override fun invoke(): MutableLiveData<DeleteUserInfoReq> {
        return MutableLiveData()
    }
}
