/*
 * Persists a single UserRewardBean as Gson JSON under the preference key "snsUserAvatar". save
 * overwrites the value, and load returns null when the stored string is empty. clear writes an
 * empty string rather than removing the key, so load treats it as absent.
 */
package com.brivarex.fintechapp.journey.sns.data

import android.content.Context
import com.google.gson.Gson
import com.brivarex.fintechapp.journey.common.utils.PreferenceHelper
import com.brivarex.fintechapp.journey.sns.data.bean.UserRewardBean

/**
 * 功能描述 SnsUserAvatarStore
 *
 */
object SnsUserAvatarStore {

    fun save(context: Context, userRewardBean: UserRewardBean) {
        PreferenceHelper.putValue(context, "snsUserAvatar", Gson().toJson(userRewardBean))
    }

    fun load(context: Context): UserRewardBean? {
        val userRewardBeanJson = PreferenceHelper.getValue(context, "snsUserAvatar", "").toString()
        return if (userRewardBeanJson.isEmpty()) {
            null
        } else {
            Gson().fromJson(userRewardBeanJson, UserRewardBean::class.java)
        }
    }

    fun clear(context: Context) {
        PreferenceHelper.putValue(context, "snsUserAvatar", "")
    }

}
