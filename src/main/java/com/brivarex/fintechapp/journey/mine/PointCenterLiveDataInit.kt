/*
 * Factory function object returning a new, empty MutableLiveData for points account info; its
 * nullable type lets observers receive null.
 */
package com.brivarex.fintechapp.journey.mine

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.account.beans.response.QueryPointsAccountInfoResp

object PointCenterLiveDataInit : () -> MutableLiveData<QueryPointsAccountInfoResp?> {
    override fun invoke(): MutableLiveData<QueryPointsAccountInfoResp?> {
        return MutableLiveData()
    }
}
