/*
 * Describes one message a plugin declares, as one of four kinds. Each kind builds the same
 * identifier by joining the plugin name and the message name with a dot.
 */
package com.brivarex.mobilebanking.platformhub.microkernel.models

sealed class PolicyMessage(open val messageName: String, open val pluginName: String) {
    /**
     * Empty in the base class; every subclass replaces it. It is internal, so only this module
     * sees it.
     */
    internal open val messageId: String = ""

    data class EventPolicy(
        override val messageName: String,
        override val pluginName: String
    ) : PolicyMessage(messageName, pluginName) {
        /**
         * For example, plugin "payments" and message "Transfer" give "payments.Transfer".
         */
        override val messageId: String = "$pluginName.$messageName"
    }

    data class CommandPolicy(
        override val messageName: String,
        override val pluginName: String
    ) : PolicyMessage(messageName, pluginName) {
        override val messageId: String = "$pluginName.$messageName"
    }

    data class QueryPolicy(
        override val messageName: String,
        override val pluginName: String
    ) : PolicyMessage(messageName, pluginName) {
        override val messageId: String = "$pluginName.$messageName"
    }

    data class NavigationQueryPolicy(
        override val messageName: String,
        override val pluginName: String
    ) : PolicyMessage(messageName, pluginName) {
        override val messageId: String = "$pluginName.$messageName"
    }
}
