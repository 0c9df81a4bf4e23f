/*
 * Producer that returns the same fragment it was built with on every call.
 */
package com.brivarex.fintechapp.journey.home.fragments

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
