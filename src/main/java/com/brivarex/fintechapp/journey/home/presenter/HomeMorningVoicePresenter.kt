/*
 * Manages the audio for the home screen's morning voice item. The singleton holds three players:
 * one for the item's own audio, one for web-page audio, and an optional caller-supplied player
 * that replaces the web player once it is prepared and started. showData binds the item and its
 * buttons, setAudioUrlPlay and playAudioForWeb load sources asynchronously, and their prepared and
 * completion listeners start, pause and report playback. Play state is shared through
 * AppSessionState fields, HomeLiveData.voiceData codes (5 play, 6 pause, 2 finished, 8 and 9 for
 * the overlay) and local "overlay_key" broadcasts, which OverlayReceiver turns into start and
 * pause calls. attachToActivity registers the lifecycle observer and overlay receiver, and a
 * once-a-minute timer receiver invokes popWindowCallback as each time span in spanRanges is
 * passed.
 */
package com.brivarex.fintechapp.journey.home.presenter

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.media.MediaPlayer
import android.provider.Settings
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.audio.AppSessionState
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.buryingpoint.HomeTracker
import com.brivarex.fintechapp.journey.common.extension.buildAudioMorningHashUrl
import com.brivarex.fintechapp.journey.common.extension.buildInformationUrl
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setRoundOutline
import com.brivarex.fintechapp.journey.common.extension.showBufferingToast
import com.brivarex.fintechapp.journey.common.interfaces.IVoiceLifecycle
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.databinding.ItemMorningVoiceBinding
import com.brivarex.fintechapp.journey.home.beans.HomeLiveData
import com.brivarex.fintechapp.journey.home.beans.MorningVoiceData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

/**
 * 晨讯音频播放管理 Presenter
 *
 * 功能涵盖：
 * 1. 自动任务调度与定时弹窗
 * 2. 悬浮播放器控制 + 广播监听
 * 3. MediaPlayer 管理（前台与网页播放）
 * 4. Activity 生命周期与播放联动
 */
object HomeMorningVoicePresenter : IVoiceLifecycle {

    // ----- 自动任务与定时相关 -----
    var currentSpanIndex = 0
    /**
     * Each entry is an hour and a minute for isTimeReached, checked by TimerReceiver in list
     * order, and its triggered flag limits it to one callback until resetSpans clears it. For
     * example, at 17:00 with no flags set, four successive ticks fire the 16:29, 11:39, 7:29 and
     * 0:00 entries, one per tick.
     */
    val spanRanges = arrayListOf(
        FindSpanVoicePresenter.VoiceSpanItem(16, 29),
        FindSpanVoicePresenter.VoiceSpanItem(11, 39),
        FindSpanVoicePresenter.VoiceSpanItem(7, 29),
        FindSpanVoicePresenter.VoiceSpanItem(0, 0)
    )

    // ----- 弹窗回调 -----
    var popWindowCallback: (() -> Unit)? = null
        /**
         * Set only by showData; TimerReceiver invokes it each time a span is first passed.
         */
        private set

    // ----- 播放器实例 -----
    private var mediaPlayer: MediaPlayer? = null                // 后台/悬浮播放
    /**
     * After a swap in onWebPlayerPrepared or playAudioForWeb, this holds the player that was
     * passed in as pendingPlayer.
     */
    private var webMediaPlayer: MediaPlayer? = null             // WebView 播放
    /**
     * Player passed into playAudioForWeb; it is kept here until it is started, then moved into
     * webMediaPlayer and cleared.
     */
    private var pendingPlayer: MediaPlayer? = null              // 预加载播放器

    // ----- 播放状态 -----
    private var autoPlayEnabled = false
    /**
     * True after the web or pending player reports prepared; playAudioForWeb starts playback on
     * isPlay only while this is true, and it is cleared before each new load.
     */
    private var playerPrepared = false

    /**
     * True until the first item play click that passes the permission and buffering checks; that
     * click sends "overlay_permission" and sets it false, and while it is false attachToActivity
     * adds neither the lifecycle observer nor the overlay receiver. The shown code never sets it
     * back to true.
     */
    private var overlayEnabled = true

    // ----- 广播接收器与定时器广播接收器 -----
    private val mReceiver by lazy { OverlayReceiver() }

    /**
     * Registered with the system context rather than LocalBroadcastManager, because time
     * broadcasts come from the system.
     */
    private val timerReceiver by lazy { TimerReceiver() }

