/*
 * Keeps the app's small persisted settings in one Android SharedPreferences file and gives most
 * values a getter and a setter. Every accessor goes through getSharedPreferences(), which opens a
 * file named from the environment name plus PREF_NAME. Writes use apply(), either directly or
 * through the private editor-lambda overload. Some keys carry a suffix: the current user id from
 * UserSession for per-account values, the date of first use for once-a-day splash and ad marks,
 * the environment for the splash id, and the app version name for download marks. The file name,
 * the splash-id key and the date suffix are computed once, so they change only in a new process.
 */
package com.brivarex.fintechapp.journey.common.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

import androidx.annotation.VisibleForTesting
import androidx.core.content.edit

import com.google.gson.Gson
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.enum_.Flavor
import com.brivarex.fintechapp.journey.wealth.fragments.NewAccountFragment

/**
 * A single process-wide holder. Every reader and writer opens the same preferences file, so a
 * value written with apply() is visible to the next read in the same process at once, before it
 * reaches disk.
 */
object SharedPrefsManager {
    /** The object itself, for callers that reach it through `instance`. */
    @JvmStatic
    val instance: SharedPrefsManager
        get() = this

    /**
     * Resolved on first use. Only the per-user accessors and getCurrentVersion need it; the file
     * itself is opened through MainApplication.getInstance() directly.
     */
    private val appContext: MainApplication by lazy { MainApplication.getInstance() }
    /**
     * Formatted once, on first access, from the clock at that moment. Date-suffixed keys keep
     * using that day's text until the process restarts. For example, if the process first reads it
     * late in the evening and is still running after midnight, getIsNeedShowAd() still reads the
     * previous day's entry.
     */
    private val yearMonthDay: String by lazy {
        TradeTimeUtils.formatDate(
            System.currentTimeMillis(),
            "yyyy-MM-dd"
        )
    }

    /**
     * Built once, when the object initialises, from the stored environment name. A later
     * setEnvironmentName() changes which file is opened only in a new process; until then every
     * accessor keeps using the file chosen at start.
     */
    private val prefsName = getEnvironmentName() + PREF_NAME
    /**
     * Null until isDesensitize() or setDesensitize() fills it. After that, reads come from memory.
     * Both the desensitize property and setDesensitize() refresh it, so writes through either path
     * keep it in step with the stored type.
     */
    private var desensitizeCache: Boolean? = null

    /**
     * Includes the environment address, so each environment keeps its own splash id. Like
     * prefsName, it is fixed when the object initialises.
     */
    private val openDisplayUrlKey = "open_display_url" + getEnvironment()

    /**
     * Stored under the public file-level key USER_LOGIN_SEND_TIME, through the editor-lambda
     * overload, which applies the edit.
     */
    fun setUserLoginSendTime(time: Long){
        getSharedPreferences { putLong(USER_LOGIN_SEND_TIME, time) }
    }

    /**
     * Returns 0 when no send time was ever stored.
     */
    fun getAppVerifyCodeSendTime(): Long {
        return getSharedPreferences().getLong(KEY_APP_VERIFY_CODE_SEND_TIME, 0)
    }

    fun setAppVerifyCodeSendTime(time: Long) {
        getSharedPreferences { putLong(KEY_APP_VERIFY_CODE_SEND_TIME, time) }
    }

    /** The grayscale (mourning) theme switch, under the name the dialogs read it by. */
    fun isPrivacyMode(): Boolean = isGrayscaleEnabled()

    /** The signed-in user's stored key material, password and masked number; cleared on logout. */
    fun setAes(aes: String) = getSharedPreferences().edit().putString(KEY_AES, aes).apply()

    /**
     * getString can return null, and that null is turned into "", so callers always get a non-null
     * string.
     */
    fun getAes(): String = getSharedPreferences().getString(KEY_AES, "") ?: ""

    fun setPwd(pwd: String) = getSharedPreferences().edit().putString(KEY_PWD, pwd).apply()

    fun getPwd(): String = getSharedPreferences().getString(KEY_PWD, "") ?: ""

    fun setPhanMsisdn(msisdn: String) = getSharedPreferences().edit().putString(KEY_PHAN_MSISDN, msisdn).apply()

    fun getPhanMsisdn(): String = getSharedPreferences().getString(KEY_PHAN_MSISDN, "") ?: ""

    /** Whether the next start of the main page is the first one since sign-in. */
    fun setFirstEnterMain(first: Boolean) = getSharedPreferences().edit().putBoolean(KEY_FIRST_ENTER_MAIN, first).apply()

    /**
     * Defaults to true, so a fresh install, or a file without this key, counts as the first entry.
     */
    fun isFirstEnterMain(): Boolean = getSharedPreferences().getBoolean(KEY_FIRST_ENTER_MAIN, true)

    /** Drops what belongs to the signed-in user: key material, password and masked number. */
    fun logout() {
        // Removes only these three keys in one edit. The first-enter flag and every key suffixed
        // with the user id (user type, guides, sort orders, protocol time) stay in the file.
        getSharedPreferences().edit().remove(KEY_AES).remove(KEY_PWD).remove(KEY_PHAN_MSISDN).apply()
    }

    /** The user's city as JSON ([com.brivarex.fintechapp.journey.home.beans.NewCityInfo]); empty when none. */
    fun saveCityInfo(json: String) = getSharedPreferences().edit().putString(KEY_CITY_INFO, json).apply()

    /**
     * Returns "" when no city was saved, never null.
     */
    fun getCityInfo(): String = getSharedPreferences().getString(KEY_CITY_INFO, "") ?: ""

    /**
     * These key names are private to the object. The file-level constants at the bottom are public
     * and can be used outside it.
     */
    private const val KEY_CITY_INFO = "city_info"
    private const val KEY_AES = "user_aes"
    private const val KEY_PWD = "user_pwd"
    private const val KEY_PHAN_MSISDN = "user_phan_msisdn"
    private const val KEY_FIRST_ENTER_MAIN = "first_enter_main"

    /**
     * A global flag, not keyed per user. It defaults to false when read.
     */
    fun setHomeLoginGuide(isHomeGuide: Boolean) {
        getSharedPreferences().edit().putBoolean("home_login_is_guide", isHomeGuide).apply()
    }

    fun isHomeLoginGuide(): Boolean {
        return getSharedPreferences().getBoolean("home_login_is_guide", false)
    }

