/*
 * Maps the device brand to a store app package and a numeric market id, and opens the store
 * details page for this app. Both lookups upper-case Build.BRAND with Locale.ROOT, so brand
 * matching ignores case and the device locale. openMarket takes a store package, such as the one
 * getMarketPackageName returns, to aim its intent.
 */
package com.brivarex.fintechapp.journey.common.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import java.util.Locale

/**
 * Description  : 启动应用市场工具类
 *
 */
object MarketUtils {
    private val TAG = MarketUtils::class.java.simpleName
    fun getBrand(): String? {
        return Build.BRAND
    }

    /**
     * Returns null for an unlisted brand or a null brand.
     */
    fun getMarketPackageName(): String? {
        var pkgName: String? = null
        when (getBrand()?.uppercase(Locale.ROOT)) {
            "VIVO" -> pkgName = "com.bbk.appstore"
            "OPPO", "ONEPLUS" -> pkgName = "com.heytap.market"
            "XIAOMI", "REDMI" -> pkgName = "com.xiaomi.market"
            "HUAWEI", "HONOR" -> pkgName = "com.huawei.appmarket"
            else -> {}
        }
        return pkgName
    }

    /**
     * Returns 0 for any brand not listed, including a null brand.
     */
    fun getMarketId(): Int {
        var marketId = 0
        when (getBrand()?.uppercase(Locale.ROOT)) {
            "VIVO" -> marketId = 204
            "OPPO", "ONEPLUS" -> marketId = 203
            "XIAOMI", "REDMI" -> marketId = 206
            "HUAWEI" -> marketId = 205
            "HONOR" -> marketId = 207
            else -> {}
        }
        return marketId
    }

    /**
     * 打开应用市场黑域跳转到指定应用主页
     *
     * @param context 上下文
     * @param pkgName 应用市场中的应用包名,如果为"",则由系统弹出应用市场列表供用户选择,否则调转到目标市场的应用详情界面,某些应用市场可能会失败
     */
    fun openMarket(context: Context, pkgName: String?): Boolean {
        // Becomes true only after startActivity returns; a missing handler or any other exception
        // leaves it false.
        var bar = false
        try {
            val packageName = context.packageName
            // The details link always names this app's own package from the context, not pkgName;
            // pkgName only limits which store app receives the intent.
            val uri = Uri.parse("market://details?id=$packageName")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            if (!TextUtils.isEmpty(pkgName)) {
                //如果为空,系统会提示用户选择应用商店
                intent.setPackage(pkgName)
            }
            //允许从非 Activity 的 Context 启动
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            bar = true
        } catch (e: ActivityNotFoundException) {
            bar = false
        } catch (e: Exception) {
            val msg = e.message
            val tip = "打开应用市场失败 $msg"
        }
        return bar
    }
}
