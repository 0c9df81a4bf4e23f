/*
 * Keeps the signed-in user's session for the app: the access token, refresh token and user profile
 * are held in preferences, encrypted, with the token and last profile also held in memory. Reads
 * go through getToken and loadUserResp, which fill the in-memory copies from storage; writes go
 * through saveToken, saveRefToken and saveUserResp, which update memory and storage together. The
 * display-name helpers all start from loadUserResp and choose among nickname, full, last and first
 * name and a masked phone. logout and clearToken wipe the stored values and the cache.
 */
package com.brivarex.fintechapp.journey.common.utils

import android.content.Context
import android.text.TextUtils
import androidx.annotation.VisibleForTesting
import com.google.gson.Gson
import com.brivarex.fintechapp.journey.account.beans.response.SingleUserResp
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.utils.androidutils.AesUtils
import com.brivarex.fintechapp.journey.home.beans.NewCityInfo
import com.pelvador.business.PelvadorSDK

object UserSession {

    /**
     * The JVM getter name is changed because the default one, isLoggedIn(), would clash with the
     * isLoggedIn() function below.
     */
    @get:JvmName("isLoggedInValue")
    var isLoggedIn: Boolean = false

    /**
     * Asks LoginGuard on each read; it is not tied to the isLoggedIn field or to the stored token.
     */
    val isEngineLoggedIn: Boolean
        get() = LoginGuard.isLoggedIn()

    /**
     * Null until first read; "" after logout or clearToken, which getToken treats as unset and
     * reloads from storage.
     */
    private var cachedToken: String? = null

    /**
     * Renamed for the same clash, with getCachedUserResp(); only loadUserResp, saveUserResp and
     * logout change it.
     */
    @get:JvmName("cachedUserRespValue")
    var cachedUserResp: SingleUserResp? = null
        private set

    /** The user last loaded or saved in this process, if any. */
    fun getCachedUserResp(): SingleUserResp? = cachedUserResp
    private var cachedCount: Int? = null


    /**
     * Empties the in-memory token and stores an encrypted empty token, so getToken reads storage
     * again on its next call.
     */
    fun clearToken() {
        cachedToken = ""
        saveToken(MainApplication.requireInstance(), "")
    }

    /**
     * Clears the stored profile, all three token keys and the cached token and user, then the SDK
     * session and the saved city.
     */
    fun logout(mContext: Context) {
        PreferenceHelper.putValue(mContext, "singleUserResp", "")
        cachedToken = ""
        cachedUserResp = null
        PreferenceHelper.putValue(mContext, "token_encrypt", "")
        PreferenceHelper.putValue(mContext, "ref_token_encrypt", "")
        PreferenceHelper.putValue(mContext, "token", "")
        // The SDK is asked to log out only if its context is set, and any exception is logged, so
        // the city info below is still cleared.
        try {
            if (PelvadorSDK.mContext != null) {
                PelvadorSDK.logout()
            }
        } catch (e: Exception) {
            Logger2.logException(e)
        }
        SharedPrefsManager.saveCityInfo("")
    }


    /**
     * Every branch reads a fresh profile through loadUserResp, so the result reflects the last
     * saveUserResp.
     */
    fun getDisplayName(
        mContext: Context,
        isNotHava: Boolean = false,
        isJustShowName: Boolean = false
    ): String =
        run {
            val user = loadUserResp(mContext)
            val result = when {
                // Short form: nickname, else last name joined to first name with no separator,
                // else the last name when gender is set, else "".
                isJustShowName -> when {
                    user.nickName.isNullOrEmpty().not() -> "${user.nickName}"
                    user.lastName.isNullOrEmpty().not() -> when {
                        user.firstName.isNullOrEmpty().not() -> "${user.lastName}${user.firstName}"
                        user.gender != null -> {
                            if (isNotHava) {
                                user.lastName ?: ""
                            } else {
                                if (user.gender == 1) {
                                    "${user.lastName}"
                                } else {
                                    "${user.lastName}"
                                }
                            }
                        }
                        else -> ""
                    }
                    else -> ""
                }
                else -> when {
                    user.nickName.isNullOrEmpty().not() -> {
                        when {
                            // A nickname that is just the phone number is shown masked instead,
                            // e.g. 13812345678 gives 138****5678.
                            user.nickName == user.phone -> {
                                user.phone?.let { maskPhone(it) } ?: ""
                            }
                            else -> {
                                "${user.nickName}"
                            }
                        }
                    }
                    // Same order as the short form, except every dead end falls back to the masked
                    // phone, or "" when there is no phone.
                    user.lastName.isNullOrEmpty().not() -> when {
                        user.firstName.isNullOrEmpty().not() -> "${user.lastName}${user.firstName}"
                        user.gender != null -> {
                            if (isNotHava) {
                                user.lastName ?: ""
                            } else {
                                if (user.gender == 1) {
                                    "${user.lastName}"
                                } else {
                                    "${user.lastName}"
                                }
                            }
                        }
                        else -> user.phone?.let { maskPhone(it) } ?: ""
                    }
                    else -> user.phone?.let { maskPhone(it) } ?: ""
                }
            }
            result
        }