    /**
     * Runs once, on first access to the object, so both main players exist before any method runs;
     * releasePlayers later nulls them and attachToActivity recreates them.
     */
    init {
        if (mediaPlayer == null) mediaPlayer = MediaPlayer()
        if (webMediaPlayer == null) webMediaPlayer = MediaPlayer()
    }

    // ----- 播放类型判断 -----
    // type 为 2 或 3 时返回 false
    private fun isPlayableType(type: Int?): Boolean = type != 2 && type != 3

    // ----- 私有回调方法处理 -----
    /**
     * 网页播放器预加载完成回调
     */
    private fun onWebPlayerPrepared(block: ((Boolean) -> Any?)?, isPlay: Boolean, player: MediaPlayer) {
        // Called from the pending player's prepared listener. block gets true before any start, so
        // the caller learns the source is ready. With isPlay, the pending player is started and
        // then swapped in, resetting the old web player, and loggedIn true with versionCode 3
        // marks web audio as the active source for the play button, voiceModelSetPlayTo0 and
        // OverlayReceiver.
        playerPrepared = true
        block?.invoke(true)

        if (isPlay) {
            AppSessionState.loggedIn = true
            // The non-null assertion requires pendingPlayer to still be set when isPlay is true.
            if (!pendingPlayer!!.isPlaying) pendingPlayer?.start()

            if (pendingPlayer != null) {
                webMediaPlayer?.reset()
                webMediaPlayer = pendingPlayer
                pendingPlayer = null
            }
            AppSessionState.versionCode = 3
        }

        // The swap above clears pendingPlayer, so this listener is attached only while
        // pendingPlayer is still set, that is, when isPlay was false.
        pendingPlayer?.setOnCompletionListener { onWebPlayerCompleted(it) }
    }

    private fun onWebPlayerCompleted(player: MediaPlayer) {
        // On completion, code 2 goes to LiveData and the overlay, and retryCount 3 marks the track
        // finished, which makes the play button skip its web toggle.
        HomeLiveData.voiceData.value = 2
        sendOverlayBroadcast(MainApplication.requireInstance(), 2)
        AppSessionState.retryCount = 3

        // Pauses whichever web player currently exists, preferring the pending one.
        pendingPlayer?.let {
            if (it.isPlaying) it.pause()
        } ?: webMediaPlayer?.let { if (it.isPlaying) it.pause() }
    }

    /**
     * Same flow as onWebPlayerPrepared, but for webMediaPlayer itself, so there is no swap.
     */
    private fun onCommonPlayerPrepared(block: ((Boolean) -> Any?)?, isPlay: Boolean, player: MediaPlayer) {
        playerPrepared = true
        block?.invoke(true)

        if (isPlay) {
            AppSessionState.loggedIn = true
            if (!webMediaPlayer!!.isPlaying) webMediaPlayer?.start()
            AppSessionState.versionCode = 3
        }

        webMediaPlayer?.setOnCompletionListener { onCommonPlayerCompleted(it) }
    }

    private fun onCommonPlayerCompleted(player: MediaPlayer) {
        HomeLiveData.voiceData.value = 2
        sendOverlayBroadcast(MainApplication.requireInstance(), 2)
        AppSessionState.retryCount = 3
        if (webMediaPlayer!!.isPlaying) webMediaPlayer?.pause()
    }

    /**
     * Each status reaches OverlayReceiver and any other local listener for "overlay_key";
     * OverlayReceiver acts only on 5 and 6.
     */
    private fun sendOverlayBroadcast(context: Context, value: Int) {
        LocalBroadcastManager.getInstance(context)
            .sendBroadcast(Intent("overlay_key").putExtra("overlay_value", value))
    }

    /**
     * Setting autoPlayEnabled unlocks the item play button. Playback starts only when isPlay was
     * requested or retryCount is 1 (the play state set by the showData observer), and the
     * completion listener is attached only in that case.
     */
    private fun onAudioPrepared(isPlay: Boolean, player: MediaPlayer) {
        autoPlayEnabled = true
        if (AppSessionState.retryCount == 1 || isPlay) {
            if (!mediaPlayer!!.isPlaying) mediaPlayer?.start()
            mediaPlayer?.setOnCompletionListener { onAudioCompleted(it) }
        }
    }

