/*
 * Acts as a microkernel plugin that relays a launch request to another plugin. The kernel must
 * call init first, because it supplies the context and the MessageSender that onReceive later
 * uses. When a "LaunchAppPlugin" navigation query arrives, it is re-sent as "LaunchPinnaclePlugin"
 * addressed to "PinnaclePlugin", and other message names are ignored.
 */
package com.brivarex.fintechapp.appplugin

import android.content.Context
import com.brivarex.mobilebanking.platformhub.microkernel.BaseMessage
import com.brivarex.mobilebanking.platformhub.microkernel.MessageSender
import com.brivarex.mobilebanking.platformhub.microkernel.NavigationMode
import com.brivarex.mobilebanking.platformhub.microkernel.Plugin
import com.brivarex.mobilebanking.platformhub.microkernel.Policy
import com.brivarex.mobilebanking.platformhub.microkernel.models.PolicyModel
import com.brivarex.mobilebanking.platformhub.microkernel.objectFromJson
import com.brivarex.mobilebanking.platformhub.microkernel.util.AssetsLoader
import java.io.InputStream
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PinnacleAppPlugin @Inject constructor(private val assetsLoader: AssetsLoader) : Plugin {

    /**
     * The policy JSON asset is opened and parsed on each read of this property, and use closes the
     * stream afterwards.
     */
    override val policy: Policy
        get() = assetsLoader.loadAssetFile("app-plugin-policy.json").use { objectFromJson(PolicyModel::class.java, it) }

    private lateinit var context: Context
    private var configFilesMap: Map<String, InputStream>? = null
    private lateinit var messageSender: MessageSender

    override fun init(
        context: Context,
        messageSender: MessageSender,
        configurationFiles: Map<String, InputStream>
    ) {
        this.context = context
        this.messageSender = messageSender
        configFilesMap = configurationFiles
    }

    override fun onReceive(message: BaseMessage.NavigationQuery) {
        when (message.messageName) {
            "LaunchAppPlugin" -> {
                // The cast throws ClassCastException if the incoming query carries any mode other
                // than NavigationMode.Fragment.
                val navMode = message.navigationMode as NavigationMode.Fragment
                val originalPayload = message.payload
                // The payload is forwarded unchanged, with a new Fragment mode that copies id and
                // previousActivity, and this plugin is passed as the sender.
                messageSender.send(
                    BaseMessage.NavigationQuery(
                        messageName = "LaunchPinnaclePlugin",
                        payload = originalPayload,
                        navigationMode = NavigationMode.Fragment(navMode.id, navMode.previousActivity),
                        pluginName = "PinnaclePlugin"
                    ),
                    this
                )
            }
        }
    }

}
