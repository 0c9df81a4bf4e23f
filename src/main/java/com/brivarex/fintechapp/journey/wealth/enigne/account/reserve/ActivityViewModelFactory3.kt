/*
 * Supplies the host activity's default ViewModelProvider.Factory to a view-model lookup made from
 * a fragment.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.reserve

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory3(private val activity: Fragment): () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.requireActivity().defaultViewModelProviderFactory
}
