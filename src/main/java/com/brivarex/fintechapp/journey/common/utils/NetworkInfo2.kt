package com.brivarex.fintechapp.journey.common.utils

import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException

object NetworkInfo2 {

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
        return "0.0.0.0"
    }
}
