/*
 * Factory function object creating a new, empty MutableLiveData for property setting responses,
 * whose nullable type admits null values.
 */
package com.brivarex.fintechapp.journey.mine

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.wealth.beans.response.PropertySettingResp

object PropertyLiveDataInit : () -> MutableLiveData<PropertySettingResp?> {
    override fun invoke(): MutableLiveData<PropertySettingResp?> {
        return MutableLiveData()
    }
}