    /**
     * 开屏广告开关
     */
    fun setShowOpenDisplay(isShow: Boolean) {
        // Read by isShowOpenDisplay(). setIsNeedShowOpenDisplay() also turns it back on.
        getSharedPreferences().edit().putBoolean("show_open_display", isShow).apply()
    }

    fun isShowOpenDisplay(): Boolean {
        // Defaults to true, so the splash ad counts as enabled until it is switched off.
        return getSharedPreferences().getBoolean("show_open_display", true)
    }

    /**
     * The comparison must run before the write below. Once the new id is stored, updateNewestUrl()
     * would always see it as equal. When the id is unchanged, the is_newest_url flag is left as it
     * was.
     */
    fun setOpenDisplayUrl(fileId: String) {
        if (getOpenDisplayUrl() != fileId) {
            // Runs while the old id is still stored, so here it always records true.
            updateNewestUrl(fileId)
        }
        // Writes under the environment-specific key, the same one getOpenDisplayUrl() reads.
        getSharedPreferences().edit().putString(openDisplayUrlKey, fileId).apply()
    }

    /**
     * Records whether fileId differs from the id currently stored, which makes the call order
     * matter. Called before the new id is written, it gives true; called after, with the same id,
     * it gives false.
     */
    fun updateNewestUrl(fileId: String) {
        getSharedPreferences().edit().putBoolean("is_newest_url", getOpenDisplayUrl() != fileId)
            .apply()
    }

    /**
     * Returns "" when this environment has no splash id yet.
     */
    fun getOpenDisplayUrl(): String {
        return getSharedPreferences().getString(openDisplayUrlKey, "") ?: ""
    }

    fun setOpenDisplayContent(content: String) {
        getSharedPreferences().edit().putString("open_display_content", content).apply()
    }

    fun getOpenDisplayContent(): String {
        return getSharedPreferences().getString("open_display_content", "") ?: ""
    }

    /**
     * The three target-link fields (url, type, id) have only setters in this object. clearAdInfo()
     * blanks them.
     */
    fun setOpenDisplayTargetLinkUrl(content: String) {
        getSharedPreferences().edit().putString("open_display_target_link_url", content).apply()
    }

    fun setOpenDisplayTargetLinkType(content: String) {
        getSharedPreferences().edit().putString("open_display_target_link_type", content).apply()
    }

    fun setOpenDisplayTargetLinkId(content: String) {
        getSharedPreferences().edit().putString("open_display_target_link_id", content).apply()
    }

    fun setOpenDisplayTitle(title: String) {
        getSharedPreferences().edit().putString("open_display_title", title).apply()
    }

    fun getOpenDisplayTitle(): String {
        return getSharedPreferences().getString("open_display_title", "") ?: ""
    }

    fun setOpenDisplayType(title: String) {
        getSharedPreferences().edit().putString("open_display_type", title).apply()
    }

    fun getOpenDisplayType(): String {
        return getSharedPreferences().getString("open_display_type", "") ?: ""
    }

    /**
     * Applies whatever duration the caller passes; nothing here checks the range.
     */
    fun setOpenDisplayDuration(duration: Int) {
        getSharedPreferences().edit().putInt("open_display_duration", duration).apply()
    }

    /**
     * Falls back to 3 when no duration was stored.
     */
    fun getOpenDisplayDuration(): Int {
        return getSharedPreferences().getInt("open_display_duration", 3)
    }

    fun setOpenDisplayElement(title: String) {
        getSharedPreferences().edit().putString("open_display_element", title).apply()
    }

    fun getOpenDisplayElement(): String {
        return getSharedPreferences().getString("open_display_element", "") ?: ""
    }

    fun setDownloaderName(name: String) {
        getSharedPreferences().edit().putString("downloader_name", name).apply()
    }

    fun getDownloaderName(): String {
        return getSharedPreferences().getString("downloader_name", "") ?: ""
    }

    fun setDownloaderPath(path: String) {
        getSharedPreferences().edit().putString("downloader_path", path).apply()
    }

    fun getDownloaderPath(): String {
        return getSharedPreferences().getString("downloader_path", "") ?: ""
    }

    /**
     * clearAdInfo() does not blank this value, so it survives an ad reset.
     */
    fun setOpenDisplayDownloadUrl(url: String) {
        getSharedPreferences().edit().putString("open_display_download_url", url).apply()
    }

    fun setOpenDisplayUrlPath(path: String) {
        getSharedPreferences().edit().putString("open_display_url_path", path).apply()
    }

    fun getOpenDisplayUrlPath(): String {
        return getSharedPreferences().getString("open_display_url_path", "") ?: ""
    }

    /** The open-screen ad link's login flag (1 = sign in before opening it), read with its link. */
    fun setOpenDisplayLoginFlag(flag: Int) {
        getSharedPreferences().edit().putInt("open_display_login_flag", flag).apply()
    }

    /**
     * Defaults to 0, so an ad stored without a flag reads as "no sign-in needed".
     */
    fun getOpenDisplayLoginFlag(): Int = getSharedPreferences().getInt("open_display_login_flag", 0)

    /**
     * Turns the splash switch on first, then stamps today's date-keyed entry. needNow stores 0
     * instead of the current time, which reads the same as "nothing stored today".
     */
    fun setIsNeedShowOpenDisplay(needNow: Boolean = false) {
        setShowOpenDisplay(true)
        getSharedPreferences().edit()
            .putLong(
                "is_need_show_open_display" + yearMonthDay,
                if (needNow) 0 else System.currentTimeMillis()
            ).apply()
    }

    /**
     * Returns 0 both when nothing was stored under today's key and when the last call passed
     * needNow = true. The two cases cannot be told apart.
     */
    fun getIsNeedShowOpenDisplay(): Long {
        return getSharedPreferences().getLong(
            "is_need_show_open_display" + yearMonthDay,
            0
        )
    }

    /**
     * Same scheme as the splash mark, under its own date-keyed name: either the current time in
     * ms, or 0 when needNow is set.
     */
    fun setIsNeedShowAd(needNow: Boolean = false) {
        getSharedPreferences().edit()
            .putLong(
                "is_need_show_ad" + yearMonthDay,
                if (needNow) 0 else System.currentTimeMillis()
            ).apply()
    }

    /**
     * Returns 0 on the first read of a new day, or after setIsNeedShowAd(true). isAdNeedUpdate()
     * relies on this.
     */
    fun getIsNeedShowAd(): Long {
        return getSharedPreferences().getLong("is_need_show_ad" + yearMonthDay, 0)
    }

