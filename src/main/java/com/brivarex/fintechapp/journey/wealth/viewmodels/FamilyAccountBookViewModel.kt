/*
 * Fetches the family account book from WealthApiManager via BaseViewModel's launch and posts the
 * AccountBookResp to accountBook; showLoading is passed through to launch and defaults to false.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.base.BaseViewModel
import wealthapi.WealthApiManager
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountBookResp

/**
 * 家庭账本ViewModel
 */
class FamilyAccountBookViewModel : BaseViewModel(){

    val accountBook = MutableLiveData<AccountBookResp>()

    /**
     * 家庭账本
     */
    fun loadAccountBook(showLoading:Boolean = false){
        launch({WealthApiManager.api.accountBook()},accountBook,showLoading)
    }

}
