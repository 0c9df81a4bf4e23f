/*
 * Every access creates a separate, empty MutableLiveData, and nothing is stored between reads.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import androidx.lifecycle.MutableLiveData

val MineViewModel.mUserRecordUnUseLiveData get() = MutableLiveData<Any>()
