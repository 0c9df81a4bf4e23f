package com.brivarex.fintechapp.journey.common.commonweb.js

import android.content.Context
import android.media.MediaPlayer
import app.audio.AppSessionState
import com.brivarex.fintechapp.journey.home.presenter.HomeMorningVoicePresenter
import org.json.JSONObject

/**
 * Plays or pauses the article audio that a web page asks for ("audioPlay": articleId, audioUrl,
 * playStatus 1 = play, 2 = pause) on the web player of [HomeMorningVoicePresenter], and keeps the
 * shared play state ([AppSessionState]) in step.
 */
class ArticleAudioHandler {

    /**
     * @param playingArticleId the article the page is playing now
     * @param playing whether that article's audio is playing
     * @param onArticle told when another article becomes the playing one
     * @param onPlaying told whether audio plays after this call
     */
    fun play(
        context: Context,
        json: String,
        playingArticleId: String,
        playing: Boolean,
        player: MediaPlayer,
        onArticle: (String) -> Unit,
        onPlaying: (Boolean) -> Unit
    ) {
        val obj = kotlin.runCatching { JSONObject(json) }.getOrNull() ?: return
        val articleId = obj.optString("articleId")
        val audioUrl = obj.optString("audioUrl")
        if (obj.optInt("playStatus", 1) != 1) {
            if (player.isPlaying) player.pause()
            AppSessionState.retryCount = 2
            onPlaying(false)
            return
        }
        AppSessionState.retryCount = 1
        if (articleId == playingArticleId && articleId == AppSessionState.deviceId && !playing) {
            // Same article, already prepared: resume it.
            HomeMorningVoicePresenter.playAudioForWeb(audioUrl, true, player)
        } else {
            AppSessionState.deviceId = articleId
            onArticle(articleId)
            HomeMorningVoicePresenter.playAudioForWeb(audioUrl, false, player, block = {
                HomeMorningVoicePresenter.playAudioForWeb(audioUrl, true, player)
            })
        }
        onPlaying(true)
    }
}
