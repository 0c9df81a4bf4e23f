/*
 * Reads through to the view model's notifyAdmin LiveData, so observers of either name share it.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.account.engine.pagesetting.beans.NotifyAdminRsp

val MineViewModel.notifyAdminLiveData: MutableLiveData<NotifyAdminRsp>
    get() = notifyAdmin
