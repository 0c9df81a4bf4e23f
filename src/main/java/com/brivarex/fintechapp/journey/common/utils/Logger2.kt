package com.brivarex.fintechapp.journey.common.utils

/** The logger that most callers import under this name: it is [LogUtils]. */
typealias Logger2 = LogUtils
