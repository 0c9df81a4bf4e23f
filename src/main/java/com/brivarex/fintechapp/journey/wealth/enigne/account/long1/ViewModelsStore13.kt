/*
 * Returns the view model store of the lazily resolved owner. The first call creates the owner
 * through the Lazy, and later calls reuse it.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStore13(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
