package com.brivarex.fintechapp.journey.common.base

import com.brivarex.fintechapp.journey.base.BaseActivity

/** The ViewModel-and-binding screen base that callers extend under this name: it is [BaseActivity]. */
typealias BaseVMActivity<VM, VB> = BaseActivity<VM, VB>
