/*
 * Yields the host activity's ViewModelStore, so view models obtained through it are shared at
 * activity scope.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.reserve

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore4(private val activity: Fragment): () -> ViewModelStore {
    override fun invoke() = activity.requireActivity().viewModelStore
}
