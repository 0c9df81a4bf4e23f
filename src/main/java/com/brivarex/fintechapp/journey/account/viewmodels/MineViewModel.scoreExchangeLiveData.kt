package com.brivarex.fintechapp.journey.account.viewmodels

import androidx.lifecycle.MutableLiveData

/**
 * A top-level, lazily created LiveData shared by every observer of score exchange events.
 */
val scoreExchangeLiveData by lazy { MutableLiveData<Any>() }