    /**
     * Uses a different key from setIsNeedShowOpenDisplay() ("is_need_open_display" rather than
     * "is_need_show_open_display"), so neither write overwrites the other.
     */
    fun recordOpenDisplayTime() {
        getSharedPreferences().edit()
            .putLong("is_need_open_display" + yearMonthDay, System.currentTimeMillis()).apply()
    }

    /**
     * Stores the inverse of "equals 1". For example, isJudge = 1 stores false, while 0 or 2 stores
     * true. The key is date-suffixed, so each day starts unset.
     */
    fun setOpenDisplayJudge(isJudge: Int) {
        getSharedPreferences().edit()
            .putBoolean("open_display_judge" + yearMonthDay, isJudge != 1).apply()
    }

    /**
     * Reads false on a new day, or when setOpenDisplayJudge(1) was the last call.
     */
    fun isOpenDisplayJudge(): Boolean {
        return getSharedPreferences().getBoolean("open_display_judge" + yearMonthDay, false)
    }


    /**
     * Setter only here; the value is kept under an un-dated key.
     */
    fun setHotLauncherOpenDisplay(isHotLauncher: Boolean) {
        getSharedPreferences().edit().putBoolean("hot_launcher_open_display", isHotLauncher).apply()
    }

    /**
     * Date-suffixed, so the flag starts unset each day the process starts.
     */
    fun setHomeListener(isListener: Boolean) {
        getSharedPreferences().edit()
            .putBoolean("home_listener" + yearMonthDay, isListener).apply()
    }

    /**
     * Kept as a single raw string. The caller chooses its format.
     */
    fun setSearchFundRecord(click: String) {
        getSharedPreferences().edit().putString("search_fund_record", click).apply()
    }


    /**
     * Defaults to "" when nothing is stored, although the return type allows null.
     */
    fun getSearchFundRecord(): String? {
        return getSharedPreferences().getString("search_fund_record", "")
    }

    fun setSearchAllRecord(click: String) {
        getSharedPreferences().edit().putString("search_all_record", click).apply()
    }

    fun getSearchAllRecord(): String? {
        return getSharedPreferences().getString("search_all_record", "")
    }

    /**
     * Defaults to true when read, so the bottom area shows until it is turned off.
     */
    fun setSearchBottomShow(isShow: Boolean) {
        getSharedPreferences().edit().putBoolean("search_bottom_is_show", isShow).apply()
    }

    fun isSearchBottomShow(): Boolean {
        return getSharedPreferences().getBoolean("search_bottom_is_show", true)
    }

    /**
     * Returns "" when nothing was copied yet.
     */
    fun getScoreExchangeCopyData(): String? {
        val preference = getSharedPreferences()
        return preference.getString(SCORE_EXCHANGE_COPY_DATA, "")
    }

    fun setScoreExchangeCopyData(data: String) {
        getSharedPreferences { putString(SCORE_EXCHANGE_COPY_DATA, data) }
    }

    /**
     * 是否获取到了app_version_medal_download
     */
    fun setAppVersionMedalDownload() {
        // Stores a fixed version literal. isAppVersionMedalDownloadOutdated() compares against the
        // same literal, so the two must be changed together.
        getSharedPreferences().edit().putString("app_version_medal_download", "3.11.0").apply()
    }

    /**
     * Returns true before the first setAppVersionMedalDownload() and whenever the stored text
     * differs from the literal. It becomes false only after that setter has run.
     */
    fun isAppVersionMedalDownloadOutdated(): Boolean {
        return "3.11.0" != getSharedPreferences().getString("app_version_medal_download", "")
    }

    /**
     * A null argument is stored as 2, the same value the getter returns when the key is missing.
     * So null, unset and removed all read alike.
     */
    fun setPwpAuthorization(b: Int?) {
        getSharedPreferences().edit().putInt("pwp_authorization", b ?: 2).apply()
    }

    fun getPwpAuthorization(): Int {
        return getSharedPreferences().getInt("pwp_authorization", 2)
    }

    /**
     * After removal, getPwpAuthorization() reads the default 2.
     */
    fun removePwpAuthorization() {
        getSharedPreferences().edit().remove("pwp_authorization").apply()
    }

    /**
     * The key starts with the current user's id, so each account keeps its own flag. The user
     * comes from UserSession.loadUserResp.
     */
    fun setDeleteFlowLight(mDeleteCount: Boolean) {
        val user = UserSession.loadUserResp(appContext)
        getSharedPreferences().edit().putBoolean(user.userId.toString() + "-" + "delete_flow_Light", mDeleteCount).apply()
    }
    fun isDeleteFlowLight(): Boolean {
        val user = UserSession.loadUserResp(appContext)
        return getSharedPreferences().getBoolean( user.userId.toString() + "-" + "delete_flow_Light", false)
    }

    /**
     * Keyed per user by suffixing the user id.
     */
    fun setAppUserType(type: Int) {
        val user = UserSession.loadUserResp(appContext)
        getSharedPreferences().edit().putInt( "app_user_type-" +  user.userId, type).apply()
    }

    fun getAppUserType(): Int {
        val user = UserSession.loadUserResp(appContext)
        // Returns -1 when this user has no stored type.
        return getSharedPreferences().getInt("app_user_type-" +  user.userId, -1)
    }

    /**
     * Keeps the timestamp as text, under an un-dated key.
     */
    fun setRunningLowSdkVersion(timeStamp: String) {
        getSharedPreferences { putString("running_low_sdk_version", timeStamp) }
    }
    fun getRunningLowSdkVersion(): String? {
        val sharedPreferences: SharedPreferences = getSharedPreferences()
        // Uses null as its default, unlike most string getters here, so callers can tell "never
        // set" apart.
        return sharedPreferences.getString("running_low_sdk_version", null)
    }

    /**
     * 是否正在下载版本
     */
    fun setAppUpdateStatus(status: Boolean) {
        getSharedPreferences().edit().putBoolean("app_update_status", status).apply()
    }

    fun isAppUpdateStatus(): Boolean {
        // Defaults to false when no download state is stored.
        return getSharedPreferences().getBoolean("app_update_status", false)
    }

    /**
     * 获取App Update查询接口请求失败次数
     */
    fun getAppUpdateApiRequestFailedCount(): Int {
        // Defaults to 0. The setter overwrites the count; nothing here increments it.
        return getSharedPreferences().getInt("APP_UPDATE_API_REQUEST_FAILED_COUNT",0)
    }

