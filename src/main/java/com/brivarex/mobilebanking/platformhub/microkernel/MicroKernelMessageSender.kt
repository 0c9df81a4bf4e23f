/*
 * Routes commands, queries and navigation queries from a sending plugin to the single plugin
 * registered to receive them, and wires event publishers to their subscribers, checking each
 * message against the sender's Policy. Registration methods fill two maps keyed by messageId:
 * subscribedMessages, which every send reads to find its receiver, and publishedMessages. Each
 * send runs in a fixed order: it first requires isReady, then checks that the sender's send or
 * publish lists contain the message, then looks up subscribers and requires exactly one.
 */
package com.brivarex.mobilebanking.platformhub.microkernel

import com.brivarex.mobilebanking.platformhub.microkernel.exceptions.MessageMultiRecipientException
import com.brivarex.mobilebanking.platformhub.microkernel.exceptions.MicroKernelUninitializedException
import com.brivarex.mobilebanking.platformhub.microkernel.exceptions.UnauthorizedMessageException
import com.brivarex.mobilebanking.platformhub.microkernel.models.PolicyMessage
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.brivarex.mobilebanking.platformhub.microkernel.MicroKernel.Companion.toMessageNames
import com.brivarex.mobilebanking.platformhub.microkernel.MicroKernel.Companion.toPoliceMessage
import timber.log.Timber
import org.json.JSONObject

@Singleton
class MicroKernelMessageSender @Inject constructor() : MessageSender {

    /**
     * Maps a messageId to the plugins registered for it. An event id can have many subscribers,
     * but an id from a receive policy gets a single receiver.
     */
    private val _subscribedMessages = mutableMapOf<String, MutableList<Plugin>>()
    /**
     * Read-only view of the same map object, not a copy, so later registrations show through it.
     */
    internal val subscribedMessages: Map<String, List<Plugin>> = _subscribedMessages

    /**
     * Maps a messageId to every plugin that sends or publishes it. No send path reads it.
     */
    private val _publishedMessages = mutableMapOf<String, MutableList<Plugin>>()
    internal val publishedMessages: Map<String, List<Plugin>> = _publishedMessages

    /**
     * Starts false. Every send overload throws MicroKernelUninitializedException until it is set
     * to true.
     */
    internal var isReady = false

    /**
     * Passes when the message's messageName is among the names derived from the given policy list.
     * Otherwise it throws UnauthorizedMessageException.
     */
    private fun checkForMessageType(message: BaseMessage, list: List<PolicyMessage>) {
        val names = list.toMessageNames()
        if (!names.contains(message.messageName)) {
            throw UnauthorizedMessageException("${message.pluginName} does not publish [${message.messageName}] as a ${message::class.simpleName}.")
        }
    }

    private fun checkMessageTypeCorrect(message: BaseMessage, list: List<Plugin>, policy: Policy) {
        // With no subscribers the type check is skipped and only an error is logged.
        // getReceiverForMessage then sees the empty list and returns null.
        if (list.isEmpty()) {
            Timber.tag("platform-hub")
                .e("No one is subscribed to message: ${message.messageName}.")
            return
        }

        // Picks the sender policy list that matches the message kind: events must be in
        // publish.events, and the other kinds must be in the matching send list.
        when (message) {
            is BaseMessage.Event -> checkForMessageType(message, policy.publish.events)
            is BaseMessage.Command -> checkForMessageType(message, policy.send.commands)
            is BaseMessage.Query -> checkForMessageType(message, policy.send.queries)
            is BaseMessage.NavigationQuery -> checkForMessageType(
                message,
                policy.send.navigationQueries
            )
        }
    }

    /**
     * Looks up by the messageId of the converted policy message. An unregistered id yields an
     * empty list rather than null.
     */
    private fun getPluginsInterestedInMessage(message: BaseMessage, sender: Plugin): List<Plugin> {
        return subscribedMessages.getOrDefault(
            message.toPoliceMessage().messageId,
            emptyList()
        ).also { list: List<Plugin> ->
            checkMessageTypeCorrect(message, list, sender.policy)
        }
    }

    private fun getReceiverForMessage(message: BaseMessage, sender: Plugin): Plugin? {
        // Find the respective receiver for that message
        val plugins = getPluginsInterestedInMessage(message, sender)

        // Exactly one subscriber is required. With [A] the message goes to A, with [A, B] it
        // throws, and with [] it logs and returns null so the caller falls back.
        return when {
            plugins.size == 1 -> plugins.first()
            plugins.isNotEmpty() -> throw MessageMultiRecipientException(
                "The " + message::class.simpleName +
                        " ${message.toPoliceMessage().messageId} is meant to have only 1 subscriber but it has the following: $plugins")
            else -> {
                Timber.tag("EventDispatcher")
                    .e("There is no subscriber for message: ${message.toPoliceMessage().messageId} of type ${message::class.simpleName}")
                null
            }
        }
    }

    private fun getUninitialisedExceptionMessage(message: BaseMessage) =
        "Event $message was sent by ${message.pluginName}, but the micro kernel is not initialized yet."

    /**
     * For each event this plugin publishes, hands its publisher flow to every listed plugin whose
     * subscribe.events contains that event. publisher is called once per matching subscriber, and
     * a plugin that subscribes to its own event is wired to itself.
     */
    private fun subscribe(list: List<Plugin>, plugin: Plugin) {
        plugin.policy.publish.events.forEach { policyMessage ->
            val plugins = list.filter { it.policy.subscribe.events.contains(policyMessage) }
            plugins.forEach {
                val event = BaseMessage.Event(policyMessage.messageName, policyMessage.pluginName)
                it.subscribe(plugin.publisher(event), event)
            }
        }
    }