    /**
     * When the item audio finishes, code 2 makes the showData observer rewind through
     * voiceModelSetPlayTo0 and show the play icon.
     */
    private fun onAudioCompleted(player: MediaPlayer) {
        HomeLiveData.voiceData.value = 2
        sendOverlayBroadcast(MainApplication.requireInstance(), 2)
        AppSessionState.retryCount = 3
        if (mediaPlayer!!.isPlaying) mediaPlayer?.pause()
    }

    // ----- 播放控制核心方法 -----
    /**
     * 播放音频统一方法
     * @param audioUrl 音频 URL
     * @param isPlay 是否立即播放
     * @param mediaPlayer 可选传入播放器
     * @param block 播放器准备完成时回调
     * @param notify webMediaPlayer 为空时执行，返回 null 则不播放
     */
    fun playAudioForWeb(
        audioUrl: String,
        isPlay: Boolean = false,
        mediaPlayer: MediaPlayer? = null,
        block: ((Boolean) -> Any?)? = null,
        notify: (() -> Any?)? = null
    ) {
        try {
            // Without a web player, the notify callback decides: no callback, or a null result,
            // ends the call. notify is not invoked when webMediaPlayer exists.
            if (webMediaPlayer == null && (notify == null || notify() == null)) return
            // Overwrites any earlier pending reference, including with null when no player is
            // passed.
            pendingPlayer = mediaPlayer

            // isPlay only resumes a source that is already prepared: it pauses the item player,
            // starts the pending or web player and swaps them. If nothing is prepared, the call
            // returns without loading anything.
            if (isPlay) {
                if (playerPrepared) {
                    // this.mediaPlayer is the item player field; inside this method the bare name
                    // mediaPlayer refers to the parameter.
                    if (this.mediaPlayer!!.isPlaying) this.mediaPlayer?.pause()
                    (pendingPlayer ?: webMediaPlayer)?.start()
                    AppSessionState.versionCode = 3
                    if (pendingPlayer != null) {
                        webMediaPlayer?.reset()
                        webMediaPlayer = pendingPlayer
                        pendingPlayer = null
                    }
                    AppSessionState.loggedIn = true
                }
                return
            }

            // Cleared so that a play request arriving during this load returns without starting.
            playerPrepared = false

            // 数据源设置与异常重试逻辑
            try {
                when {
                    mediaPlayer != null -> {
                        mediaPlayer.setDataSource(audioUrl)
                        pendingPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
                        pendingPlayer?.prepareAsync()
                    }
                    else -> {
                        // Loading into webMediaPlayer sets loggedIn false, so OverlayReceiver and
                        // voiceModelSetPlayTo0 target the item player until onCommonPlayerPrepared
                        // sets loggedIn back with isPlay.
                        AppSessionState.loggedIn = false
                        webMediaPlayer?.setDataSource(audioUrl)
                        webMediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
                        webMediaPlayer?.prepareAsync()
                    }
                }
            } catch (e: Exception) {
                (pendingPlayer ?: webMediaPlayer)?.reset()
                // A first failure, for example setDataSource on a player that is not idle, is
                // retried once on the same target after a reset.
                try {
                    if (pendingPlayer != null) {
                        pendingPlayer?.setDataSource(audioUrl)
                        pendingPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
                        pendingPlayer?.prepareAsync()
                    } else {
                        webMediaPlayer?.setDataSource(audioUrl)
                        webMediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
                        webMediaPlayer?.prepareAsync()
                    }
                } catch (e: Exception) {
                    // 延迟重试
                    CoroutineScope(Dispatchers.Main).launch {
                        // A second failure reruns the whole call after 2000 ms on the main thread.
                        // notify is not passed along, so if the web player is missing then, the
                        // retry ends at the first check.
                        delay(2000L)
                        playAudioForWeb(audioUrl, isPlay, mediaPlayer, block)
                    }
                    return
                }
            }

            // 根据播放器类型设置 Prepared 回调
            if (pendingPlayer != null) {
                // The listener matches the player that was loaded: the pending player when one was
                // passed in, otherwise webMediaPlayer.
                pendingPlayer?.setOnPreparedListener { onWebPlayerPrepared(block, isPlay, it) }
            } else {
                webMediaPlayer?.setOnPreparedListener { onCommonPlayerPrepared(block, isPlay, it) }
            }
        } catch (e: Exception) {
            Logger2.logException(e)
        }
    }

