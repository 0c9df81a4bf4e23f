package com.brivarex.fintechapp.journey.sns

import androidx.viewbinding.ViewBinding
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.base.BaseViewModel

/**
 * Base of the community (sns) host activities. It is the app's [BaseActivity]: the view model
 * and binding come from the type arguments, and subclasses fill initVM/initView/initData/initClick.
 */
abstract class SnsBaseActivity<VM : BaseViewModel, VB : ViewBinding> : BaseActivity<VM, VB>()