    /**
     * 设置App Update查询接口请求失败次数
     */
    fun setAppUpdateApiRequestFailedCount(count: Int) {
        getSharedPreferences().edit().putInt("APP_UPDATE_API_REQUEST_FAILED_COUNT", count).apply()
    }



    /**  脱敏 **/
    fun isDesensitize(): Boolean {
        // Fills the cache from storage on first call. A stored 2 means desensitized. The default
        // 1, and any other value, give false.
        if (desensitizeCache == null) {
            desensitizeCache = (getDesensitize() == 2)
        }
        return desensitizeCache!!
    }
    fun setDesensitize(type: Int) {
        // Updates three things in order: the fragment's static visibility flag, the cache, and the
        // stored type. For example, type 1 gives visible=true and cache=false; type 2 gives
        // visible=false and cache=true; any other value makes both false.
        NewAccountFragment.isAmountVisible = (type == 1)
        desensitizeCache = (type == 2)
        getSharedPreferences { putInt("desensitize", type) }
    }
    fun getDesensitize(): Int {
        // Defaults to 1, which isDesensitize() treats as "not desensitized".
        return getSharedPreferences().getInt("desensitize", 1)
    }

    fun setSnsVideoSlideGuide( b: Boolean) {
        getSharedPreferences { putBoolean("sns_video_slide_guide", b) }
    }

    fun isSnsVideoSlideGuide(): Boolean {
        // Defaults to false.
        return getSharedPreferences().getBoolean("sns_video_slide_guide", false)
    }

    fun getBadgeCount(): Int {
        // Defaults to 0 when no count is stored.
        return getSharedPreferences().getInt("badge_count", 0)
    }

    fun setBadgeCount(count: Int) {
        getSharedPreferences { putInt("badge_count", count) }
    }

    /**
     * Per-user; returns 0 when this user has no recorded protocol time.
     */
    fun getUserOtherProtocolTime(): Long {
        val user = UserSession.loadUserResp(appContext)
        return getSharedPreferences().getLong("USER_OTHER_PROTOCOL-" + user.userId, 0)
    }

    fun setUserOtherProtocolTime(time: Long) {
        val user = UserSession.loadUserResp(appContext)
        // Keyed by the current user's id through the editor-lambda overload.
        getSharedPreferences {  putLong("USER_OTHER_PROTOCOL-" + user.userId, time)  }
    }

    fun isLeekBackTips(): Boolean {
        // Defaults to false.
        return getSharedPreferences().getBoolean("LEEK_BACK_TIPS",false)
    }

    fun setLeekBackTips(b: Boolean) {
        getSharedPreferences().edit().putBoolean("LEEK_BACK_TIPS", b).apply()
    }

    fun isLeekNoticeAuthDialogSwitch(): Boolean {
        // Defaults to false.
        return getSharedPreferences().getBoolean("LEEK_NOTICE_AUTH_DIALOG_SWITCH",false)
    }

    fun setLeekNoticeAuthDialogSwitch(b: Boolean) {
        getSharedPreferences().edit().putBoolean("LEEK_NOTICE_AUTH_DIALOG_SWITCH", b).apply()
    }

    /**  账户控制开关 **/
    fun setAccountReserveSwitchStatus(status: Boolean) {
        // These account-page switches are global, not keyed per user, and all read false until
        // set.
        getSharedPreferences().edit().putBoolean("account_reserve_switch_status", status).apply()
    }
    fun isAccountReserveSwitchStatus(): Boolean {
        return getSharedPreferences().getBoolean("account_reserve_switch_status", false)
    }

    fun setAccountAssetsSwitchStatus(status: Boolean) {
        getSharedPreferences().edit().putBoolean("account_assets_switch_status", status).apply()
    }
    fun isAccountAssetsSwitchStatus(): Boolean {
        return getSharedPreferences().getBoolean("account_assets_switch_status", false)
    }

    fun setAccountPlatformSwitchStatus(status: Boolean) {
        getSharedPreferences().edit().putBoolean("account_platform_switch_status", status).apply()
    }
    fun isAccountPlatformSwitchStatus(): Boolean {
        return getSharedPreferences().getBoolean("account_platform_switch_status", false)
    }

    fun setAccountTargetSwitchStatus(status: Boolean) {
        getSharedPreferences().edit().putBoolean("account_target_switch_status", status).apply()
    }
    fun isAccountTargetSwitchStatus(): Boolean {
        return getSharedPreferences().getBoolean("account_target_switch_status", false)
    }

    fun setAccountPropertyPlatformStatus(status: Boolean) {
        getSharedPreferences().edit().putBoolean("account_property_platform_status", status).apply()
    }
    fun isAccountPropertyPlatformStatus(): Boolean {
        return getSharedPreferences().getBoolean("account_property_platform_status", false)
    }

    fun setAccountPropertyTargetSwitchStatus(status: Boolean) {
        getSharedPreferences().edit().putBoolean("account_property_target_switch_status", status).apply()
    }
    fun isAccountPropertyTargetSwitchStatus(): Boolean {
        return getSharedPreferences().getBoolean("account_property_target_switch_status", false)
    }

    fun setAccountPropertySpecialStatus(status: Boolean) {
        getSharedPreferences().edit().putBoolean("account_property_special_status", status).apply()
    }
    fun isAccountPropertySpecialStatus(): Boolean {
        return getSharedPreferences().getBoolean("account_property_special_status", false)
    }

    /**
     * Defaults to false when read.
     */
    fun setAccountDetailAccountPop(b:Boolean){
        getSharedPreferences().edit().putBoolean("account_detail_account_pop", b).apply()
    }
    fun isAccountDetailAccountPop():Boolean{
        return getSharedPreferences().getBoolean("account_detail_account_pop", false)
    }

    /** 权益弹框状态标记 **/
    fun setWelfareBtnStatus(status: HashMap<String, String>?) {
        // A null map leaves the previously stored JSON in place. A non-null map is serialised with
        // Gson and replaces it.
        status?.let {
            getSharedPreferences().edit()
                .putString("WELFARE_BTN_STATUS", Gson().toJson(it)).apply()
        }
    }
    fun getWelfareBtnStatus(): HashMap<String, String>? {
        // Returns null when the key is missing or holds "". The string is read from storage again
        // below for parsing.
        return if (TextUtils.isEmpty(getSharedPreferences().getString("WELFARE_BTN_STATUS", ""))) {
            null
        } else {
            // Gson parses into a raw HashMap. The values are what the setter wrote, since that
            // setter only takes HashMap<String, String>.
            val statusData =
                Gson().fromJson(getSharedPreferences().getString("WELFARE_BTN_STATUS", ""),
                    HashMap::class.java)
            // Only the outer type is checked; the element types are taken on trust from how the
            // setter stored them.
            if (statusData is HashMap<*, *>) {
                statusData as HashMap<String, String>
            } else {
                null
            }
        }
    }

