/*
 * Keeps the app icon's unread badge in step with a count by saving the count and then handing it
 * to one launcher-specific method, chosen by matching keywords against the text in bpp.baseUrl.
 * Each method sends the count either as a broadcast intent or as a content provider request,
 * tagged with the app's package and usually its launcher activity, which getLauncherActivityName
 * resolves. updateHuaweiBadge, updateVivoBadge and updateOppoBadge catch and log their own
 * exceptions. The other methods let lookup or send failures reach the caller of updateBadge. When
 * no keyword matches, the count is only saved.
 */
package com.brivarex.fintechapp.journey.common.utils.androidutils

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import com.brivarex.fintechapp.journey.common.utils.DeviceInfo2
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.PlatformInfo2
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import java.util.Locale

object BadgeUpdater {

    /**
     * bpp defaults to a fresh DeviceInfo2, so callers normally pass only context and count. Tests
     * can pass their own PlatformInfo2 to force a branch.
     */
    fun updateBadge(
        context: Context,
        unreadNum: Int,
        bpp: PlatformInfo2 = DeviceInfo2()
    ) {
        // Saved before dispatch, so the stored count is updated even when no branch matches or the
        // chosen method throws.
        SharedPrefsManager.setBadgeCount(unreadNum)

        // Branches are tried in order and only the first match runs. The first branch needs the
        // whole value to equal its keyword, ignoring case. Later branches only need the keyword to
        // appear somewhere in the lowercased value, so a value holding two keywords goes to the
        // earlier one.
        when {
            bpp.baseUrl.equals("sony", true) -> updateSonyBadge(
                context,
                unreadNum
            )
            // Locale.ROOT keeps lowercasing the same on every device locale, so a locale-specific
            // casing rule cannot break the substring match.
            bpp.baseUrl.lowercase(Locale.ROOT).contains("samsung")
                    || bpp.baseUrl.lowercase(Locale.ROOT).contains("lg") ->
                updateDefaultBadge(context, unreadNum)
            bpp.baseUrl.lowercase(Locale.ROOT).contains("htc") ->
                updateHtcBadge(
                    context,
                    unreadNum
                )
            bpp.baseUrl.lowercase(Locale.ROOT).contains("nova") ->
                updateNovaBadge(
                    context,
                    unreadNum
                )
            bpp.baseUrl.lowercase(Locale.ROOT).contains("huawei") ->
                updateHuaweiBadge(
                    context,
                    unreadNum
                )
            bpp.baseUrl.lowercase(Locale.ROOT).contains("vivo") ->
                updateVivoBadge(
                    context,
                    unreadNum
                )
            bpp.baseUrl.lowercase(Locale.ROOT).contains("oppo") ->
                updateOppoBadge(
                    context,
                    unreadNum
                )
        }
    }

    fun canReceiveBroadcast(context: Context, intent: Intent?): Boolean {
        /*
    * Check whether any receiver is available for the broadcast intent
    * @return: true: 可以发送广播
          false: 不可以发送广播 */
        val packageManager: PackageManager = context.packageManager
        // Flags 0 means no extra match filtering. An empty list, for any reason, makes
        // updateOppoBadge fall back to its content provider path.
        @SuppressLint("QueryPermissionsNeeded") val receivers = packageManager.queryBroadcastReceivers(
            intent!!, 0
        )
        // True when at least one receiver resolves. A null intent throws from the !! assertion
        // before the query runs.
        return (receivers.isNotEmpty())
    }

