/*
 * Holds the SNS system config both in memory and in preferences as Gson JSON under
 * "sns_sys_config". Stored JSON is read lazily on the first getSysConfig call when the cache is
 * empty. setSysConfig replaces the cached and stored copies together. The comment-switch accessors
 * map a type string to one field of the comment section. A missing config, a missing comment
 * section or an unknown type reads as CommentSwitchBean(true, true).
 */
package com.brivarex.fintechapp.journey.sns.data

import com.google.gson.Gson
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.utils.PreferenceHelper
import com.brivarex.fintechapp.journey.sns.data.remote.response.CommentSwitchBean
import com.brivarex.fintechapp.journey.sns.data.remote.response.SnsCommentConfigBean
import com.brivarex.fintechapp.journey.sns.data.remote.response.SnsSystemConfigBean

/**
 * 功能描述 SnsSysConfigUtils
 *
 */
object SnsSysConfigUtils {
    private val appContext by lazy {
        MainApplication.getInstance()
    }

    private var cachedConfig: SnsSystemConfigBean? = null

    // 获取配置
    fun getSysConfig(): SnsSystemConfigBean? {
        // A cache hit skips preferences. With no stored JSON the cache stays null, so each call
        // reads preferences again.
        var sysConfig = cachedConfig
        if (null == sysConfig) {
            val configJson = PreferenceHelper.getValue(appContext, "sns_sys_config", "").toString()
            sysConfig = if (configJson.isNotEmpty()) {
                Gson().fromJson(configJson, SnsSystemConfigBean::class.java)
            } else {
                null
            }
        }
        cachedConfig = sysConfig
        return sysConfig
    }

    fun setSysConfig(config: SnsSystemConfigBean?) {
        cachedConfig = config
        // A null config is stored as an empty string, which getSysConfig reads back as no config.
        val newConfig = if (null == config) {
            null
        } else {
            Gson().toJson(config)
        }
        PreferenceHelper.putValue(appContext, "sns_sys_config", newConfig ?: "")
    }

    fun getCommentSwitch(type: String): CommentSwitchBean =
        getSysConfig()?.comment?.run {
            // For example, "pk" returns comment.pk, while an unlisted type such as "feeds" falls
            // to the default with both flags true.
            when (type) {
                "videos" -> videos
                "answers" -> answers
                "pk" -> pk
                "infos" -> infos
                "votes" -> votes
                else -> CommentSwitchBean(true, true)
            }
        } ?: CommentSwitchBean(true, true)

    fun setCommentSwitch(type: String, commentSwitchBean: CommentSwitchBean) {
        // This builds on the loaded config, reading stored JSON when the cache is empty, so only a
        // missing config starts from a fresh one.
        val config = getSysConfig() ?: SnsSystemConfigBean(SnsCommentConfigBean())
        // A config parsed from JSON can lack its comment section, so one is created before a field
        // is assigned.
        if(null == config.comment){
            config.comment = SnsCommentConfigBean()
        }
        // An unlisted type changes no field, but the config is still cached and written back.
        when (type) {
            "videos" -> config.comment?.videos = commentSwitchBean
            "answers" -> config.comment?.answers = commentSwitchBean
            "pk" -> config.comment?.pk = commentSwitchBean
            "infos" -> config.comment?.infos = commentSwitchBean
            "votes" -> config.comment?.votes = commentSwitchBean
        }
        cachedConfig = config
        val configJson = Gson().toJson(config)
        PreferenceHelper.putValue(appContext, "sns_sys_config", configJson ?: "")
    }
}
