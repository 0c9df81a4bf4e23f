/*
 * Creates a single shared MutableLiveData of AgreementList the first time its value is accessed.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.common.bean.response.AgreementList

internal val cancelAccountDialogTextLiveData =
    lazy { MutableLiveData<AgreementList>() }
