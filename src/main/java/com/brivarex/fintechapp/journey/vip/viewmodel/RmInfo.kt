/*
 * Each call of rmInfo builds a new, empty MutableLiveData, so repeated calls never share an
 * instance.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import androidx.lifecycle.MutableLiveData

import com.brivarex.fintechapp.journey.vip.beans.RMInfoBean

val rmInfo: () -> MutableLiveData<RMInfoBean> = {
    MutableLiveData()
}
