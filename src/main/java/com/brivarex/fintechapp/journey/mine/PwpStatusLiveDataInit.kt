/*
 * Factory function object creating a new MutableLiveData of non-null authorization query
 * responses, with no value set, on each invoke.
 */
package com.brivarex.fintechapp.journey.mine

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.account.beans.response.QueryAuthorizationResp

object PwpStatusLiveDataInit :() -> MutableLiveData<QueryAuthorizationResp>{
    override fun invoke(): MutableLiveData<QueryAuthorizationResp> {
        return MutableLiveData()
    }
}
