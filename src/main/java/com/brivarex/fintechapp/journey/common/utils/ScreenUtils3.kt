package com.brivarex.fintechapp.journey.common.utils

/** The screen-size helpers that callers import under this name: they are [DisplayUtils]. */
typealias ScreenUtils3 = DisplayUtils
