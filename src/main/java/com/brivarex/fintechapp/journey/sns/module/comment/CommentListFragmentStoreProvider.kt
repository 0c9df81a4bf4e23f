/*
 * Supplies the ViewModelStore of the lazily resolved owner, forcing the Lazy when first invoked.
 */
package com.brivarex.fintechapp.journey.sns.module.comment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class CommentListFragmentStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
