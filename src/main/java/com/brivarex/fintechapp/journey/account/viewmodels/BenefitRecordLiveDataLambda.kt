package com.brivarex.fintechapp.journey.account.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.account.beans.response.MineWelfareResp

/**
 * *******************************************
 * 福利领取记录
 * ********************************************
 */
internal val benefitRecordLiveData: Lazy<MutableLiveData<MineWelfareResp>> =
    lazy { MutableLiveData() }
