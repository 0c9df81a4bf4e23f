package com.brivarex.fintechapp.journey.account.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.account.beans.ScoreExchangeRsp

/**
 * A single shared, lazily created LiveData that carries ScoreExchangeRsp score status updates.
 */
val scoreStatusLiveData by lazy { MutableLiveData<ScoreExchangeRsp>() }
