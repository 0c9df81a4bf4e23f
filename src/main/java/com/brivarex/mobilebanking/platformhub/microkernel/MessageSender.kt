package com.brivarex.mobilebanking.platformhub.microkernel

import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

/**
 * The [MessageSender] provides API to send different types of [BaseMessage]s.
 */
interface MessageSender {
    /**
     * Send [BaseMessage.Command] to target plugin.
     */
    fun send(command: BaseMessage.Command, plugin: Plugin): Flow<Result<JSONObject>>

    /**
     * Send [BaseMessage.Query] and just wait for a single response.
     */
    suspend fun send(query: BaseMessage.Query, plugin: Plugin): Result<JSONObject>

    /**
     * Send [BaseMessage.NavigationQuery] with the given navigationMode.
     */
    fun send(
        navigationQuery: BaseMessage.NavigationQuery,
        plugin: Plugin
    )
}
