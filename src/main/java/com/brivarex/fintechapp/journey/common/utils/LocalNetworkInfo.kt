/*
 * Reads two facts about the device's network: whether the active network uses Wi-Fi, and the first
 * IPv4 address on its interfaces that is not loopback.
 */
package com.brivarex.fintechapp.journey.common.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException

object LocalNetworkInfo {

    /** Whether the active network goes over Wi-Fi. */
    fun isWifi(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, or no capabilities for it, the answer is false.
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }

    /**
     * 获取本机ipv4类型的地址
     */
    fun getLocalIpv4Address(): String {
        try {
            val enIf = NetworkInterface.getNetworkInterfaces()
            while (enIf.hasMoreElements()) {
                val element = enIf.nextElement()
                val enIpAddress = element.inetAddresses
                while (enIpAddress.hasMoreElements()) {
                    val mInetAddress = enIpAddress.nextElement()
                    if (!mInetAddress.isLoopbackAddress) {
                        if (mInetAddress is Inet4Address) {
                            return mInetAddress.hostAddress.toString()
                        }
                    }
                }
            }
        } catch (e: SocketException) {
            "获取本机IP false =$e"
        }
        // Returned when no such address exists or when listing the interfaces throws
        // SocketException.
        return "0.0.0.0"
    }
}
