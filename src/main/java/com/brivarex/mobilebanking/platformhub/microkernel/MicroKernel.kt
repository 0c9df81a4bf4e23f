/*
 * Gathers plugins with their config streams and, in init, registers each with a shared message
 * sender and initializes it, then validates its policy names and message lists and records its
 * dependencies in a graph. After every plugin is registered, init wires subscriptions, rejects
 * unknown dependencies, unused plugins and duplicate messages, and only then marks the kernel and
 * sender ready and calls each plugin's post-init hook. Plugins must be added before init, and
 * start only works after init has completed, delivering a startup navigation query to its
 * subscribers.
 */
package com.brivarex.mobilebanking.platformhub.microkernel

import android.content.Context

import com.brivarex.mobilebanking.platformhub.microkernel.exceptions.DuplicateMessageException
import com.brivarex.mobilebanking.platformhub.microkernel.exceptions.InvalidMessageName
import com.brivarex.mobilebanking.platformhub.microkernel.exceptions.InvalidPluginDependencyException
import com.brivarex.mobilebanking.platformhub.microkernel.exceptions.InvalidPluginName
import com.brivarex.mobilebanking.platformhub.microkernel.exceptions.MessageSubscribedAndPublishedException
import com.brivarex.mobilebanking.platformhub.microkernel.exceptions.MicroKernelUninitializedException
import com.brivarex.mobilebanking.platformhub.microkernel.exceptions.UnauthorizedMessageException
import com.brivarex.mobilebanking.platformhub.microkernel.exceptions.UnusedPluginException
import com.brivarex.mobilebanking.platformhub.microkernel.models.PolicyMessage
import com.brivarex.mobilebanking.platformhub.microkernel.util.AssetsLoader

