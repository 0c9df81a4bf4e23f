package com.brivarex.fintechapp.journey.jsbridge

import android.content.Context
import android.util.Log
import java.io.IOException

/**
 * Reads a script shipped in the app's assets, to be evaluated in a page.
 */
object JsAssetLoader {
    private const val TAG = "JsAssetLoader"

    /** The asset's text (UTF-8), or null when it is missing or cannot be read. */
    fun loadAsset(context: Context, fileName: String): String? = try {
        context.assets.open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }
    } catch (e: IOException) {
        Log.w(TAG, "asset $fileName not readable: ${e.message}")
        null
    }
}
