package com.brivarex.fintechapp.journey.jsbridge

/** Name some handlers use for the answer channel of a bridge message. */
typealias BridgeCallback = CallBackFunction

/** Name some callers use for a native bridge handler. */
typealias JsBridgeHandler = BridgeHandler
