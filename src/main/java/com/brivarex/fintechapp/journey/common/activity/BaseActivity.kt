package com.brivarex.fintechapp.journey.common.activity

/** The data-binding screen base that callers extend under this name. */
typealias BaseActivity<D> = com.brivarex.fintechapp.journey.common.arch.base.BaseActivity<D>
