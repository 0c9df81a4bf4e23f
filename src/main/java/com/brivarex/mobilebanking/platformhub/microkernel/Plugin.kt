package com.brivarex.mobilebanking.platformhub.microkernel

import android.content.Context
import java.io.InputStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import org.json.JSONObject

/**
 * To interact with the [MicroKernel], you must implement this interface.
 */
interface Plugin {
    fun init(context: Context, messageSender: MessageSender, streams: Map<String, InputStream>)
    fun postMicroKernelInit() {}

    fun onReceive(message: BaseMessage.NavigationQuery) {
        TODO("Receive NavigationQuery method is not supported in this plugin (${name()})")
    }

    /**
     * The incoming event(s) that a plugin subscribes to
     */
    fun subscribe(subscription: SharedFlow<Result<JSONObject>>, event: BaseMessage.Event) {
        TODO("Subscribe To Event method is not supported in this plugin (${name()})")
    }

    /**
     * The outgoing event(s) that a plugin publishes
     */
    fun publisher(event: BaseMessage.Event): SharedFlow<Result<JSONObject>> {
        TODO("Publisher For Event method is not supported in this plugin (${name()})")
    }

    fun onReceive(message: BaseMessage.Command): Flow<Result<JSONObject>> {
        TODO("Receive Command method is not supported in this plugin (${name()})")
    }

    fun onReceive(message: BaseMessage.Query): Result<JSONObject> {
        TODO("Receive Query method is not supported in this plugin (${name()})")
    }

    val policy: Policy

    /**
     * Null for anonymous classes, unlike name(), which comes from the policy.
     */
    fun simpleName(): String? = this::class.simpleName

    fun name(): String = policy.name
}