    private fun throwIfUnInitialised(message: BaseMessage) {
        if (!isReady) throw MicroKernelUninitializedException(
            getUninitialisedExceptionMessage(
                message
            )
        )

        return
    }

    /**
     * Accepts the message when its policy form is in either send.allMessages or publish.events of
     * the sender's policy.
     */
    private fun validate(message: BaseMessage, plugin: Plugin) {
        val policy = plugin.policy

        if (!(policy.send.allMessages + policy.publish.events).contains(
                message.toPoliceMessage()
            )
        ) {
            throw UnauthorizedMessageException("Message ${message.messageName} is not registered in the policy document of plugin ${plugin.name()} as a published event.")
        }
    }

    /**
     * Must run before any send so that receivers can be found. Example: if A and B both subscribe
     * to event id x, subscribedMessages[x] becomes [A, B], and a later plugin C that lists x under
     * receive then throws MessageMultiRecipientException.
     */
    fun registerPluginToMessage(plugin: Plugin) {
        // register the plugin to receive subscribed messages
        plugin.policy.subscribe.events.forEach {
            // Every plugin registered as a subscriber in the list is meant to receive every message from every publisher
            _subscribedMessages.getOrPut(it.messageId) { mutableListOf() }
                .also { plugins ->
                    plugins.add(plugin)
                    _subscribedMessages[it.messageId] = plugins
                }
            Timber.tag("EventDispatcher").d("MessageSender registered the plugin (${plugin.name()}) to message (${it.messageId})")
        }

        // Register the plugin to receive messages
        plugin.policy.receive.allMessages.forEach {
            val plugins = _subscribedMessages[it.messageId]

            // Any existing entry for the id rejects this plugin, whether it came from subscribe
            // events, including this plugin's own, or from an earlier receiver.
            if (!plugins.isNullOrEmpty()) {
                throw MessageMultiRecipientException("Error registering (${plugin.name()}) to message (${it.messageId}). Only 1 plugin is meant to receive this message. The plugin (${_subscribedMessages[it.messageId]?.first()}) is already registered to receive the message (${it.messageId}). Please review your plugin policies to ensure this message has only one plugin registered to it.")
            } else {
                _subscribedMessages[it.messageId] = mutableListOf(plugin)
            }

            Timber.tag("EventDispatcher").d("MessageSender registered the plugin (${plugin.name()}) to message (${it.messageId})")
        }
    }

    override fun send(command: BaseMessage.Command, plugin: Plugin): Flow<Result<JSONObject>> {
        Timber.tag("platform-hub").d("Sending message $command")
        // The throwIfUnInitialised check should be called before the validator.
        throwIfUnInitialised(command)
        // Running the readiness check first means an uninitialised kernel reports
        // MicroKernelUninitializedException rather than an authorization error.
        validate(command, plugin)

        // A missing receiver yields a flow that emits one failure Result instead of throwing.
        return getReceiverForMessage(command, plugin)?.onReceive(command)
            ?: noMessageSubscribedResultFlow
    }

    override suspend fun send(query: BaseMessage.Query, plugin: Plugin): Result<JSONObject> {
        Timber.tag("platform-hub").d("Sending message $query")
        // The throwIfUnInitialised check should be called before the validator.
        throwIfUnInitialised(query)
        validate(query, plugin)

        // With no receiver the query returns the shared failure Result. The receiver's onReceive
        // is called directly, not suspended.
        return getReceiverForMessage(query, plugin)?.onReceive(query)
            ?: noMessageSubscribeResult
    }

    /**
     * Adds the plugin under every id it sends or publishes. The lists are not deduplicated, so
     * calling this twice for the same plugin adds it twice.
     */
    fun setupPublishedMessages(plugin: Plugin) {
        plugin.policy.run {
            (send.allMessages + publish.events).forEach {
                _publishedMessages.getOrPut(it.messageId) { mutableListOf() }
                    .also { plugins ->
                        plugins.add(plugin)
                        _publishedMessages[it.messageId] = plugins
                    }
            }
        }
    }

    /**
     * Pairs every plugin with the whole list, so each publisher's events reach all matching
     * subscribers in it. Plugins absent from the list are not wired.
     */
    fun subscribePluginToEvents(plugins: List<Plugin>) {
        // Subscribe the plugins
        plugins.forEach(){ plugin ->
            subscribe(plugins, plugin)
        }
    }

    /**
     * Returns nothing. With no receiver the call only logs, so the sender gets no signal.
     */
    override fun send(navigationQuery: BaseMessage.NavigationQuery, plugin: Plugin) {
        Timber.tag("platform-hub").d("Sending message $navigationQuery")
        throwIfUnInitialised(navigationQuery)
        validate(navigationQuery, plugin)

        getReceiverForMessage(navigationQuery, plugin)?.onReceive(navigationQuery)
    }

    companion object {
        private const val TAG = "EventDispatcher"
        private const val noEventsSubscribedError = "No Plugin subscribed to this message"
        /**
         * Each collection emits one new failure. noMessageSubscribeResult below is a single Result
         * reused for every unrouted query.
         */
        val noMessageSubscribedResultFlow = flow {
            emit(Result.failure<JSONObject>(IllegalStateException(noEventsSubscribedError)))
        }

        val noMessageSubscribeResult =
            Result.failure<JSONObject>(IllegalStateException(noEventsSubscribedError))
    }
}
