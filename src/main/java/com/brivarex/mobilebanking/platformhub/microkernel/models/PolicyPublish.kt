package com.brivarex.mobilebanking.platformhub.microkernel.models

/**
 * The "publish" block of a plugin's policy file: the events the plugin publishes.
 */
data class PolicyPublish(val events: List<PolicyMessage.EventPolicy> = emptyList())
