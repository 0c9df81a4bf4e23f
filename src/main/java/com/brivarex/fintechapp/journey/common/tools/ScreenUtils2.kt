package com.brivarex.fintechapp.journey.common.tools

import com.brivarex.fintechapp.journey.common.utils.DisplayUtils

/** The screen-size helpers that callers import under this name: they are [DisplayUtils]. */
typealias ScreenUtils2 = DisplayUtils
