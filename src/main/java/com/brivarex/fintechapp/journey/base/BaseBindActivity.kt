package com.brivarex.fintechapp.journey.base

import com.brivarex.fintechapp.journey.common.arch.base.BindingActivity

/** The data-binding screen base that callers extend under this name: it is [BindingActivity]. */
typealias BaseBindActivity<D> = BindingActivity<D>
