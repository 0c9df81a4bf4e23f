package com.brivarex.mobilebanking.platformhub.microkernel.models

/**
 * The "receive" block of a plugin's policy file: the messages only this plugin may receive.
 */
data class PolicyReceive(
    val commands: List<PolicyMessage.CommandPolicy> = emptyList(),
    val queries: List<PolicyMessage.QueryPolicy> = emptyList(),
    val navigationQueries: List<PolicyMessage.NavigationQueryPolicy> = emptyList()
) {
    /** Every message of the block, commands first, then queries and navigation queries. */
    val allMessages: List<PolicyMessage>
        get() = commands + queries + navigationQueries
}
