/*
 * Opens a URL with an ACTION_VIEW intent. Any exception, such as no app to handle the intent, is
 * logged and not rethrown.
 */
package com.brivarex.fintechapp.journey.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object UrlOpener {
    fun openUrl(context: Context, url: String) {
        try {
            val uri: Uri = Uri.parse(url)
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: java.lang.Exception) {
            Logger2.logException(e)
        }
    }
}