import java.io.InputStream

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class MicroKernel @Inject constructor(
    private val dependencyGraph: DependencyGraph,
    private val assetsLoader: AssetsLoader,
    private val policyUUIDChecker: PolicyUUIDChecker,
) {

    companion object {
        private const val NAME = "MicroKernel"
        const val TAG = "platform-hub"
        /**
         * Matches one or more chunks, each either an uppercase letter followed by lowercase
         * letters or a lone uppercase letter directly after a lowercase one: "PayX" matches as
         * "Pay" then "X", while "ABC", "payments" and the empty string fail.
         */
        private val nameRegex = "^(([A-Z][a-z]+)|(?<=[a-z])[A-Z])+$".toRegex()

        fun List<PolicyMessage>.toMessageNames(): List<String> {
            return map {
                it.messageName
            }
        }

        /**
         * Keeps the message and plugin names and picks the policy type matching the message kind,
         * so start can look up subscribers by the policy message's messageId.
         */
        fun BaseMessage.toPoliceMessage(): PolicyMessage {
            return when (this) {
                is BaseMessage.Event -> PolicyMessage.EventPolicy(messageName, pluginName)
                is BaseMessage.Query -> PolicyMessage.QueryPolicy(messageName, pluginName)
                is BaseMessage.Command -> PolicyMessage.CommandPolicy(messageName, pluginName)
                is BaseMessage.NavigationQuery -> PolicyMessage.NavigationQueryPolicy(
                    messageName,
                    pluginName
                )
            }
        }
    }

    /**
     * Set only as the last step of a fully successful init; start refuses to run while it is
     * false.
     */
    private var microKernelInitialized = false

    /**
     * List order is the order in which init registers, initializes and validates plugins.
     */
    private val pluginsAndConfigMaps = mutableListOf<Pair<Plugin, Map<String, InputStream>>>()

    /**
     * Its publishedMessages and subscribedMessages maps, keyed by message id, are what the
     * unused-plugin check and start consult.
     */
    private val messageSender = MicroKernelMessageSender()

    private fun checkPluginNameFormat(plugin: Plugin) {
        if (!plugin.name().matches(nameRegex)) {
            throw InvalidPluginName(
                "Plugin name must be pascal case, ${plugin.name()} does not " +
                        "conform in it's policy file"
            )
        }
        // Compares name() with simpleName(); the error text reports the policy name against the
        // class's simple name.
        if (plugin.name() != plugin.simpleName()) {
            throw InvalidPluginName(
                "Plugin policy name (${plugin.policy.name}) must be the " +
                        "same as classname (${plugin::class.simpleName})"
            )
        }
    }

    private fun checkMessageNameFormat(plugin: Plugin) {
        // Published and subscribed lists are checked together, and the first non-conforming name
        // throws.
        getPublishedSubscribedMessages(plugin.policy).let { (sent, receive) ->
            (sent + receive).forEach { policyMessage ->
                if (!policyMessage.messageName.matches(nameRegex)) {
                    throw InvalidMessageName(
                        "Message name must be pascal case, ${policyMessage.messageName} " +
                                "does not conform in ${plugin.name()}'s policy file"
                    )
                }
            }
        }
    }

    private fun checkNoOverlapInPublishedAndSubscribedMessages(plugin: Plugin) {
        val (published, subscribed) = getPublishedSubscribedMessages(plugin.policy)
        // Uses PolicyMessage equality through contains, so a message counts as overlapping only
        // when it equals an entry in the published list.
        val subscribedAndPublished = subscribed.filter {
            published.contains(it)
        }
        if (subscribedAndPublished.isNotEmpty()) {
            throw MessageSubscribedAndPublishedException(
                "Plugin ${plugin.name()} cannot subscribe to and publish the same " +
                        "message. This is happening for messages: $subscribedAndPublished"
            )
        }
    }

    /**
     * Checks each plugin's own lists separately; the same message appearing in two different
     * plugins is not flagged here.
     */
    private fun checkForDuplicateMessages() {
        pluginsAndConfigMaps.map { it.first }.forEach { plugin ->
            val (published, subscribed) = getPublishedSubscribedMessages(plugin.policy)
            if (hasDuplicateMessages(published)) {
                throw DuplicateMessageException(
                    plugin.name() + " has a duplicate message in its published message list"
                )
            }
            if (hasDuplicateMessages(subscribed)) {
                throw DuplicateMessageException(
                    plugin.name() + " has a duplicate message in its subscribed message list"
                )
            }
        }
    }

    private fun crashIfThereAreUnusedPlugins() {
        val plugins = pluginsAndConfigMaps.map { it.first }
        for (plugin in plugins) {
            val policy = plugin.policy
            val (sendMessages, receiveMessages) = getPublishedSubscribedMessages(policy)
            // A plugin passes if any message it publishes has a subscriber or any message it
            // subscribes to has a publisher in the sender's maps, which are only complete after
            // subscribePluginToEvents has run.
            val isAnyTheseMessagesSubscribedToByTheOtherPlugins =
                doPluginsExistForAtLeastOneMessage(sendMessages, messageSender.subscribedMessages)
            val isAnyTheseMessagesPublishedByTheOtherPlugins =
                doPluginsExistForAtLeastOneMessage(receiveMessages, messageSender.publishedMessages)
            if (!isAnyTheseMessagesSubscribedToByTheOtherPlugins &&
                !isAnyTheseMessagesPublishedByTheOtherPlugins
            ) {
                throw UnusedPluginException(
                    "Plugin '${plugin.name()}' " +
                            "doesn't seem to be used (the messages that it publishes are not " +
                            "subscribed to by any other plugins AND it doesn't subscribe to " +
                            "any messages that the other plugins publish)."
                )
            }
        }
    }

    private fun doPluginsExistForAtLeastOneMessage(
        messagesToFilterOn: List<PolicyMessage>,
        pluginsAndMessages: Map<String, List<Plugin>>,
    ): Boolean {
        // Returns true at the first message whose id maps to a non-empty plugin list; an empty
        // message list or no matching id gives false.
        messagesToFilterOn.forEach { pMessage ->
            val pluginsWhoSendMessages = pluginsAndMessages[pMessage.messageId]
            if (!pluginsWhoSendMessages.isNullOrEmpty()) {
                return true
            }
        }
        return false
    }

    private fun getPublishedSubscribedMessages(
        policy: Policy,
    ): Pair<List<PolicyMessage>, List<PolicyMessage>> {
        // Events and send messages count as outgoing; events and receive messages as incoming.
        val published = policy.publish.events + policy.send.allMessages
        val subscribed = policy.subscribe.events + policy.receive.allMessages
        return Pair(
            published,
            subscribed
        )
    }

    /**
     * Relies on PolicyMessage equality: [A, B, A] has size 3 but a set of size 2, so it reports a
     * duplicate.
     */
    private fun hasDuplicateMessages(messages: List<PolicyMessage>) =
        !(messages.size == messages.toSet().size)

    /**
     * Plugins added after init are never registered, initialized or validated.
     */
    fun addPluginWithConfig(plugin: Pair<Plugin, Map<String, InputStream>>) {
        pluginsAndConfigMaps += plugin
    }

    /**
     * Each plugin's init runs before its name and overlap checks, so a plugin may already be
     * initialized when a later check throws and aborts the whole init.
     */
    fun init(applicationContext: Context) {
        Timber.tag(TAG).d("initializing the platform hub")
        val allPluginNames = mutableListOf<String>()
        // the plugin registration is loaded before any plugin is initialized
        val pluginRegistrations = assetsLoader.loadPluginRegistration()
        // register the plugins
        pluginsAndConfigMaps.forEach { (plugin, inputStreams) ->
            policyUUIDChecker.crashIfPluginNotRegistered(pluginRegistrations, plugin)
            // Registration and published-message setup happen before plugin.init, so the sender
            // already knows the plugin when it is handed over.
            messageSender.registerPluginToMessage(plugin)
            messageSender.setupPublishedMessages(plugin)
            plugin.init(
                applicationContext,
                messageSender,
                inputStreams,
            )
            val policy = plugin.policy

            allPluginNames += policy.name
            Timber.tag(TAG).d("Read policy ${policy.name}.")
            Timber.tag(TAG).d("Publishes messages: ${policy.publish}.")
            Timber.tag(TAG).d("Subscribes to messages: ${policy.subscribe}.")
            Timber.tag(TAG).d("sends messages: ${policy.send}.")
            Timber.tag(TAG).d("receives messages: ${policy.receive}.")
            Timber.tag(TAG).d("Dependencies: ${policy.dependencies}.")
            checkPluginNameFormat(plugin)
            checkMessageNameFormat(plugin)
            checkNoOverlapInPublishedAndSubscribedMessages(plugin)
            // The graph collects dependency names from every policy; they are compared with the
            // known policy names only after the loop.
            dependencyGraph.addDependencies(policy.name, policy.dependencies)
        }

        // tell the plugins about their subscribed messages
        val plugins = pluginsAndConfigMaps.map { it.first }
        // Done after the loop so that every plugin, and every message it publishes, is already
        // known to the sender.
        messageSender.subscribePluginToEvents(plugins)
        // make sure there aren't any unknown plugin dependencies
        val allPluginDependenciesNames = dependencyGraph.allNodes.map { it.name }
        val knownPlugins = allPluginNames.toSet()
        // Example: graph nodes Accounts and Cards with only Accounts as a policy name leaves
        // Cards, which throws.
        val unknownDependencies = allPluginDependenciesNames - knownPlugins
        if (unknownDependencies.isNotEmpty()) {
            throw InvalidPluginDependencyException(
                "Unknown plugin dependencies " +
                        "found: $unknownDependencies."
            )
        }
        // Both checks read the fully built sender maps and plugin list, so they must follow
        // subscription wiring.
        crashIfThereAreUnusedPlugins()
        checkForDuplicateMessages()
        microKernelInitialized = true
        // The ready flags are set only after every check has passed, so a failed init leaves the
        // sender not ready.
        messageSender.isReady = true
        Timber.tag(TAG).d("DAG root: ${dependencyGraph.rootNodes}.")
        Timber.tag(TAG).d("DAG all nodes: ${dependencyGraph.allNodes}.")
        Timber.tag(TAG).d("Published Messages map: ${messageSender.publishedMessages}.")
        Timber.tag(TAG).d("Subscribed Messages map: ${messageSender.subscribedMessages}.")
        // Post-init hooks run only once the sender is ready, in the order the plugins were added.
        plugins.forEach(Plugin::postMicroKernelInit)
    }

    /**
     * Sends the startUpMessage to the plugins that are subscribed to it.
     */

    fun start(startUpMessage: BaseMessage.NavigationQuery) {
        Timber.tag(TAG).d(
            "Sending the start message ($startUpMessage) to " +
                    "the plugin that needs to start first."
        )
        // messages can't be sent before the micro kernel is initialized
        if (!microKernelInitialized) {
            throw MicroKernelUninitializedException(
                "Cannot send a micro kernel message " +
                        "(${startUpMessage.messageName}) before the micro kernel is initialized."
            )
        }
        // Looks up subscribers by the messageId of the converted policy message, defaulting to an
        // empty list when no plugin subscribed.
        val pluginsSubscribedToMessage = messageSender.subscribedMessages.getOrDefault(
            startUpMessage.toPoliceMessage().messageId,
            emptyList()
        )
        if (pluginsSubscribedToMessage.isEmpty()) {
            throw UnauthorizedMessageException(
                "No plugin is subscribed to the startup messages " +
                        startUpMessage.messageName
            )
        }
        // Delivery is a direct onReceive call on each subscriber, in the order the sender lists
        // them.
        pluginsSubscribedToMessage.forEach { plugin ->
            plugin.onReceive(startUpMessage)
        }
    }
}
