/*
 * Returns the host activity's default ViewModel factory, read on each call; requireActivity throws
 * if the fragment isn't attached.
 */
package com.brivarex.fintechapp.journey.live.fragment.opt

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment
        .requireActivity()
        .defaultViewModelProviderFactory
}