    fun setJiuYanTypeValue(content: Int) {
        getSharedPreferences().edit().putInt("jiu_yan_type", content).apply()
    }

    fun getJiuYanType(): Int {
        // Defaults to 1 when no type is stored.
        return getSharedPreferences().getInt("jiu_yan_type", 1)
    }

    fun getPrivateActiveId(): String {
        // Returns "" when no id is stored.
        return getSharedPreferences().getString("PRIVATE_ACTIVE_ID", "") ?: ""
    }

    fun setPrivateActiveId(id: String) {
        getSharedPreferences().edit().putString("PRIVATE_ACTIVE_ID", id).apply()
    }

    /**
     * Setter only here.
     */
    fun setPrivateActiveCode(str: String) {
        getSharedPreferences().edit().putString("PRIVATE_ACTIVE_CODE", str).apply()
    }


    fun isSaveExpand(): Boolean {
        // Defaults to true, so the section starts expanded.
        return getSharedPreferences().getBoolean("save_expand", true)
    }

    fun setSaveExpand(expand: Boolean) {
        getSharedPreferences().edit().putBoolean("save_expand", expand).apply()
    }


    /**
     * Takes effect for getEnvironment() at once. prefsName and openDisplayUrlKey, however, keep
     * the value they had at start.
     */
    fun setEnvironment(url: String) {
        getSharedPreferences {
            putString("environment", url)
        }
    }

    /**
     * When Flavor.PROD's value equals "prod", the fixed production address is returned and the
     * stored value is ignored.
     */
    fun getEnvironment(): String {
        // Prod flavor不能更改域名
        return if ("prod" == Flavor.PROD.value) {
            "https://m.prod.app.example/"
        } else {
            // Without a stored environment, it falls back to the same fixed production address.
            getSharedPreferences().getString("environment", null) ?: return "https://m.prod.app.example/"
        }
    }

     /**
      * Only read when prefsName is built, so a change here affects the file name only after a
      * restart.
      */
     fun setEnvironmentName(url: String) {
        getSharedPreferences {
            putString("environment_name", url)
        }
    }

     /**
      * Feeds prefsName, so it reads the file while the object is being initialised.
      */
     fun getEnvironmentName(): String {
        // Prod flavor不能更改域名
        return if ("prod" == Flavor.PROD.value) {
            Flavor.PROD.value
        } else {
            // Returns "" when no name was stored.
            getSharedPreferences().getString("environment_name", "") ?: ""
        }
    }

    fun setFindCalendarGuide(_guide: Int) {
        getSharedPreferences {
            putInt("find_calendar_guide", _guide)
        }
    }

    /**
     * Defaults to 1.
     */
    fun getFindCalendarGuide(): Int {
        return getSharedPreferences().getInt("find_calendar_guide", 1)
    }

    /**  个性化推荐开关 **/
    fun setPersonalizationSwitch(b:Boolean){
        getSharedPreferences { putBoolean("PERSONALIZATION_SWITCH", b) }
    }

    fun isPersonalizationSwitch(): Boolean {
        // Defaults to true, so personalised recommendations count as on until switched off.
        return getSharedPreferences().getBoolean("PERSONALIZATION_SWITCH",true)
    }


    /**
     * Defaults to "", which means no dates have been recorded yet.
     */
    fun getVipInputTipShow(): String? {
        return getSharedPreferences().getString("vip_input_tip_show", "")
    }

    fun setVipInputTipShow(showDates: String) {
        getSharedPreferences().edit().putString("vip_input_tip_show", showDates).apply()
    }

    /** The server's root address, from the environment setting; requests go to baseUrl + "api/". */
    @get:JvmName("baseUrlValue")
    val baseUrl: String
        get() = getEnvironment()

    /**
     * The property above renames its JVM getter to baseUrlValue, because its default name would be
     * getBaseUrl and clash with this function. Both return getEnvironment().
     */
    fun getBaseUrl(): String = getEnvironment()

    /** The root the web pages load from: the same environment host. */
    fun getWebBaseUrl(): String = getEnvironment()

    /**
     * Returns the same environment address as getWebBaseUrl().
     */
    fun getH5BaseUrl(): String = getEnvironment()

    /** The consent mark of the first-run privacy dialog; empty until the user agreed. */
    fun getRpk(): String = getSharedPreferences().getString("rpk", "") ?: ""

    /**
     * Stored through the editor-lambda overload.
     */
    fun setRpk(value: String) {
        getSharedPreferences { putString("rpk", value) }
    }

    /** The research page type last opened (1 or 2); the commune link with type 0 reopens it. */
    fun saveResearchType(type: Int) {
        getSharedPreferences { putInt("research_type", type) }
    }

    /**
     * Returns 1 until saveResearchType() has run.
     */
    fun defaultCommuneType(): Int = getSharedPreferences().getInt("research_type", 1)

    /*
     * Values the home, find, live and account screens keep between runs (their readers and
     * writers name them). Strings default to "", flags to false, counters to 0.
     */
    fun getCityId(): String = getSharedPreferences().getString("city_id", "") ?: ""

    /**
     * Returns "" when no key was saved.
     */
    fun getAuthSdkKey(): String = getSharedPreferences().getString("auth_sdk_key", "") ?: ""

    /**
     * The expression body returns the Unit of the lambda overload.
     */
    fun setAuthSdkKey(key: String) = getSharedPreferences { putString("auth_sdk_key", key) }

    fun setAuthEnabled(enabled: Boolean) = getSharedPreferences { putBoolean("auth_enabled", enabled) }

    /**
     * Defaults to false.
     */
    fun isUserTagChanged(): Boolean = getSharedPreferences().getBoolean("user_tag_changed", false)

    fun getUserTags(): String = getSharedPreferences().getString("user_tags", "") ?: ""

