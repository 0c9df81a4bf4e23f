package com.brivarex.fintechapp.journey.common.arch.base

import androidx.databinding.ViewDataBinding

/**
 * A [BindingFragment] that hands out its binding as [binding] and sets up its listeners in
 * [initListeners], once the views, data and observers are in place.
 */
abstract class BaseBindingFragment<D : ViewDataBinding> : BindingFragment<D>() {
    val binding: D
        get() = mBinding

    open fun initListeners() {}

    override fun onBindingReady() {
        super.onBindingReady()
        initListeners()
    }
}
