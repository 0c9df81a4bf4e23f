/*
 * Returns the ViewModel factory to use: the owner's default factory when the lazily resolved owner
 * provides one, otherwise the fragment's own default factory.
 */
package com.brivarex.fintechapp.journey.sns.module.comment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class CommentListFragmentFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    /**
     * Reading the factory always forces the owner Lazy.
     */
    override operator fun invoke(): ViewModelProvider.Factory = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
