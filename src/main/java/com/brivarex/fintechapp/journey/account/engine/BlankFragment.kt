/*
 * Declares a fragment that only supplies the fragment_blank layout to its BindingFragment base and
 * adds no behavior.
 */
package com.brivarex.fintechapp.journey.account.engine

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.arch.base.BindingFragment
import com.brivarex.fintechapp.journey.databinding.FragmentBlankBinding

class BlankFragment : BindingFragment<FragmentBlankBinding>() {
    override fun getLayoutId() = R.layout.fragment_blank
}
