package com.brivarex.fintechapp.journey.account.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.account.engine.beans.AllToolsRsp

/**
 * *******************************************
 * ALL TOOLS请求结果的livedata
 * ********************************************
 */
internal val allToolsLiveData: Lazy<MutableLiveData<AllToolsRsp>> =
    lazy { MutableLiveData() }
