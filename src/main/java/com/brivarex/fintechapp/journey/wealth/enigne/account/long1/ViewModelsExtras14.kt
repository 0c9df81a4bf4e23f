/*
 * Resolves creation extras for a view model whose store owner is produced lazily.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsExtras14(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A caller-given producer wins. Otherwise the owner's default extras are used, or
        // CreationExtras.Empty when the owner has no default factory.
        return extrasProducer?.invoke() ?: run {
            // Reading the Lazy value produces the owner on first access, so this may only run once
            // the owner can be produced.
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }

}
