/*
 * Reads the store from the lazily resolved owner on each invocation, so resolution of the owner is
 * deferred until the store is first requested.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer8(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
