/*
 * Keeps login input and an observable result string in a view model, so they outlive configuration
 * changes.
 */
package com.brivarex.fintechapp.journey.account.engine.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LoginDataViewModel: ViewModel() {
    val loginResult = MutableLiveData<String>()

    var step: Int = 1

    var account: String? = null

    var password: String? = null

    var enabled: Boolean = false
}
