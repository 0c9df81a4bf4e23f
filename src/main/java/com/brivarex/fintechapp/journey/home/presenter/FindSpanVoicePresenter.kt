/*
 * Splits the day into three broadcast spans by minute of day and plays the bound voice with at
 * most one MediaPlayer at a time. load registers a receiver for minute ticks and clock changes.
 * When the span index differs from the last one seen, the receiver resets the spans and calls
 * reload, and the page then binds the new voice through bind. bind installs the play button's
 * listener, so taps do nothing before it runs. release unregisters the receiver and frees the
 * player.
 */
package com.brivarex.fintechapp.journey.home.presenter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.media.MediaPlayer
import android.view.View
import com.brivarex.fintechapp.journey.databinding.ItemFindSpanVoiceBinding
import com.brivarex.fintechapp.journey.home.beans.MorningVoiceData
import java.util.Calendar

/**
 * 发现页的时段语音（晨语/午间/收盘播报）头部：按一天内的播报时段切分 [spans]，
 * 绑定当前一条语音并播放，进入新时段时调用 [reload] 让页面重新拉取语音。
 */
class FindSpanVoicePresenter(private val reload: () -> Unit) {

    /** 时段起点：小时与分钟（HomeMorningVoicePresenter 的定时弹窗也用它）。 */
    class VoiceSpanItem(val start: Int, val end: Int) {
        var triggered = false
    }

    /** 一天中的一段播报时间，[start]、[end] 为当天的分钟数，[end] 不含。 */
    class SpanRange(val start: Int, val end: Int) {
        /**
         * Only markPlayed changes it, and reset puts every span back to false.
         */
        var played = false
            private set

        fun markPlayed(played: Boolean) {
            this.played = played
        }
    }

    /** 07:29、11:39、16:29 三个播报时段，最后一段到当天结束。 */
    val spans: List<Any> = listOf(
        SpanRange(7 * 60 + 29, 11 * 60 + 39),
        SpanRange(11 * 60 + 39, 16 * 60 + 29),
        SpanRange(16 * 60 + 29, 24 * 60)
    )

    /** 当前所在的时段下标；等于 spans.size 表示全部处理完。 */
    var index = 0
        private set

    private var player: MediaPlayer? = null
    private var playing = false
    private var prepared = false
    private var binding: ItemFindSpanVoiceBinding? = null
    /**
     * Set once at construction; load refreshes it, so the first tick compares against the span at
     * the time of load.
     */
    private var lastSpan = currentSpan()
    private var registered = false

    private val timeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val span = currentSpan()
            // Before 07:29 no span matches and the index is -1, so at 07:29 it turns from -1 to 0
            // and a reload follows.
            if (span != lastSpan) {
                lastSpan = span
                reset()
                reload()
            }
        }
    }

    /**
     * For example, 11:39 gives 11 * 60 + 39 = 699, which starts span 1 and falls outside span 0
     * because end is excluded.
     */
    private fun minuteOfDay(): Int {
        val c = Calendar.getInstance()
        return c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE)
    }

    /**
     * Returns -1 when no span holds the current minute.
     */
    private fun currentSpan(): Int = spans.indexOfFirst {
        val s = it as SpanRange
        isVisibleRange(s.start, s.end)
    }

    /** 当前时间是否落在 [start, end) 这段内。 */
    fun isVisibleRange(start: Int, end: Int): Boolean = minuteOfDay() in start until end

    /** 移到第 [i] 段；超出范围时停在末尾。 */
    fun seek(i: Int) {
        // Values up to spans.size are allowed, so with three spans seek(5) gives 3 and seek(-1)
        // gives 0.
        index = i.coerceIn(0, spans.size)
    }

    /** 清掉各段的已播标记，从第一段开始。 */
    fun reset() {
        spans.forEach { (it as SpanRange).markPlayed(false) }
        index = 0
    }

    /** 展示一条语音：标题/简介作文案，有音频时可点击播放与暂停。 */
    fun bind(context: Context, binding: ItemFindSpanVoiceBinding?, voice: MorningVoiceData?) {
        this.binding = binding
        binding ?: return
        if (voice == null) {
            binding.rootContainer.visibility = View.GONE
            return
        }
        binding.rootContainer.visibility = View.VISIBLE
        binding.tvVoiceContent.text = voice.title ?: voice.informationTitle ?: voice.brief ?: ""
        val url = voice.audioUrl
        // Any earlier player is released before the new voice is shown, even when the new voice
        // has no audio.
        stop()
        if (url.isNullOrEmpty()) {
            binding.imgVoicePlay.visibility = View.GONE
            return
        }
        binding.imgVoicePlay.visibility = View.VISIBLE
        binding.imgVoicePlay.isSelected = false
        binding.imgVoicePlay.setOnClickListener { toggle(url) }
    }

    /**
     * Has three cases: playing pauses, a prepared player resumes, and no player creates one and
     * prepares it asynchronously, starting when ready. A tap while it is still preparing does
     * nothing.
     */
    private fun toggle(url: String) {
        val p = player
        if (p != null && playing) {
            p.pause()
            playing = false
        } else if (p != null) {
            if (!prepared) return
            p.start()
            playing = true
        } else {
            player = MediaPlayer().apply {
                @Suppress("DEPRECATION")
                setAudioStreamType(AudioManager.STREAM_MUSIC)
                setDataSource(url)
                setOnPreparedListener { prepared = true; it.start(); playing = true; binding?.imgVoicePlay?.isSelected = true }
                setOnCompletionListener { playing = false; binding?.imgVoicePlay?.isSelected = false }
                // Releases the player, so the next tap builds a new one.
                setOnErrorListener { _, _, _ -> stop(); true }
                prepareAsync()
            }
        }
        // Right after creation playing is still false, so the icon stays unselected until the
        // prepared listener selects it.
        binding?.imgVoicePlay?.isSelected = playing
    }

    private fun stop() {
        player?.release()
        player = null
        playing = false
        prepared = false
        binding?.imgVoicePlay?.isSelected = false
    }

    /** 开始按分钟监听时间，进入新时段时重新加载语音。 */
    fun load(context: Context?) {
        // Does nothing while already registered, so the receiver is registered only once.
        if (context == null || registered) return
        lastSpan = currentSpan()
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_TIME_TICK)
            addAction(Intent.ACTION_TIME_CHANGED)
        }
        context.applicationContext.registerReceiver(timeReceiver, filter)
        registered = true
    }

    /** 停止监听并释放播放器。 */
    fun release(context: Context?) {
        if (registered && context != null) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; any failure is swallowed here and the flag is still cleared.
            runCatching { context.applicationContext.unregisterReceiver(timeReceiver) }
            registered = false
        }
        stop()
        binding = null
    }
}
