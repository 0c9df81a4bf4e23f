/*
 * A singleton function object that returns a new, empty MutableLiveData of EventInfoRsp on every
 * invocation, so callers never share one holder.
 */
package com.brivarex.fintechapp.journey.pwp.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.find.beans.EventInfoRsp

object EventInfoLiveDataFactory : () -> MutableLiveData<EventInfoRsp> {
    override fun invoke(): MutableLiveData<EventInfoRsp> {
        return MutableLiveData()
    }
}
