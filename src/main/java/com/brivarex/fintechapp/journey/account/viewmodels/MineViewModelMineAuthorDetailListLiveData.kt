/*
 * Each read yields a fresh, empty MutableLiveData of MineAuthorDetailRsp, and none is stored.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.account.beans.MineAuthorDetailRsp

val MineViewModel.mineAuthorDetailListLiveData: MutableLiveData<MineAuthorDetailRsp>
    get() = MutableLiveData()
