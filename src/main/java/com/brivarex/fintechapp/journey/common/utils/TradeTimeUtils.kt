package com.brivarex.fintechapp.journey.common.utils

/** The trade-time helpers that callers import under this name: they are [DateUtils2]. */
typealias TradeTimeUtils = DateUtils2
