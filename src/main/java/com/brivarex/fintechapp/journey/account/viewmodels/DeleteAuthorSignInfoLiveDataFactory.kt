/*
 * Returns a new, empty, untyped MutableLiveData each time this object is called as a function.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import androidx.lifecycle.MutableLiveData

internal object DeleteAuthorSignInfoLiveDataFactory : () -> MutableLiveData<Any> {
    override fun invoke(): MutableLiveData<Any> {
        return MutableLiveData()
    }
}
