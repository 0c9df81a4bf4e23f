package com.brivarex.mobilebanking.platformhub.microkernel.models

/**
 * The "send" block of a plugin's policy file: the messages the plugin may send to others.
 */
data class PolicySend(
    val commands: List<PolicyMessage.CommandPolicy> = emptyList(),
    val queries: List<PolicyMessage.QueryPolicy> = emptyList(),
    val navigationQueries: List<PolicyMessage.NavigationQueryPolicy> = emptyList()
) {
    /** Every message of the block, commands first, then queries and navigation queries. */
    val allMessages: List<PolicyMessage>
        get() = commands + queries + navigationQueries
}