    /**
     * Prefers fullName, then lastName, then nickName; defaultName is returned only when all three
     * are null or empty.
     */
    fun getNameOrDefault(mContext: Context, defaultName: String): String {
        val user = loadUserResp(mContext)
        return when {
            user.fullName.isNullOrEmpty().not() -> user.fullName ?: ""
            user.lastName.isNullOrEmpty().not() -> user.lastName ?: ""
            user.nickName.isNullOrEmpty().not() -> user.nickName ?: ""
            else -> defaultName
        }
    }

    fun getCachedCount(): Int? {
        return cachedCount
    }

    fun getNickName2(mContext: Context): String {
        return loadUserResp(mContext).nickName ?: ""
    }

    fun getUserName(mContext: Context): String {
        val user = loadUserResp(mContext)
        return when {
            // A null gender also takes this branch: fullName, then lastName, then nickName. When
            // gender is 0 the order is fullName, nickName, then "". E.g. gender null, no fullName,
            // lastName "Li" gives "Li".
            user?.gender != 0 -> when {
                user?.fullName.isNullOrEmpty().not() -> when {
                    user?.gender == 1 -> "${user.fullName}"
                    else -> "${user.fullName}"
                }
                user?.lastName.isNullOrEmpty().not() -> when {
                    user?.gender == 1 -> "${user?.lastName}"
                    else -> "${user?.lastName}"
                }
                else -> user?.nickName ?: ""
            }
            user?.fullName.isNullOrEmpty().not() -> "${user.fullName}"
            user?.nickName.isNullOrEmpty().not() -> "${user.nickName}"
            else -> ""
        }
    }

    /**
     * Decrypts the stored refresh token with the same key name that saveRefToken encrypts with;
     * this method does not cache it.
     */
    fun getRefToken(mContext: Context): String? {
        return EncryptUtils.decrypt("fintech_user_token", "${PreferenceHelper.getValue(mContext, "ref_token_encrypt", "")}")
    }

    fun getToken(mContext: Context = MainApplication.requireInstance().applicationContext): String {

        // An in-memory token wins; storage is read only while the cache is null or empty.
        if (cachedToken.isNullOrEmpty().not()) return cachedToken ?: ""
        cachedToken = EncryptUtils.decrypt("fintech_user_token", "${PreferenceHelper.getValue(mContext, "token_encrypt", "")}") ?: ""

        // When the encrypted entry is missing or decrypts to nothing, the value under the plain
        // "token" key is used.
        if (cachedToken.isNullOrEmpty()) {
            cachedToken = "${PreferenceHelper.getValue(mContext, "token", "")}"
        }

        return cachedToken ?: ""
    }

    fun getUserId2(): Long? = loadUserResp(MainApplication.requireInstance()).userId

    fun getUserId(): Long? = getUserId2()

    /** The signed-in user's id, as a property for the callers that read it so. */
    @get:JvmName("userId2Value")
    val userId2: Long?
        get() = getUserId2()

