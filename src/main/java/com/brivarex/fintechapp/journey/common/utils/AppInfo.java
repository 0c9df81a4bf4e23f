/*
 * Static helpers returning the app's package name via PackageManager and a version name fixed in
 * code rather than read from the installed package.
 */
package com.brivarex.fintechapp.journey.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 应用信息
 */

public class AppInfo {

    private AppInfo(){

    }

    /**
     * 获取自身应用包名
     */
    public static String getAppPackageName(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo packInfo = pm.getPackageInfo(context.getPackageName(),0);
            new StringBuilder().append("自身包名为：").append(packInfo);
            return packInfo.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.INSTANCE.logException(e);
        }
        // Reached only when the lookup throws; callers then get an empty string, never null.
        return "";
    }

    /**
     * 获取版本名
     */
    public static String getVersionName() {
        return "3.11.0";
    }
}
