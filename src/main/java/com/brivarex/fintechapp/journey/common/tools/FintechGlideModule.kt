/*
 * Glide app module, found through the @GlideModule annotation, that replaces Glide's
 * GlideUrl-to-InputStream loader with one built on the OkHttp client from HttpClientProvider. If
 * the provider returns null, Glide keeps its default URL loading.
 */
package com.brivarex.fintechapp.journey.common.tools

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream

@GlideModule
class FintechGlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val client = HttpClientProvider.createHttpClient(context)
        if (client != null) {
            registry.replace(GlideUrl::class.java, InputStream::class.java,
                    OkHttpUrlLoader.Factory(client)
            )
        }
    }

    /**
     * Returning false stops Glide from scanning the manifest for further modules.
     */
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
}