    /**
     * Always returns an object. When nothing is stored it returns a new, empty SingleUserResp and
     * leaves cachedUserResp as it was.
     */
    fun loadUserResp(mContext: Context): SingleUserResp {
        val gson = Gson()
        val appUserInfoItemJson = "${PreferenceHelper.getValue(
            mContext,
            "singleUserResp",
            ""
        )}"
        val decryptAppUserJson = AesUtils.decrypt(appUserInfoItemJson)
        return if (decryptAppUserJson == null || TextUtils.isEmpty(decryptAppUserJson.trim())) {
            SingleUserResp()
        } else {
            // Only a successful parse updates cachedUserResp.
            gson.fromJson(decryptAppUserJson, SingleUserResp::class.java).apply { cachedUserResp = this }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun maskPhone(str: String): String {
        var mobileNum = ""
        if (str.length > 7) {
            var firstStr = str.substring(0, 3)
            val lastStr = str.substring(7, str.length)
            mobileNum = "$firstStr****$lastStr"
        }
        return mobileNum
    }

    fun saveRefToken(mContext: Context, refToken: String) {
        PreferenceHelper.putValue(mContext, "ref_token_encrypt", EncryptUtils.encrypt("fintech_user_token", refToken))
    }

    /**
     * Sets the cache before writing, so later getToken calls return this token without reading
     * storage.
     */
    fun saveToken(mContext: Context, token: String) {
        cachedToken = token
        PreferenceHelper.putValue(mContext, "token_encrypt", EncryptUtils.encrypt("fintech_user_token", token))
    }

    fun saveUserResp(mContext: Context, singleUserResp: SingleUserResp) {
        val gson = Gson()
        // The current token is copied into the passed object, so the stored profile carries it.
        // The object is changed in place.
        singleUserResp.token = getToken(mContext)
        cachedUserResp = singleUserResp
        // For headImgType 2 the stored head image URL is taken from lastZaizaiHeadImg.
        if (singleUserResp.headImgType == 2) {
            singleUserResp.headImgUrl = cachedUserResp?.lastZaizaiHeadImg
        } else {
            singleUserResp.headImgUrl = cachedUserResp?.headImgUrl
        }


        // Serialises the object just cached, which is the caller's own object, then AES-encrypts
        // it for storage under "singleUserResp".
        val json = gson.toJson(cachedUserResp)
        PreferenceHelper.putValue(mContext, "singleUserResp", AesUtils.encrypt(json))
    }

    /**
     * Overwrites the city code, name and coordinates on the stored profile and saves it. This also
     * refreshes its token and cachedUserResp.
     */
    fun updateCityInfo(data: NewCityInfo) {
        val userInfo = loadUserResp(MainApplication.requireInstance())
        userInfo.let {
            it.cityCode = data.cityCode
            it.cityName = data.cityName
            it.longitude = data.longitude
            it.latitude = data.latitude
        }
        saveUserResp(MainApplication.requireInstance(), userInfo)
        val theCacheInfo = Gson().toJson(data)
        // The city is also stored on its own as JSON; logout resets this copy to "".
        SharedPrefsManager.saveCityInfo(theCacheInfo)
    }

    /**
     * Held only in memory; nothing in this object reads or clears it besides getCachedCount.
     */
    fun setCachedCount(count: Int?) {
        cachedCount = count
    }

    /** The stored user, under the names the callers use for [loadUserResp]. */
    fun getUserInfo(mContext: Context): SingleUserResp = loadUserResp(mContext)

    /** The signed-in user's phone number; "" when none is stored. */
    fun getPhoneNumber(mContext: Context): String = loadUserResp(mContext).phone ?: ""

    /**
     * Same as loadUserResp, as are load and getUserInfo.
     */
    fun getUser(mContext: Context): SingleUserResp = loadUserResp(mContext)

    fun load(mContext: Context): SingleUserResp = loadUserResp(mContext)

    /** Stores [singleUserResp] as [saveUserResp] does. */
    fun saveUserInfo(mContext: Context, singleUserResp: SingleUserResp) = saveUserResp(mContext, singleUserResp)

    /**
     * Same as saveUserResp, including the token stamp and in-place changes.
     */
    fun saveUser(mContext: Context, singleUserResp: SingleUserResp) = saveUserResp(mContext, singleUserResp)

    fun getNickName(mContext: Context): String = getNickName2(mContext)

    /** True while a token is stored, as [LoginGuard.isLoggedIn]. */
    fun isLogin(): Boolean = getToken().isNotEmpty()

    /**
     * Depends only on a non-empty token from getToken, not on the isLoggedIn field.
     */
    fun isLoggedIn(): Boolean = isLogin()

    /** The stored token, or an empty string when there is none. */
    fun getTokenOrDefault(): String = getToken()

    /** Forgets the signed-in user, as [logout] does. */
    fun clear(mContext: Context) = logout(mContext)


}
