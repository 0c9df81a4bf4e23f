package com.brivarex.fintechapp.journey.common.arch.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding

/**
 * A [BindingActivity] whose screens set up their views in [initView] and their listeners in
 * [initListener]; both run once the data and observers are in place.
 */
abstract class BaseActivity<D : ViewDataBinding> : BindingActivity<D>() {
    private var savedState: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        savedState = savedInstanceState
        super.onCreate(savedInstanceState)
    }

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initListener() {}

    override fun initListeners() {
        initView(savedState)
        initListener()
    }
}
