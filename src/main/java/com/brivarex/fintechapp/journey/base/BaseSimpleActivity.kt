package com.brivarex.fintechapp.journey.base

/** The ViewModel-and-binding screen base that callers extend under this name: it is [BaseActivity]. */
typealias BaseSimpleActivity<VM, VB> = BaseActivity<VM, VB>