    /**
     * 绑定晨讯条目数据、点击事件与播放状态监听
     */
    @SuppressLint("ClickableViewAccessibility")
    fun showData(
        context: Context,
        binding: ItemMorningVoiceBinding,
        data: MorningVoiceData?,
        voicePopWindowChangeListener: (Boolean) -> Unit,
        popWindowCallback: (() -> Unit)?
    ) {
        // A null item leaves the views and the shared state untouched.
        if (data == null) return
        try {
            val articleId = data.articleId
            // currentArticleId is the item that the rest of the method compares against
            // morningArticleId (item audio), deviceId (web audio) and overlayArticleId.
            AppSessionState.currentArticleId = articleId ?: ""
            binding.rlParent.setRoundOutline(4.dpToPxInt().toFloat())
            // 重复拼接简介，用于跑马灯滚动
            val builder = StringBuilder()
            // Twenty-one copies give the marquee a long line to scroll; a null brief yields 21
            // pairs of line breaks.
            for (i in 0 until 21) {
                builder.append(data.brief ?: "\n\n")
            }
            // A marquee TextView only scrolls while it is selected.
            binding.tvBrief.isSelected = true
            binding.tvBrief.ellipsize = TextUtils.TruncateAt.MARQUEE
            binding.tvBrief.isFocusableInTouchMode = true
            binding.tvBrief.text = builder
            this.popWindowCallback = popWindowCallback
            // Types 2 and 3 show the information title instead of the repeated brief.
            if (isPlayableType(data.marketReportFloorType)) {
                binding.tvBrief.text = builder
            } else {
                binding.tvBrief.text = data.informationTitle
            }
            // Any other type, including null, keeps the images already on the views.
            when (data.marketReportFloorType) {
                1 -> {
                    binding.ivIcon.setImageResource(R.drawable.icon_voice)
                    binding.ivPlay.setImageResource(R.drawable.icon_voice_play)
                }
                2 -> {
                    binding.ivIcon.setImageResource(R.drawable.pic_blue_comment)
                    binding.ivPlay.setImageResource(R.drawable.pic_blue_more)
                }
                3 -> {
                    binding.ivIcon.setImageResource(R.drawable.pic_red_comment)
                    binding.ivPlay.setImageResource(R.drawable.pic_red_more)
                }
            }

            // Types 2 and 3 open the information page. Other types open the audio page with its
            // title and log a click with false.
            binding.rlParent.setClickWithTrigger {
                if (!isPlayableType(data.marketReportFloorType)) {
                    val url = data.informationId?.toString()?.buildInformationUrl()
                    Internals.startActivity(
                        context,
                        CommonWebViewActivity::class.java,
                        arrayOf("key_web_url" to url),
                        true
                    )
                    return@setClickWithTrigger
                }
                Internals.startActivity(
                    context,
                    CommonWebViewActivity::class.java,
                    arrayOf(
                        "key_web_url" to (data.articleId?.buildAudioMorningHashUrl() ?: ""),
                        "key_web_title" to (data.title ?: "")
                    ),
                    true
                )
                HomeTracker.trackVoiceChoiceClick(data.title ?: "", false)
            }

            // Loads this item's audio, without playing it, only when neither item audio nor web
            // audio has been chosen yet, so rebinding does not replace a source in use.
            if (TextUtils.isEmpty(AppSessionState.morningArticleId) && TextUtils.isEmpty(AppSessionState.deviceId)) {
                setAudioUrlPlay(data.audioUrl ?: "")
            }

            binding.ivPlay.setClickWithTrigger {
                if (!isPlayableType(data.marketReportFloorType)) {
                    val url = data.informationId?.toString()?.buildInformationUrl()
                    Internals.startActivity(
                        context,
                        CommonWebViewActivity::class.java,
                        arrayOf("key_web_url" to url),
                        true
                    )
                    return@setClickWithTrigger
                }
                // 网页音频正在使用当前条目：切换播放/暂停
                if (AppSessionState.versionCode == 3 &&
                    AppSessionState.deviceId == AppSessionState.currentArticleId &&
                    AppSessionState.retryCount != 3
                ) {
                    // retryCount 1 means the web audio is playing and 2 means it is paused, so the
                    // click flips the state. Resuming sends 1 before 5, as the other resume paths
                    // do.
                    if (AppSessionState.retryCount == 1) {
                        webMediaPlayer?.takeIf { it.isPlaying }?.pause()
                        HomeLiveData.voiceData.value = 6
                        binding.ivPlay.setImageResource(R.drawable.icon_voice_play)
                        sendOverlayBroadcast(context, 6)
                    } else if (AppSessionState.retryCount == 2) {
                        webMediaPlayer?.takeIf { !it.isPlaying }?.start()
                        HomeLiveData.voiceData.value = 5
                        binding.ivPlay.setImageResource(R.drawable.icon_voice_stop)
                        sendOverlayBroadcast(context, 1)
                        sendOverlayBroadcast(context, 5)
                    }
                    return@setClickWithTrigger
                }
                // Any other click hands playback to the item player: web ownership is cleared and
                // web audio is paused before the checks below.
                AppSessionState.loggedIn = false
                AppSessionState.deviceId = ""
                AppSessionState.versionCode = 1
                webMediaPlayer?.takeIf { it.isPlaying }?.pause()
                // Without overlay permission, a request broadcast is sent and nothing plays.
                if (!Settings.canDrawOverlays(context)) {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("overlay_permission"))
                    return@setClickWithTrigger
                }
                // autoPlayEnabled stays false until onAudioPrepared has run once.
                if (!autoPlayEnabled) {
                    "缓冲中".showBufferingToast()
                    return@setClickWithTrigger
                }
                if (overlayEnabled) {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("overlay_permission"))
                    overlayEnabled = !overlayEnabled
                }
                // If this item's audio is the one loaded, the click toggles it; for example, while
                // playing it posts 6, pauses and shows the play icon. Otherwise the item's URL is
                // loaded with isPlay, so onAudioPrepared starts it.
                if (AppSessionState.morningArticleId == AppSessionState.currentArticleId) {
                    if (mediaPlayer == null) mediaPlayer = MediaPlayer()
                    if (mediaPlayer!!.isPlaying) {
                        HomeLiveData.voiceData.value = 6
                        mediaPlayer?.pause()
                        binding.ivPlay.setImageResource(R.drawable.icon_voice_play)
                        sendOverlayBroadcast(context, 6)
                    } else {
                        HomeLiveData.voiceData.value = 5
                        mediaPlayer?.start()
                        binding.ivPlay.setImageResource(R.drawable.icon_voice_stop)
                        sendOverlayBroadcast(context, 1)
                        sendOverlayBroadcast(context, 5)
                    }
                } else {
                    AppSessionState.morningArticleId = AppSessionState.currentArticleId
                    setAudioUrlPlay(data.audioUrl ?: "", true)
                    sendOverlayBroadcast(context, 1)
                    sendOverlayBroadcast(context, 5)
                    HomeLiveData.voiceData.value = 5
                }
                // Every path that reaches here calls this with true, whether the click paused or
                // started playback.
                voicePopWindowChangeListener(true)
                HomeTracker.trackVoiceChoiceClick(data.title ?: "", true)
            }

