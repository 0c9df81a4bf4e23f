/*
 * Returns the captured fragment unchanged each time it is invoked.
 */
package com.brivarex.fintechapp.journey.financing

import androidx.fragment.app.Fragment

public class ViewModelFragmentLambda11(private val fragment: Fragment) : () -> Fragment {
    public override fun invoke(): Fragment = fragment
}
