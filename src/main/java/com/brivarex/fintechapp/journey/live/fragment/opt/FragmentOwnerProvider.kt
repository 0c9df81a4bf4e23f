/*
 * Always returns the fragment it was constructed with.
 */
package com.brivarex.fintechapp.journey.live.fragment.opt

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
