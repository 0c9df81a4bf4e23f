package com.brivarex.mobilebanking.platformhub.microkernel

import org.json.JSONObject

/**
 * A message which is sent to a target plugin.
 */
sealed class BaseMessage(
    open val messageName: String,
    open val payload: JSONObject? = null,
    open val pluginName: String
) {
    /**
     * A [Command] is sent to target plugin.
     * @param messageName Designates the Command which you want the target plugin to execute.
     * @param payload An object which contains other information passed along in the request.
     * @property pluginName The name of the plugin to receive the command.
     */
    data class Command(
        override val messageName: String,
        override val payload: JSONObject? = null,
        override val pluginName: String
    ) : BaseMessage(
        messageName = messageName,
        payload = payload,
        pluginName = pluginName
    )

    /**
     * A [Query] is sent to target plugin.
     * @param payload An object which contains other information passed along in the request.
     * @property messageName Topic to be queried.
     * @property pluginName The name of the plugin to receive the query.
     */
    data class Query(
        override val messageName: String,
        override val payload: JSONObject? = null,
        override val pluginName: String
    ) : BaseMessage(
        messageName = messageName,
        payload = payload,
        pluginName = pluginName
    )

    /**
     * A [NavigationQuery] is sent to target plugin.
     * @param payload An object which contains other information passed along in the request.
     * @param navigationMode Route change behavior during the navigation.
     * @property messageName Topic to be queried.
     * @property pluginName The name of the plugin to receive the query.
     */
    data class NavigationQuery(
        override val messageName: String,
        override val payload: JSONObject? = null,
        val navigationMode: NavigationMode,
        override val pluginName: String
    ) : BaseMessage(
        messageName = messageName,
        payload = payload,
        pluginName = pluginName
    )

    /**
     * An [Event] is sent to target plugin.
     * @property messageName Name of the event.
     * @property pluginName The name of the plugin to receive the event.
     */
    data class Event(
        override val messageName: String,
        override val pluginName: String
    ) : BaseMessage(
        messageName = messageName,
        payload = null,
        pluginName = pluginName
    )
}