    /** Forgets the stored splash ad, so the next home load fetches a new one. */
    fun clearAdInfo() {
        // Writes "" rather than removing the keys. The splash id, type, duration, download url and
        // login flag are left alone, so setOpenDisplayUrl() still compares against the old id.
        setOpenDisplayContent("")
        setOpenDisplayTitle("")
        setOpenDisplayElement("")
        setOpenDisplayTargetLinkUrl("")
        setOpenDisplayTargetLinkType("")
        setOpenDisplayTargetLinkId("")
        setOpenDisplayUrlPath("")
    }

    /** True once the stored splash ad is older than today (or none was stored). */
    fun isAdNeedUpdate(): Boolean = getIsNeedShowAd() == 0L

    /**
     * Defaults to false when read.
     */
    fun isBuoyShown(): Boolean = getSharedPreferences().getBoolean("buoy_shown", false)

    fun getBuoyText(): String = getSharedPreferences().getString("buoy_text", "") ?: ""

    /** The version code of the installed app. */
    fun getCurrentVersion(): Long = appContext.packageManager.getPackageInfo(appContext.packageName, 0).longVersionCode

    /**
     * Returns null until saveFindTabs() has run, so callers can use their own default order.
     */
    fun getFindTabOrder(): String? = getSharedPreferences().getString("find_tab_order", null)

    fun saveFindTabs(order: String) = getSharedPreferences { putString("find_tab_order", order) }

    /**
     * Defaults to 1.
     */
    fun getFindTipsState(): Int = getSharedPreferences().getInt("find_tips_state", 1)

    fun setFindTipsState(state: Int) = getSharedPreferences { putInt("find_tips_state", state) }

    /**
     * Reads any long key from this file and returns 0 when the key is missing.
     */
    fun getLong(key: String): Long = getSharedPreferences().getLong(key, 0L)

    /** The signed-in user's id as text ("" when signed out). */
    fun getUserIdentifier(): String = UserSession.getCachedUserResp()?.userId?.toString() ?: ""

    /**
     * A one-way flag: markActivationReported() sets it, and nothing here clears it.
     */
    fun isActivationReported(): Boolean = getSharedPreferences().getBoolean("activation_reported", false)

    fun markActivationReported() = getSharedPreferences { putBoolean("activation_reported", true) }

    /**
     * Becomes true through setActiveGuideShown(), and nothing here resets it.
     */
    fun isActiveGuideShown(): Boolean = getSharedPreferences().getBoolean("active_guide_shown", false)

    fun setActiveGuideShown() = getSharedPreferences { putBoolean("active_guide_shown", true) }

    /**
     * Defaults to false.
     */
    fun isHotWindVaneExpanded(): Boolean = getSharedPreferences().getBoolean("hot_wind_vane_expanded", false)

    fun saveHotWindVaneExpanded(expanded: Boolean) = getSharedPreferences { putBoolean("hot_wind_vane_expanded", expanded) }

    /**
     * Shares its key with setMarcoGuideShown().
     */
    fun isShownMacroscopicPop(): Boolean = getSharedPreferences().getBoolean("macro_guide_shown", false)

    fun setMarcoGuideShown() = getSharedPreferences { putBoolean("macro_guide_shown", true) }

    /** Notes when the update prompt was closed, so it is not shown again the same day. */
    fun recordUpdatePrompt(context: Context) =
        getSharedPreferences { putLong("update_prompt_time", System.currentTimeMillis()) }

    /**
     * Stamps the current time in ms; nothing here reads it back.
     */
    fun saveMarketingAdShown() = getSharedPreferences { putLong("marketing_ad_shown_time", System.currentTimeMillis()) }

    fun setPushDialogShown(shown: Boolean) = getSharedPreferences { putBoolean("push_dialog_shown", shown) }

    /**
     * Defaults to 0 when no time was stored.
     */
    var protocolShowTime: Long
        get() = getSharedPreferences().getLong("protocol_show_time", 0L)
        set(value) = getSharedPreferences { putLong("protocol_show_time", value) }

    /** Used welfare ids per user id, each a comma-terminated list. */
    fun getUsedWelfareIds(): HashMap<String, String>? =
        getSharedPreferences().getString("used_welfare_ids", null)?.let {
            // The anonymous TypeToken keeps the generic type, so the map comes back as
            // HashMap<String, String>. A missing key gives null.
            Gson().fromJson(it, object : com.google.gson.reflect.TypeToken<HashMap<String, String>>() {}.type)
        }

    fun saveUsedWelfareIds(ids: HashMap<String, String>) =
        getSharedPreferences { putString("used_welfare_ids", Gson().toJson(ids)) }

    /**
     * Inverts the stored flag: it is true until markGuideShown() has run.
     */
    fun shouldShowGuide(): Boolean = !getSharedPreferences().getBoolean("account_guide_shown", false)

    fun markGuideShown() = getSharedPreferences { putBoolean("account_guide_shown", true) }

    fun setNotificationStatus(status: Int) = getSharedPreferences { putInt("notification_status", status) }

    fun setMineShowAndHint(status: Int) = getSharedPreferences { putInt("mine_show_and_hint", status) }

    fun setAccountBookOpened(opened: Boolean) = getSharedPreferences { putBoolean("account_book_opened", opened) }

    /** The app version the last start ran; "" on a first install. */
    fun savedVersion(): String = getSharedPreferences().getString("saved_version", "") ?: ""

    /** Remembers [version] as the app version the last start ran (read by [savedVersion]). */
    fun saveVersion(version: String) = getSharedPreferences { putString("saved_version", version) }

    /**
     * Stores the caller's value as given.
     */
    fun saveCountdownStartTime(time: Long) = getSharedPreferences { putLong("countdown_start_time", time) }

    /* Wealth pages: report mode, ledger type, asset visibility, tips and search history. */
    fun getReportModel(): Int = getSharedPreferences().getInt("report_model", 1)

    fun setReportModel(mode: Int) = getSharedPreferences { putInt("report_model", mode) }

    fun setLedgerType(type: Int) = getSharedPreferences { putInt("ledger_type", type) }

    /** 1 shows the asset amounts, 2 hides them. */
    fun saveAssetShowState(state: Int) = getSharedPreferences { putInt("asset_show_state", state) }

    /**
     * Defaults to false.
     */
    fun isTipsShown(): Boolean = getSharedPreferences().getBoolean("account_tips_shown", false)

    fun setTipsShown(shown: Boolean) = getSharedPreferences { putBoolean("account_tips_shown", shown) }

