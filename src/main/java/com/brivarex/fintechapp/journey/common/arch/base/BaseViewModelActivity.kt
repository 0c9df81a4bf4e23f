package com.brivarex.fintechapp.journey.common.arch.base

/** The data-binding screen base that callers extend under this name: it is [BindingActivity]. */
typealias BaseViewModelActivity<D> = BindingActivity<D>
