/*
 * Creates a new, empty MutableLiveData for UserProtocolResp on each call, so separate callers
 * never share one holder.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.account.engine.beans.UserProtocolResp

internal object UserProtocolRespLiveDataFactory : () -> MutableLiveData<UserProtocolResp> {
    override fun invoke(): MutableLiveData<UserProtocolResp> {
        return MutableLiveData<UserProtocolResp>()
    }
}
