/*
 * Suspends while passing a BoStartReq straight to the account-book API's editHighIncomeAccount
 * call and returns its result unchanged.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.wealth.beans.request.BoStartReq

private suspend fun editBoAccount(boStartReq: BoStartReq) = AccountBookApiManager.getApi().editHighIncomeAccount(boStartReq)
