/*
 * Supplies CreationExtras for a ViewModel. An explicit producer wins. Otherwise the lazy owner is
 * read, and its default extras are used if it has a default factory. If neither applies,
 * CreationExtras.Empty is returned.
 */
package com.brivarex.fintechapp.journey.home.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = run {
        extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
