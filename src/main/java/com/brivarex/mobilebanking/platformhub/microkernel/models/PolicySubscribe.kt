package com.brivarex.mobilebanking.platformhub.microkernel.models

/**
 * The "subscribe" block of a plugin's policy file: the events the plugin listens to.
 */
data class PolicySubscribe(val events: List<PolicyMessage.EventPolicy> = emptyList())
