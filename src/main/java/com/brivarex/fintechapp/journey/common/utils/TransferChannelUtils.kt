/*
 * Reads install attribution for a package from an app-market content provider and turns it into an
 * AttributionBean tagged with the stored user id. The market's installId column holds a JSON
 * string whose channel, callback and task fields are unpacked into the bean. getChannel prefers
 * the attributed channel and falls back to MarketChannelUtils; getChannelId and
 * getTransferChannelId return the same value, each call repeating the provider query.
 */
package com.brivarex.fintechapp.journey.common.utils

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import channel.MarketChannelUtils
import com.brivarex.fintechapp.journey.common.bean.response.AttributionBean
import org.json.JSONException
import org.json.JSONObject

object TransferChannelUtils {

    fun queryAttribution(context: Context, pkgName: String): AttributionBean {
        val url = Uri.parse("content://com.huawei.appmarket.commondata/item/5")
        val packageName = pkgName
        var clickId = 0L
        var openId = 0L
        var timeStamp = 0L
        var installId = ""
        var cursor: Cursor? = null
        try {
            // The package name is passed as the only selection argument; only the first row is
            // read, and only when it has more than four columns.
            cursor = context.contentResolver.query(url, null, null, arrayOf(packageName), null)
            if (cursor != null) {
                cursor.moveToFirst()
                val len = cursor.columnCount
                if (len > 4) {
                    // Columns are read in order, so a non-numeric value stops at that column and
                    // leaves it and the later fields at their zero or empty defaults; the
                    // exception is logged.
                    clickId = cursor.getString(1).toLong() // 归因ID
                    openId = cursor.getString(2).toLong() // 应用市场信息ID
                    timeStamp = cursor.getString(3).toLong() // 打开应用市场时间
                    installId = cursor.getString(4) // 渠道的扩展参数”installId”
                }
            } else {
                LogUtils.logDebug(msg = "attribution cursor is empty")
            }
        } catch (e: Exception) {
            LogUtils.logException(e)
        } finally {
            cursor?.close()
        }

        var channel = ""
        var callback = ""
        var taskId = ""
        var subTaskId = ""
        var rtaId = ""
        if (!TextUtils.isEmpty(installId)) {
            try {
                // Keys are read in this order and a missing key throws, so keys read earlier keep
                // their values while later ones stay empty.
                val jsonObject = JSONObject(installId)
                channel = jsonObject.getString("channel")
                callback = jsonObject.get("callback").toString()
                taskId = jsonObject.get("taskid").toString()
                subTaskId = jsonObject.get("subTaskId").toString()
                rtaId = jsonObject.get("RTAID").toString()
            } catch (e: JSONException) {
                LogUtils.logException(e)
            }

        }

        // The user id is stored as text, or empty when absent; the two remaining bean arguments
        // are passed as null.
        val result = AttributionBean(
            UserSession.loadUserResp(context).userId?.toString() ?: "",
            null,
            clickId,
            openId,
            timeStamp,
            channel,
            callback,
            taskId,
            subTaskId,
            rtaId,
            null
        )

        return result
    }

    // 是否为魅族设备
    fun isMeizuDevice(): Boolean {
        return Build.BRAND.equals("meizu", ignoreCase = true)
    }

    fun getChannel(context: Context): String {
        val packageName = AppInfo.getAppPackageName(context)
        val attr = queryAttribution(context, packageName)
        val appMarketChannel = attr.trackChannel
        val nAttrChannel = MarketChannelUtils.getMarketChannel(context)
        // An empty attributed channel falls back to the market channel, and empty on both yields
        // an empty string.
        return if (appMarketChannel.isNotEmpty()) {
            appMarketChannel
        } else if (nAttrChannel.isNotEmpty()) {
            nAttrChannel
        } else {
            ""
        }
    }

    /** The channel id sent with login and account requests: the channel of [getChannel]. */
    fun getChannelId(context: Context): String = getChannel(context)

    fun getTransferChannelId(context: Context): String = getChannel(context)
}
