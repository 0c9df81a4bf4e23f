package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.base.BaseResult

import java.util.HashMap

// The first parameter is left to its default value
suspend fun updateFundFavoritesList(body: HashMap<String,Any>): BaseResult<Any> = AccountBookApiManager.getApi().updateFundFavoritesList(hashMap = body)
