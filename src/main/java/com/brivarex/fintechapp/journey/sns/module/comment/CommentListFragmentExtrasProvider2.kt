/*
 * Supplies CreationExtras for a ViewModel lookup: the explicit producer's result if given,
 * otherwise the owner's default extras when it has a default factory, otherwise
 * CreationExtras.Empty.
 */
package com.brivarex.fintechapp.journey.sns.module.comment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CommentListFragmentExtrasProvider2(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    /**
     * The lazy owner is only resolved when extrasProducer is null.
     */
    override operator fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
