/*
 * Wraps a fixed Fragment as a function that returns the same instance on every call.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1

import androidx.fragment.app.Fragment

class FragmentProducer6(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
