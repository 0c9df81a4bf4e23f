/*
 * Declares two private LiveData holders, one untyped and one mapping strings to integer counts,
 * with no methods that touch them.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.base.BaseViewModel

class HomeNewViewModel : BaseViewModel() {
    private var pendingState = MutableLiveData<Any>()
    private var badgeCounts = MutableLiveData<HashMap<String, Int>>()
}
