package com.brivarex.fintechapp.journey.leek.beans

/**
 * Both fields are nullable, so a broadcast may have no playable URL.
 */
data class VoiceBroadcast(
    val textVoiceDuration: Int?, //语音时长 秒
    val textVoiceUrl: String?//语音播放地址
)
