/*
 * Aliases the view model's personAgreement LiveData, so both names read the same instance and its
 * values.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.account.engine.pagesetting.beans.PersonAgreementRsp

val MineViewModel.personAgreementLiveData: MutableLiveData<PersonAgreementRsp>
    get() = personAgreement
