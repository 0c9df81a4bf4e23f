/*
 * Shares one lazily created MutableLiveData whose HttpState carries an AccountReminderReq, a
 * request type rather than a response bean.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountReminderReq

internal val mAccountReminderState: MutableLiveData<HttpState<AccountReminderReq>> by lazy {
    MutableLiveData()
}
