/*
 * Returns the ViewModelStore of the lazily held owner; reading the value resolves the lazy if it
 * hasn't been yet.
 */
package com.brivarex.fintechapp.journey.live.fragment.opt

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate
        .value
        .viewModelStore
}
