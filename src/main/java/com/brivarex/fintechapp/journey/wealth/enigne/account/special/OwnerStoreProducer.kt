/*
 * Yields the view-model store of the lazily resolved owner, so stored view models live as long as
 * that owner.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.special

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : (() -> ViewModelStore) {
    /**
     * The first call forces the lazy owner.
     */
    override fun invoke(): ViewModelStore =
        ownerDelegate.value.viewModelStore
}
