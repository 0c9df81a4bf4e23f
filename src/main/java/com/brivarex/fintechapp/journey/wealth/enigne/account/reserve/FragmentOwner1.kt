/*
 * Returns the same fragment it was built with on every call.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.reserve

import androidx.fragment.app.Fragment

class FragmentOwner1(private val fragment: Fragment): () -> Fragment {
    override fun invoke() = fragment
}
