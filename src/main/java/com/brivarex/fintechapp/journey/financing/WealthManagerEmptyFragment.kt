/*
 * An empty-state fragment that shows or hides its tips block based on the "isContentVisiable"
 * argument.
 */
package com.brivarex.fintechapp.journey.financing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.arch.base.BindingFragment
import com.brivarex.fintechapp.journey.databinding.FragmentWealthmanagerEmptyBinding

class WealthManagerEmptyFragment : BindingFragment<FragmentWealthmanagerEmptyBinding>() {

    private var contentVisible = true


    override fun onRestoreState(savedInstanceState: Bundle?) {
        super.onRestoreState(savedInstanceState)
        // When the arguments or the key are missing, the value is true, so the tips show by
        // default.
        val isContentVisiable = arguments?.getBoolean("isContentVisiable",true)?:true
        contentVisible = isContentVisiable
        // This runs in onRestoreState, so the binding must already be inflated at this point.
        mBinding.llTips.visibility = if (isContentVisiable) View.VISIBLE else View.GONE
    }

    override fun getLayoutId() = R.layout.fragment_wealthmanager_empty

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
