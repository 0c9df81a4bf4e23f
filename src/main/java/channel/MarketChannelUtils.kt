package channel

import android.content.Context
import android.content.pm.PackageManager

/**
 * The app store channel written into the package at packaging time, as the manifest meta-data
 * "CHANNEL" of the application; empty when the package carries none.
 */
object MarketChannelUtils {

    private const val META_CHANNEL = "CHANNEL"

    fun getMarketChannel(context: Context): String = try {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        info.metaData?.get(META_CHANNEL)?.toString().orEmpty()
    } catch (e: Exception) {
        ""
    }
}
