/*
 * Factory that builds a new, empty MutableLiveData for single-user responses each time it is
 * invoked.
 */
package com.brivarex.fintechapp.journey.mine

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.account.beans.response.SingleUserResp

internal class UserInfoLiveDataInit : Function0<MutableLiveData<SingleUserResp>> {

    override fun invoke(): MutableLiveData<SingleUserResp> = MutableLiveData<SingleUserResp>()

}
