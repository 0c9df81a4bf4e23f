package com.brivarex.fintechapp.journey.account.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.common.bean.response.AgreementList

/**
 * *******************************************
 * 账户注销协议内容
 * ********************************************
 */
internal val cancelAccountTextLiveData =
    lazy { MutableLiveData<AgreementList>() }
