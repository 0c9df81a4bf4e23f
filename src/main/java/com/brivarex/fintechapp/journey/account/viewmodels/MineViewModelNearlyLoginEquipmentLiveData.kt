/*
 * Every access returns a newly built, empty MutableLiveData for NearlyLoginEquipmentRsp, and no
 * instance is kept.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.account.beans.response.NearlyLoginEquipmentRsp

val MineViewModel.nearlyLoginEquipmentLiveData: MutableLiveData<NearlyLoginEquipmentRsp>
    get() = MutableLiveData()
