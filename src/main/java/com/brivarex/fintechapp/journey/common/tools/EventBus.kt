package com.brivarex.fintechapp.journey.common.tools

/** The in-app event bus that callers import under this name: it is [LiveDataBus]. */
typealias EventBus = LiveDataBus
