/*
 * Returns the view-model store of the lazily supplied owner.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.special

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProducer2(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : (() -> ViewModelStore) {
    /**
     * Accessing value creates the owner on first use and reuses it afterwards.
     */
    override fun invoke(): ViewModelStore =
        ownerDelegate.value.viewModelStore
}
