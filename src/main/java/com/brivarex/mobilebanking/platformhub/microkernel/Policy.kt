package com.brivarex.mobilebanking.platformhub.microkernel

import com.brivarex.mobilebanking.platformhub.microkernel.models.PolicyPublish
import com.brivarex.mobilebanking.platformhub.microkernel.models.PolicyReceive
import com.brivarex.mobilebanking.platformhub.microkernel.models.PolicySend
import com.brivarex.mobilebanking.platformhub.microkernel.models.PolicySubscribe

/**
 * Read by PolicyUUIDChecker through plugin.policy; only name and uuid take part in the
 * registration check.
 */
interface Policy {
    /**
     * Must equal a registered pluginName exactly for the registration lookup to find it.
     */
    val name: String
    /**
     * Informational only; registration is checked against the [uuid], not the version.
     */
    val version: String
    /**
     * The UUID the plugin must be registered with.
     */
    val uuid: String
    val publish: PolicyPublish
    val subscribe: PolicySubscribe
    val send: PolicySend
    val receive: PolicyReceive
    val dependencies: List<String>
}
