package com.brivarex.fintechapp.journey.common.arch.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding

/**
 * A [BindingFragment] that hands out its binding as [binding] and sets up its views in [initView]
 * and its listeners in [initListeners], once the data and observers are in place.
 */
abstract class BaseBindingFragment<D : ViewDataBinding> : BindingFragment<D>() {
    private var savedState: Bundle? = null

    val binding: D
        get() = mBinding

    override fun onRestoreState(savedInstanceState: Bundle?) {
        savedState = savedInstanceState
        super.onRestoreState(savedInstanceState)
    }

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initListeners() {}

    override fun onBindingReady() {
        super.onBindingReady()
        initView(savedState)
        initListeners()
    }
}
