package com.brivarex.fintechapp.journey.common.arch.base

import androidx.databinding.ViewDataBinding

/**
 * A [BindingActivity] whose screens set up their views in [initView] and their listeners in
 * [initListener]; both run once the data and observers are in place.
 */
abstract class BaseActivity<D : ViewDataBinding> : BindingActivity<D>()
