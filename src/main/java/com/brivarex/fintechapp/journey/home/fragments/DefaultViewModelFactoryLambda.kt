/*
 * Supplies a ViewModelProvider.Factory on demand as a no-argument function. The lazy owner is
 * resolved only when the function is invoked, so the owner is not created before a ViewModel is
 * first requested.
 */
package com.brivarex.fintechapp.journey.home.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 优先使用 owner 的默认 ViewModel 工厂，否则使用 Fragment 的默认工厂
 */
class DefaultViewModelFactoryLambda(
    val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        ownerDelegate.value.let {
            if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory
            else fragment.defaultViewModelProviderFactory
        }
}