    /**
     * Defaults to false.
     */
    fun getAssetShowMore(): Boolean = getSharedPreferences().getBoolean("asset_show_more", false)

    fun setAssetShowMore(showMore: Boolean) = getSharedPreferences { putBoolean("asset_show_more", showMore) }

    /** The fund search history as JSON; null before the first search. */
    fun getSearchHistoryJson(): String? = getSharedPreferences().getString("fund_search_history", null)

    /**
     * Overwrites the whole history in one string. Nothing is merged here.
     */
    fun saveSearchHistoryJson(json: String) = getSharedPreferences { putString("fund_search_history", json) }

    /** The all-search history as JSON; null before the first search. */
    fun getSearchHistory(): String? = getSharedPreferences().getString("all_search_history", null)

    /**
     * Shares its format with getSearchHistory() only by convention; the string is stored as given.
     */
    fun saveSearchHistory(json: String) = getSharedPreferences { putString("all_search_history", json) }

    /** The asset tab last chosen on an account page (1 or 2). */
    fun saveTab(tab: Int) = getSharedPreferences { putInt("account_last_tab", tab) }

    /** The list type last chosen on the bank account page (1 or 2). */
    fun saveLastType(type: Int) = getSharedPreferences { putInt("account_last_type", type) }

    /** The income type label picked on the platform page; null before one was picked. */
    var savedIncomeType: String?
        get() = getSharedPreferences().getString("saved_income_type", null)
        set(value) = getSharedPreferences { putString("saved_income_type", value) }

    /**
     * Defaults to false.
     */
    fun isGuideShown(): Boolean = getSharedPreferences().getBoolean("asset_detail_guide_shown", false)

    fun setGuideShown(shown: Boolean) = getSharedPreferences { putBoolean("asset_detail_guide_shown", shown) }

    /** The user's last operation mode on the money page (1 or 2). */
    fun saveUserOperation(operation: Int) = getSharedPreferences { putInt("user_operation", operation) }

    /** The device identifier kept for analytics and login. */
    fun getOaid(): String? = getSharedPreferences().getString("oaid", null)

    /**
     * Saves the identifier through the editor-lambda overload.
     */
    fun saveOaid(oaid: String) {
        getSharedPreferences { putString("oaid", oaid) }
    }

    /** The amounts setting: 1 shows amounts, 2 desensitizes them. */
    var desensitize: Int
        /**
         * Both accessors are renamed, because the defaults getDesensitize and setDesensitize(Int)
         * would clash with the functions of the same JVM signature.
         */
        @JvmName("desensitizeValue") get() = getDesensitize()
        /**
         * Goes through setDesensitize(), so the cache and the fragment flag stay in step with the
         * stored type.
         */
        @JvmName("updateDesensitize") set(value) = setDesensitize(value)

    /** When fund product prices were last refreshed (ms); 0 before the first refresh. */
    var lastUpdateFundProductPriceTimestamp: Long
        get() = getSharedPreferences().getLong("last_update_fund_product_price_timestamp", 0L)
        set(value) = getSharedPreferences { putLong("last_update_fund_product_price_timestamp", value) }

    /** When fund news was last refreshed (ms); 0 before the first refresh. */
    var lastUpdateFundNewsTimestamp: Long
        get() = getSharedPreferences().getLong("last_update_fund_news_timestamp", 0L)
        set(value) = getSharedPreferences { putLong("last_update_fund_news_timestamp", value) }

    /** Whether the whole app shows in grey (mourning theme). */
    fun isGrayscaleEnabled(): Boolean = isCommonThemeColorGray()

    /**
     * isPrivacyMode, isGrayscaleEnabled and this method all read the one common_theme_color_gray
     * key.
     */
    fun isGreyTheme(): Boolean = isCommonThemeColorGray()

    /**
     * Writes the same key those readers use.
     */
    fun setGreyTheme(grey: Boolean) = setCommonThemeColorGray(grey)

    fun isCommonThemeColorGray(): Boolean {
        // Defaults to false, so the grey theme starts off.
        return getSharedPreferences().getBoolean("common_theme_color_gray", false)
    }

    fun setCommonThemeColorGray(gray: Boolean) {
        getSharedPreferences().edit().putBoolean("common_theme_color_gray", gray).apply()
    }

    fun getUserTimestamp(userId: String): Long {
        // The user id itself is the key, with no prefix. The default is 0.
        return getSharedPreferences().getLong(userId, 0L)
    }

    fun setUserTimestamp(userId: String, timestamp: Long) {
        // Written under the bare user id string.
        getSharedPreferences().edit().putLong(userId, timestamp).apply()
    }

    /** 隐私协议版本号 **/
    fun getAgreementVersion(): String {
        // Returns the combined text the setter stored, or "" when none.
        return getSharedPreferences().getString("agreement_version", "") ?: ""
    }

    fun setAgreementVersion(agreementVersion: String) {
        // Prefixes the app version name from AppInfo.getVersionName(), so the stored text changes
        // after an app update even for the same agreement version. For example, version name "A"
        // with agreement "B" stores "AB".
        getSharedPreferences().edit().putString("agreement_version", AppInfo.getVersionName() + agreementVersion).apply()
    }

    fun setOneKeyLogin(token: String) {
        getSharedPreferences().edit().putString("one_key_login", token).apply()
    }

    fun getOneKeyLogin(): String? {
        // Defaults to "", although the return type allows null.
        return getSharedPreferences().getString("one_key_login", "")
    }

    /**
     * 账户页面拖拽排序操作引导标记
     * */
    fun isAccountHeaderDragSortGuide(): Boolean {
        val user = UserSession.loadUserResp(appContext)
        // Per-user: defaults to false for each account until set.
        return getSharedPreferences().getBoolean("account_header_drag_sort_guide-" +  user.userId, false)
    }

    fun setAccountHeaderDragSortGuide() {
        val user = UserSession.loadUserResp(appContext)
        // Always stores true. Nothing here clears it.
        getSharedPreferences().edit().putBoolean("account_header_drag_sort_guide-" + user.userId, true).apply()
    }

    /**
     *  账户页面移动端模块排序
     */
    fun setAccountHeaderDragSort(headerSort: String) {
        val user = UserSession.loadUserResp(appContext)
        // Stores the order text per user, as given.
        getSharedPreferences().edit().putString("account_header_drag_sort-" + user.userId, headerSort).apply()
    }
    fun getAccountHeaderDragSort(): String? {
        val user = UserSession.loadUserResp(appContext)
        // Returns "" when this user has no saved order.
        return getSharedPreferences().getString("account_header_drag_sort-" +  user.userId, "")
    }

