/*
 * Exposes the view model's mineAuthor LiveData under another name, and both refer to one object.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.account.beans.MineAuthorRsp

val MineViewModel.mineAuthorListLiveData: MutableLiveData<MineAuthorRsp>
    get() = mineAuthor
