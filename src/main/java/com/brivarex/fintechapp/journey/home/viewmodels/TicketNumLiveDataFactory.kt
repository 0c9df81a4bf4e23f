/*
 * Produces empty MutableLiveData holders for TicketCountResp through a singleton that can be
 * passed wherever a factory function is expected.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.live.data.TicketCountResp

internal object TicketNumLiveDataFactory : () -> MutableLiveData<TicketCountResp> {
    override fun invoke(): MutableLiveData<TicketCountResp> {
        // Each call returns a separate instance with no value set.
        return MutableLiveData<TicketCountResp>()
    }
}