    // Find the currently set App activity name
    fun getLauncherActivityName(context: Context): String {
        val packageManager = context.packageManager
        val intent = Intent(Intent.ACTION_MAIN)
        intent.setPackage(context.packageName)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        // The intent is limited to this package's MAIN/LAUNCHER activity. The first lookup accepts
        // only default-category matches.
        @SuppressLint("WrongConstant")
        var resolveInfo = packageManager.resolveActivity(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        // Retries without the default-only filter when the stricter lookup finds nothing.
        if (resolveInfo == null) {
            resolveInfo = packageManager.resolveActivity(intent, 0)
        }
        // Throws if neither lookup resolves. The Sony, default, HTC and Nova methods call this
        // outside any try block.
        return resolveInfo!!.activityInfo.name
    }

    /*
     * HUAWEI
     * The badge is set through the launcher's content provider.
     * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
     * package: package name
     * class: launcher activity of the application
     * badgenumber: define number to show
    * * * * * * * * * * * * * * * * * * * * * * * * * * * * * */
    @VisibleForTesting(otherwise =  2)
    fun updateHuaweiBadge(context: Context, unreadNum: Int) {
        // Negative counts are sent as 0
        val badgeNumber = if ((unreadNum < 0)) {
            // Negative counts become 0, e.g. -3 is sent as 0. Positive values pass through
            // unchanged.
            0
        } else {
            unreadNum
        }
        // Any exception here is logged rather than rethrown, including a missing launch intent or
        // component caught by the !! assertions below.
        try {
            val bundle = Bundle()
            bundle.putString("package", context.packageName)
            val launchIntent: Intent? = context.packageManager
                .getLaunchIntentForPackage(context.packageName)
            bundle
                .putString("class", launchIntent!!.component!!.className)
            bundle.putInt("badgenumber", badgeNumber)
            // Sent as a provider method call with the bundle as extras. The return value is
            // ignored.
            context.contentResolver.call(
                Uri.parse(
                    "content://com.huawei.android.launcher" +
                        ".settings/badge/"
                ),
                "change_badge",
                null,
                bundle
            )


        } catch (e: Exception) {
            Logger2.logException(e)
        }
    }

    /*
     * VIVO
     * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
     * packageName:  package name
     * className:  activity name
     * notificationNum:  unread message number 
     * * * * * * * * * * * * * * * * * * * * * * * * * * * * * */
    @VisibleForTesting(otherwise = 2)
    fun updateVivoBadge(context: Context, unreadNum: Int) {
        try {
            // Unlike the Huawei path, the count is sent unchanged, negatives included.
            val intent = Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM")
            intent.putExtra("packageName", context.packageName)
            intent.putExtra(
                "className",
                // 快捷方式要启动的Activity
                context.packageManager.getLaunchIntentForPackage(
                    context.packageName
                )!!.component!!.className
            )
            intent.putExtra("notificationNum", unreadNum) // 需要显示的数字
            context.sendBroadcast(intent)
        } catch (e: Exception) {
            Logger2.logException(e)
        }
    }

    /*
    * Sony
    * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
    * SHOW_MESSAGE is false when the count is 0.
    * * * * * * * * * * * * * * * * * * * * * * * * * * * * * */
    @VisibleForTesting(otherwise = 2)
    fun updateSonyBadge(context: Context, unreadNum: Int) {
        // Resolved first, so a failed lookup throws before any broadcast is sent.
        val activityClassName = getLauncherActivityName(context)
        val intent = Intent()
        intent.action = "com.sonyericsson.home.action.UPDATE_BADGE"

        // Only exactly 0 hides the badge. A negative count still gives true and is shown as text.
        intent.putExtra(
            "com.sonyericsson.home.intent.extra.badge.SHOW_MESSAGE",
            unreadNum != 0
        )

        intent.putExtra(
            "com.sonyericsson.home.intent.extra.badge.ACTIVITY_NAME", activityClassName
        )
        intent.putExtra(
            "com.sonyericsson.home.intent.extra.badge.MESSAGE", unreadNum.toString()
        )
        intent.putExtra(
            "com.sonyericsson.home.intent.extra.badge.PACKAGE_NAME", context.packageName
        )
        context.sendBroadcast(intent)
    }

    /*
     * Default: Samsung, LG.
     * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
     * Badge Count: Badge number
     * Badge_count_package_name: send Launcher which application is to display Badge
     * Badge_count_class_name: the launcher activity of the application
     * * * * * * * * * * * * * * * * * * * * * * * * * * * * * */
    @VisibleForTesting(otherwise = 2)
    fun updateDefaultBadge(context: Context, unreadNum: Int) {
        val activityClassName = getLauncherActivityName(context)
        // The count is sent as an int extra, together with the package and the launcher activity
        // class.
        val baderCountUpdateIntent = Intent("android.intent.action.BADGE_COUNT_UPDATE")
        baderCountUpdateIntent.putExtra("badge_count", unreadNum)
        baderCountUpdateIntent.putExtra("badge_count_package_name", context.packageName)
        baderCountUpdateIntent.putExtra("badge_count_class_name", activityClassName)
        context.sendBroadcast(baderCountUpdateIntent)
    }

    /*
     * OPPO
     * Broadcast if a receiver exists, otherwise use the badge content provider.
     * A count of 0 is sent as -1.
    * */
    @VisibleForTesting(otherwise =  2)
    fun updateOppoBadge(context: Context, unreadNum: Int) {
        try {
            // A count of 0 is sent as -1. Any other value, e.g. 5, is sent as is. The same number
            // goes into both the number and upgradeNumber extras.
            val number = if (unreadNum == 0) {
                -1
            } else {
                unreadNum
            }
            val intent = Intent("com.oppo.unsettledevent")
            intent.putExtra("pakeageName", context.packageName)
            intent.putExtra("number", number)
            intent.putExtra("upgradeNumber", number)
            // Broadcasts only when some receiver resolves for this intent. Otherwise it writes the
            // count through the badge provider.
            if (canReceiveBroadcast(context, intent)) {
                context.sendBroadcast(intent)
            } else {
                // 走的是ContentProvider
                try {
                    // The inner catch takes any Throwable from the provider call. The outer catch
                    // handles exceptions from building the intent or querying receivers.
                    val extra = Bundle()
                    extra.putInt("app_badge_count", number)
                    context.contentResolver
                        .call(
                            Uri.parse("content://com.android.badge/badge"),
                            "setAppBadgeCount", null, extra
                        )

                } catch (e: Throwable) {
                    Logger2.logThrowable(e)
                }
            }
        } catch (e: Exception) {
            Logger2.logException(e)
        }
    }

    /*
     * HTC
     * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
     * COMPONENT: 包名与launcher activity
     * COUNT: 定义Launcher需要显示的数字
     * ***/
    @VisibleForTesting(otherwise =  2)
    fun updateHtcBadge(context: Context, unreadNum: Int) {
        val intent = Intent("com.htc.launcher.action.SET_NOTIFICATION")
        // The component is flattened in short form, e.g. package com.example with class
        // com.example.MainActivity gives "com.example/.MainActivity".
        intent.putExtra(
            "com.htc.launcher.extra.COMPONENT",
            ComponentName(
                context.packageName, getLauncherActivityName(context)
            ).flattenToShortString()
        )
        intent.putExtra("com.htc.launcher.extra.COUNT", unreadNum)
        context.sendBroadcast(intent)
        // A second broadcast carries the same count keyed only by package name. Both are always
        // sent, with no receiver check.
        val intent2 = Intent("com.htc.launcher.action.UPDATE_SHORTCUT")
        intent2.putExtra("packagename", context.packageName)
        intent2.putExtra("count", unreadNum)
        context.sendBroadcast(intent2)

    }

    /*
     * Nova Launcher support
     * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
     * tag: 包含包名與要叫起的activity的清單
     * count: 預計要顯示badge counter
    * * * * * * * * * * * * * * * * * * * * * * * * * * * * * */
    @VisibleForTesting(otherwise =  2)
    fun updateNovaBadge(context: Context, unreadNum: Int) {
        val values = ContentValues()
        values.put(
            "tag",
            "${context.packageName}/${getLauncherActivityName(context)}"
        )
        values.put("count", unreadNum)
        // Insert is not wrapped in try, so a missing provider or a rejected insert reaches the
        // caller.
        context.contentResolver.insert(Uri.parse("content://com.teslacoilsw.notifier/unread_count"), values)
    }

}
