/*
 * Returns the lazily resolved owner's ViewModelStore. The lazy owner is resolved on the first
 * invocation, not at construction.
 */
package com.brivarex.fintechapp.journey.home.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
