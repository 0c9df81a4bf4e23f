/*
 * Opens files bundled in the app's assets through the injected Context and wraps them as okio
 * buffered sources. loadAssetFile hands an open source to the caller, while loadPluginRegistration
 * parses plugin-registration.json into a list of RegisteredPlugin and closes the stream itself.
 */
package com.brivarex.mobilebanking.platformhub.microkernel.util

import android.content.Context
import com.brivarex.mobilebanking.platformhub.microkernel.models.RegisteredPlugin
import com.brivarex.mobilebanking.platformhub.microkernel.objectFromJsonType
import com.squareup.moshi.Types
import javax.inject.Inject
import javax.inject.Singleton
import okio.BufferedSource
import okio.buffer
import okio.source

@Singleton
class AssetsLoader @Inject internal constructor(private val context: Context) {
    /**
     * The caller owns the returned source and must close it; a missing asset makes assets.open
     * throw an IOException.
     */
    fun loadAssetFile(fileName: String): BufferedSource {
        val ins = context.assets.open(fileName)
        return ins.source().buffer()
    }

    @Suppress("UNCHECKED_CAST")
    internal fun loadPluginRegistration(): List<RegisteredPlugin> {
        val type = Types.newParameterizedType(MutableList::class.java, RegisteredPlugin::class.java)
        val ins = context.assets.open("plugin-registration.json")
        return ins.source().buffer().use { objectFromJsonType(type, it) as List<RegisteredPlugin> }
    }
}
