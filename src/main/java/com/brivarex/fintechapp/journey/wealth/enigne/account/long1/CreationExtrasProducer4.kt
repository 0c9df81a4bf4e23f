/*
 * Supplies the CreationExtras used to build a ViewModel, trying three sources in order: the
 * caller's producer, the owner's default extras, then CreationExtras.Empty.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    // Prefers the supplied extras, then the owner's defaults, then empty extras
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        // The producer returns non-null extras, so this test fails only when no producer was
        // given.
        if (extras != null) {
            return extras
        }
        // The lazy owner is read only after that check, so the owner is never resolved when
        // explicit extras exist.
        val owner = ownerDelegate.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        return if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
