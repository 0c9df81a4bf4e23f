/*
 * Extension helpers on a request-parameter HashMap. Each one writes fixed keys into the receiver
 * and returns that same map, so calls chain into one request body. Keys are plain overwrites, so
 * when two helpers write the same key, the later call wins; for example, putDeviceInfo and
 * putVersion both set "version". Values come from device, session and app-state singletons, read
 * at the moment of the call.
 */
package com.brivarex.fintechapp.journey.common.manager

import android.os.Build
import app.audio.AppSessionState
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.getScreenHeight
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.utils.AppInfo
import com.brivarex.fintechapp.journey.common.utils.DeviceIdHelper
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.common.utils.LocalNetworkInfo
import com.brivarex.fintechapp.journey.common.utils.UserSession

/**
 * 设置path
 */
fun HashMap<String, Any>.putPath(value: String): HashMap<String, Any> {
    this["path"] = value
    return this
}

/**
 * 设置设备信息
 */
fun HashMap<String, Any>.putDeviceInfo(isNeedDeviceID: Boolean = true): HashMap<String, Any> {
    // Passing false leaves out deviceId and ip, but brand, model and version are still written.
    if (isNeedDeviceID) {
        this["deviceId"] = DeviceIdHelper.getDeviceId()
        this["ip"] = LocalNetworkInfo.getLocalIpv4Address()
    }
    this["inc"] = Build.BRAND
    this["model"] = Build.MODEL
    this["version"] = AppInfo.getVersionName()
    return this
}

/**
 * 设置地址定位
 */
fun HashMap<String, Any>.putLocation(
    latitude: Double,
    longitude: Double,cityName:String
): HashMap<String, Any> {
    this["cityName"] = cityName
    this["latitude"] = latitude
    this["longitude"] = longitude
    return this
}

/**
 * 设置定位开关
 */
fun HashMap<String, Any>.putOpen(isOpened: Boolean): HashMap<String, Any> {
    // Stored as an integer flag: true becomes 1 and false becomes 0.
    this["open"] = if (isOpened) 1 else 0
    return this
}

/**
 * 设置屏幕信息
 */
fun HashMap<String, Any>.putScreenSize(): HashMap<String, Any> {
    this["width"] = getScreenWidth()
    this["height"] = getScreenHeight()
    // The status bar height is read through the application instance and passed through
    // autoSizeDpToPx. The two values below are fixed constants, not measured.
    this["statusHeight"] = autoSizeDpToPx(DisplayUtils.getStatusBarHeight(MainApplication.requireInstance()))
    this["navigationHeight"] = 44
    this["tabBarHeight"] = 0
    return this
}

/**
 * 设置手机号和用户id
 */
fun HashMap<String, Any>.putPhoneAndUserId(): HashMap<String, Any> {
    // The saved user response is loaded once for each field. A null phone or userId becomes an
    // empty string, and userId is sent as text.
    this["phone"] = UserSession.loadUserResp(MainApplication.requireInstance()).phone ?: ""
    this["userId"] = UserSession.loadUserResp(MainApplication.requireInstance()).userId?.toString() ?: ""
    return this
}

/**
 * 设置版本
 */
fun HashMap<String, Any>.putVersion(): HashMap<String, Any> {
    this["version"] = AppInfo.getVersionName()
    return this
}

/**
 * 设置播放状态
 */
fun HashMap<String, Any>.putPlayStatus(status: Int? = null): HashMap<String, Any> {
    // An explicit status wins; null falls back to AppSessionState.retryCount.
    this["playStatus"] = status ?: AppSessionState.retryCount
    this["articleId"] = AppSessionState.deviceId
    return this
}

/**
 * 设置图片参数信息
 */
fun HashMap<String, Any>.putImage(base64: String): HashMap<String, Any> {
    this["image"] = base64
    return this
}

/**
 * 设置wifi信息
 */
fun HashMap<String, Any>.putWifi(): HashMap<String, Any> {
    // Written as 1 when LocalNetworkInfo reports Wi-Fi, otherwise 0.
    this["isWiFi"] =  if(LocalNetworkInfo.isWifi(MainApplication.getContext())) 1 else 0
    return this
}

/**
 * 设置open信息
 */
fun HashMap<String, Any>.putOpenIds(openId:String,unionId:String): HashMap<String, Any> {
    this["pinfOpenId"] =openId
    this["pinfUnionId"] =unionId

    return this
}

/**
 * 设置Token
 */
fun HashMap<String, Any>.putToken(): HashMap<String, Any> {
    this["token"] = UserSession.getToken()
    return this
}