    fun setWealthRootTabSort(context: Context, titleTabSort: String) {
        // Loads the user through the passed context instead of appContext.
        val user = UserSession.loadUserResp(context)
        getSharedPreferences().edit().putString("WEALTH_ROOT_TAB_SORT-" + user.userId, titleTabSort).apply()
    }
    fun getWealthRootTabSort(context: Context): String? {
        val user = UserSession.loadUserResp(context)
        // Returns null when this user has no saved tab order.
        return getSharedPreferences().getString("WEALTH_ROOT_TAB_SORT-" +  user.userId, null)
    }

    fun setByTargetFirstIncome(money: String) {
        getSharedPreferences().edit().putString("BY_TARGET_FIRST_INCOME", money).apply()
    }
    fun getByTargetFirstIncome(): String?{
        // Returns null when nothing is stored.
        return getSharedPreferences().getString("BY_TARGET_FIRST_INCOME", null)
    }

    fun setByTargetSecondIncome(income: String) {
        getSharedPreferences().edit().putString("BY_TARGET_SECOND_INCOME", income).apply()
    }

    fun getByTargetSecondIncome(): String?{
        return getSharedPreferences().getString("BY_TARGET_SECOND_INCOME", null)
    }

    //默认值 收益
    fun getIncomeIndex(context: Context): Int{
        // When no label is stored, the default is the time_add_income text. That text is not among
        // the four compared below, so it ends in the final else and gives 1.
        val incomePosition: String = getSharedPreferences().getString("BY_TARGET_SECOND_INCOME", null) ?: context.getString(R.string.time_add_income)
        // The labels are matched against the current locale's resource text. For example, a stored
        // label equal to expected_annual_wealth_report gives 2. A label saved under another
        // language matches nothing and gives 1.
        return if(incomePosition == context.getString(R.string.acc_earnings_rate)){
            1
        }else if(incomePosition == context.getString(R.string.expected_annual_wealth_report)){
            2
        }else if(incomePosition == context.getString(R.string.money_add_income)){
            3
        }else if(incomePosition == context.getString(R.string.property_tips)){
            4
        }else{
            // Any label that matches none of the four also maps to 1, the same as
            // acc_earnings_rate.
            1
        }
    }

    fun setUserNewVersionCity(city: String){
        // Setter only here.
        getSharedPreferences().edit().putString("user_new_version_city", city).apply()
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun getSharedPreferences(): SharedPreferences{
        // Asks MainApplication for the file on every call, private to the app. Android keeps one
        // instance per file name in a process, so repeated calls share state. The annotation marks
        // this method as private outside tests.
        return MainApplication.getInstance().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    }

    fun recordFirstOpenTime(){
        // Overwrites on each call. There is no check for an earlier value, so the stored time is
        // the last call's.
        getSharedPreferences().edit().putLong("first_open_time", System.currentTimeMillis()).apply()
    }

    fun getFirstOpenTime() :Long{
        // Returns 0 until recordFirstOpenTime() has run.
        return getSharedPreferences().getLong("first_open_time",0L)
    }
    fun setIsNeedDownloader(context: Context) {
        // The key includes the app version name, so each version keeps its own entry. The value is
        // whatever TradeTimeUtils.getTodayStartMillis() returns.
        getSharedPreferences().edit().putLong("is_need_downloader" + AppInfo.getVersionName(),  TradeTimeUtils.getTodayStartMillis()).apply()
    }

    fun setPushHistoryState(status: Int){
        getSharedPreferences().edit().putInt("push_history_state", status).apply()
    }

    fun getPushHistoryState(): Int{
        // Defaults to -1 when no state is stored.
        return getSharedPreferences().getInt("push_history_state", -1)
    }

    fun setTpnsToken(token: String) {
        getSharedPreferences().edit().putString("tpns_token", token).apply()
    }

    fun getTpnsToken(): String {
        // Returns "" when no token was stored.
        return getSharedPreferences().getString("tpns_token", "") ?: ""
    }

    fun setTpnsTokenNeedUpdate(needUpdate: Boolean) {
        getSharedPreferences().edit().putBoolean("tpns_token_need_update", needUpdate).apply()
    }

    fun isTpnsTokenNeedUpdate(): Boolean {
        // Defaults to false.
        return getSharedPreferences().getBoolean("tpns_token_need_update", false)
    }

    /** 未标记需要更新时，新token与已保存的不同则标记需要更新 **/
    fun checkTpnsTokenNeedUpdate(token: String) {
        // Once the flag is true, it stays true until setTpnsTokenNeedUpdate(false). A new token
        // does not reset it.
        if (!isTpnsTokenNeedUpdate()) {
            // Compares the new token with the stored one but does not store the new token. For
            // example, a stored token that differs from the incoming one sets the flag to true.
            getSharedPreferences().edit().putBoolean("tpns_token_need_update", token != getTpnsToken()).apply()
        }
    }

    /** Private helper for sharedPreferences extensions. */
    private inline fun getSharedPreferences(block: SharedPreferences.Editor.() -> Unit) {
        // The core-ktx edit block applies by default (commit = false), so these writes are
        // asynchronous, like the explicit apply() calls.
        getSharedPreferences().edit { block() }
    }

    /** 是否第一次显示切换引导 **/
    fun isFirstShowSwitchGuide(): Boolean{
        // Defaults to true until clearFirstShowSwitchGuide() runs.
        return getSharedPreferences().getBoolean("is_first_show_switch_guide",true)
    }

    /** 标记app已经显示切换 **/
    fun clearFirstShowSwitchGuide(){
        // Nothing here sets the flag back to true.
        getSharedPreferences().edit().putBoolean("is_first_show_switch_guide",false).apply()
    }

}

/**
 * Appended to the environment name to form the preferences file name used by
 * getSharedPreferences().
 */
const val PREF_NAME = "hsbc"
/**
 * A top-level public key, so code outside the object can read the same entry.
 */
const val USER_LOGIN_SEND_TIME = "USER_LOGIN_SEND_TIME"
const val KEY_APP_VERIFY_CODE_SEND_TIME = "appVerifyCodeSendTime"
const val SCORE_EXCHANGE_COPY_DATA = "SCORE_EXCHANGE_COPY_DATA"
