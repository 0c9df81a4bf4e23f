/*
 * Acts as a singleton microkernel plugin that reads its policy from a bundled JSON asset. init
 * stores the context, message sender and configuration streams given by the host, and it must run
 * before those late-initialized fields are read. onReceive only logs navigation queries named
 * LaunchPinnaclePlugin and ignores others.
 */
package com.brivarex.fintechapp.pinnacleplugin

import android.content.Context
import com.brivarex.fintechapp.pinnacleplugin.common.PluginConstant
import com.brivarex.fintechapp.pinnacleplugin.demo.PinnaclePluginEvents
import com.brivarex.mobilebanking.platformhub.microkernel.BaseMessage
import com.brivarex.mobilebanking.platformhub.microkernel.MessageSender
import com.brivarex.mobilebanking.platformhub.microkernel.Plugin
import com.brivarex.mobilebanking.platformhub.microkernel.Policy
import com.brivarex.mobilebanking.platformhub.microkernel.models.PolicyModel
import com.brivarex.mobilebanking.platformhub.microkernel.objectFromJson
import com.brivarex.mobilebanking.platformhub.microkernel.util.AssetsLoader
import timber.log.Timber
import org.json.JSONObject
import java.io.InputStream
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PinnaclePlugin @Inject constructor(
    private val assetsLoader: AssetsLoader
) : Plugin {

    /**
     * These lateinit fields throw UninitializedPropertyAccessException if read before init has
     * run.
     */
    private lateinit var messageSender: MessageSender
    private lateinit var context: Context
    private lateinit var configFilesMap: Map<String, InputStream>

    companion object {
        const val TAG = "pinnacle-plugin"
    }

    /**
     * The asset is read and parsed again on every access; use closes the stream once parsing ends
     * or throws.
     */
    override val policy: Policy get() {
        return assetsLoader.loadAssetFile(PluginConstant.PINNACLE_PLUGIN_POLICY_FILE_NAME).use { objectFromJson(PolicyModel::class.java, it) }
    }

    override fun init(context: Context, messageSender: MessageSender, configurationFiles: Map<String, InputStream>) {
        this.context = context
        this.messageSender = messageSender
        // The streams are only kept here and are neither read nor closed by this class.
        this.configFilesMap = configurationFiles
    }

    override fun onReceive(message: BaseMessage.NavigationQuery) {
        // Messages with any other name are ignored without logging.
        if (message.messageName == PinnaclePluginEvents.LaunchPinnaclePlugin.name)
            Timber.tag(TAG).i("Pinnacle plugin received event from plugin ${message.pluginName} with name: ${message.messageName}")
    }
}