            // Each call adds another observer tied to the activity's lifecycle; LiveData also
            // delivers the latest value to it once the activity is started.
            HomeLiveData.voiceData.observe(context.getAppCompatActivity()) {
                if (!isPlayableType(data.marketReportFloorType)) return@observe
                // Reacts only when this item owns the item audio while web audio is inactive, or
                // when this item is the web audio; otherwise it only shows the play icon.
                if (AppSessionState.morningArticleId == AppSessionState.currentArticleId && !AppSessionState.loggedIn ||
                    AppSessionState.currentArticleId == AppSessionState.deviceId
                ) {
                    it.let { value ->
                        if (AppSessionState.morningArticleId == AppSessionState.currentArticleId && !AppSessionState.loggedIn ||
                            AppSessionState.currentArticleId == AppSessionState.deviceId
                        ) {
                            if (mediaPlayer == null) mediaPlayer = MediaPlayer()
                            when (value) {
                                5 -> {
                                    // retryCount mirrors the play state (1 playing, 2 paused, 3
                                    // finished), and the play button reads it to toggle web audio.
                                    AppSessionState.retryCount = 1
                                    // 网页音频正在播放当前条目时不启动晨讯播放器
                                    if (!(webMediaPlayer?.isPlaying == true &&
                                                AppSessionState.currentArticleId == AppSessionState.deviceId)
                                    ) {
                                        if (!mediaPlayer!!.isPlaying) mediaPlayer?.start()
                                    }
                                    voicePopWindowChangeListener(true)
                                    binding.ivPlay.setImageResource(R.drawable.icon_voice_stop)
                                    // Setting 8 dispatches to the observers again, so this item
                                    // also runs the 8 branch.
                                    if (AppSessionState.currentArticleId == AppSessionState.overlayArticleId) {
                                        HomeLiveData.voiceData.value = 8
                                    }
                                }
                                6 -> {
                                    AppSessionState.retryCount = 2
                                    if (mediaPlayer!!.isPlaying) mediaPlayer?.pause()
                                    binding.ivPlay.setImageResource(R.drawable.icon_voice_play)
                                }
                                // On finish, the audio is rewound and versionCode is cleared, so
                                // the web-toggle check on the play button fails next time.
                                2 -> {
                                    AppSessionState.retryCount = 3
                                    AppSessionState.versionCode = 0
                                    voiceModelSetPlayTo0()
                                    binding.ivPlay.setImageResource(R.drawable.icon_voice_play)
                                    voicePopWindowChangeListener(false)
                                }
                                // 8 and 9 are overlay play and pause for the overlay's article;
                                // they only update retryCount and the icon.
                                8 -> if (AppSessionState.currentArticleId == AppSessionState.overlayArticleId) {
                                    AppSessionState.retryCount = 1
                                    binding.ivPlay.setImageResource(R.drawable.icon_voice_stop)
                                }
                                9 -> if (AppSessionState.currentArticleId == AppSessionState.overlayArticleId) {
                                    AppSessionState.retryCount = 2
                                    binding.ivPlay.setImageResource(R.drawable.icon_voice_play)
                                }
                            }
                            return@observe
                        }
                        binding.ivPlay.setImageResource(R.drawable.icon_voice_play)
                    }
                    return@observe
                }
                binding.ivPlay.setImageResource(R.drawable.icon_voice_play)
            }
        } catch (e: Exception) {
            Logger2.logException(e)
        }
    }

    /**
     * 重置播放器到起始位置
     */
    fun voiceModelSetPlayTo0() {
        // loggedIn selects what to rewind: both web-side players when web audio is active,
        // otherwise the item player.
        try {
            AppSessionState.versionCode = 0
            if (AppSessionState.loggedIn) {
                webMediaPlayer?.seekTo(0)
                pendingPlayer?.seekTo(0)
            } else {
                mediaPlayer?.seekTo(0)
            }
        } catch (e: Exception) {
            Logger2.logException(e)
        }
    }

    /**
     * 释放播放器并注销悬浮窗广播
     */
    fun releasePlayers() {
        // After release the fields are null. attachToActivity recreates both players, while
        // showData, setAudioUrlPlay and OverlayReceiver recreate only the item player. Clearing
        // the article ids makes the next showData load its audio again.
        mediaPlayer?.release()
        webMediaPlayer?.release()
        mediaPlayer = null
        webMediaPlayer = null
        autoPlayEnabled = false
        playerPrepared = false
        AppSessionState.morningArticleId = ""
        AppSessionState.deviceId = ""
        LocalBroadcastManager.getInstance(MainApplication.requireInstance()).unregisterReceiver(mReceiver)
    }

    // ----- Receiver 注册/注销 -----
    fun registerTimerReceiver(context: Context?) {
        // ACTION_TIME_TICK arrives once a minute and only to receivers registered at runtime. A
        // null context registers nothing.
        context?.let {
            ContextCompat.registerReceiver(
                it,
                timerReceiver,
                IntentFilter().apply {
                    addAction(Intent.ACTION_TIME_TICK)
                    addAction(Intent.ACTION_TIME_CHANGED)
                },
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    fun unregisterTimerReceiver(context: Context?) {
        // Must get the same context that registered the receiver; Context.unregisterReceiver
        // throws IllegalArgumentException for a receiver that is not registered on it.
        context?.unregisterReceiver(timerReceiver)
    }

    // ----- Activity 生命周期回调 -----
    override fun onDestroy(owner: LifecycleOwner) {
        // The players belong to this singleton, so destroying any observed activity releases them
        // for the whole process.
        releasePlayers()
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    // ----- Activity 绑定方法 -----
    fun attachToActivity(context: Context) {
        // Unwraps only one ContextWrapper level. Any other context gets players but no observer
        // and no receiver.
        val activity = when (context) {
            is AppCompatActivity -> context
            is ContextWrapper -> context.baseContext as? AppCompatActivity
            else -> null
        }
        if (mediaPlayer == null) mediaPlayer = MediaPlayer()
        if (webMediaPlayer == null) webMediaPlayer = MediaPlayer()

        if (activity != null && overlayEnabled) {
            activity.lifecycle.addObserver(this)
            LocalBroadcastManager.getInstance(activity).registerReceiver(
                mReceiver, IntentFilter().apply { addAction("overlay_key") }
            )
        }
    }

    // ----- Span 管理 -----
    fun resetSpans() {
        // Clears every triggered flag, so each span can fire again on later ticks.
        currentSpanIndex = 0
        spanRanges.forEach { it.triggered = false }
    }

    // ----- 时间判断方法 -----
    fun isTimeReached(hour: Int, minute: Int): Boolean {
        // The calendar keeps today's date and the current seconds, and only the hour and minute
        // are replaced, so the result turns true once the current time passes hour:minute today.
        // At 12:00, for example, (11, 39) gives true and (16, 29) gives false.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
        }
        return Date().after(calendar.time)
    }

    // ----- 播放指定 URL -----
    fun setAudioUrlPlay(audioUrl: String, isPlay: Boolean = false) {
        // Loading item audio takes ownership away from web audio, so OverlayReceiver and
        // voiceModelSetPlayTo0 then target the item player.
        AppSessionState.loggedIn = false
        AppSessionState.deviceId = ""
        try {
            if (mediaPlayer == null) mediaPlayer = MediaPlayer()

            webMediaPlayer?.takeIf { it.isPlaying }?.pause()

            // setDataSource throws when the player already holds a source; the catch resets the
            // player and tries once more.
            mediaPlayer?.setDataSource(audioUrl)
        } catch (e: Exception) {
            try {
                // A second failure is ignored; the prepare step below still runs and logs any
                // error it raises.
                mediaPlayer?.reset()
                mediaPlayer?.setDataSource(audioUrl)
            } catch (e: Exception) {
                // 重试失败时忽略
            }
        }

        try {
            mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mediaPlayer?.prepareAsync()
            // isPlay is captured here, so a play click starts playback as soon as preparation
            // ends.
            mediaPlayer?.setOnPreparedListener { onAudioPrepared(isPlay, it) }
        } catch (e: Exception) {
            Logger2.logException(e)
        }
    }

    /**
     * 悬浮窗广播接收器，控制播放与暂停
     */
    class OverlayReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            try {
                // Recreates the item player if releasePlayers has cleared it.
                if (mediaPlayer == null) mediaPlayer = MediaPlayer()

                // A missing extra reads as -1 and, like codes 1 and 2, does nothing here.
                when (intent?.getIntExtra("overlay_value", -1)) {
                    5 -> { // 启用播放
                        // loggedIn picks the active source, and the other player is paused so that
                        // only one plays.
                        if (AppSessionState.loggedIn) {
                            if (mediaPlayer!!.isPlaying) mediaPlayer?.pause()
                            webMediaPlayer?.takeIf { !it.isPlaying }?.start()
                        } else {
                            if (!mediaPlayer!!.isPlaying) mediaPlayer?.start()
                            webMediaPlayer?.takeIf { it.isPlaying }?.pause()
                        }
                    }

                    6 -> { // 暂停播放
                        // A pause request stops both players, whichever one is active.
                        if (webMediaPlayer?.isPlaying == true) webMediaPlayer?.pause()
                        if (mediaPlayer!!.isPlaying) mediaPlayer?.pause()
                    }
                }
            } catch (e: Exception) {
                Logger2.logException(e)
            }
        }
    }

    /**
     * 定时广播接收器，到达预设时段时触发弹窗回调
     */
    class TimerReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Any action other than the two time actions is ignored.
            if (intent?.action != Intent.ACTION_TIME_TICK && intent?.action != Intent.ACTION_TIME_CHANGED) return

            // The first span that has been passed and is not yet triggered fires the callback and
            // ends the loop, so each broadcast causes at most one callback.
            for (i in spanRanges.indices) {
                val (start, end) = spanRanges[i].start to spanRanges[i].end

                if (isTimeReached(start, end) && !spanRanges[i].triggered) {
                    spanRanges[i].triggered = true

                    popWindowCallback?.invoke()
                    return
                }
            }
        }
    }
}
