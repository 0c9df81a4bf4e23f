/*
 * Producer that returns the same fragment instance it was built with on every call.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1

import androidx.fragment.app.Fragment

class ViewModelsFragment11(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
