package com.brivarex.mobilebanking.platformhub.microkernel

/**
 * A message which is passed / dispatched between plugins.
 */
data class Message(val baseMessage: BaseMessage, val pluginName: String)
