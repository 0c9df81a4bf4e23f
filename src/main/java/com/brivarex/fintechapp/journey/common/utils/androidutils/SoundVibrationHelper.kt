/*
 * Plays short sounds, triggers one-shot vibrations, copies assets into the cache directory and
 * works out which process the app is running in, all as one shared object. Sound goes two ways. A
 * SoundPool must be built by initSoundPool and filled by loadSound before playSound has any
 * effect. A single MediaPlayer is torn down and rebuilt on each playRawAudio call and started once
 * it is prepared. The process name comes from /proc cmdline first, with ActivityManager as the
 * fallback, and isMainProcess compares that name with the package name.
 */
package com.brivarex.fintechapp.journey.common.utils.androidutils

import android.app.ActivityManager
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.SoundPool
import android.os.Process
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.TextUtils

import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.utils.Logger2

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader

object SoundVibrationHelper {
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Kept in a field so every new player built by playRawAudio gets the same listener, which
     * rewinds the clip to the start when it finishes.
     */
    private val onCompletionListener =
        MediaPlayer.OnCompletionListener { mp -> this.seekToStart(mp) }
    /**
     * Null until loadSound runs with a pool present; playSound returns early while it is null.
     */
    private var soundId: Int? = null
    /**
     * Built only by initSoundPool and cleared by releaseSoundPool, so between a release and the
     * next init, loadSound stores null and playSound does nothing.
     */
    private var soundPool: SoundPool? = null

    // Rewinds the finished clip so it can be played again
    private fun seekToStart(mp: MediaPlayer) {
        mp.seekTo(0)
    }

    // Reads the current process name from /proc/<pid>/cmdline
    private fun readProcessNameFromCmdline(): String? {
        var bufferedReader: BufferedReader? = null
        var processName: String? = null
        try {
            bufferedReader = BufferedReader(
                InputStreamReader(
                    FileInputStream(
                        "/proc/${Process.myPid()}/cmdline"
                    ), "iso-8859-1"
                )
            )
            val sb = StringBuilder()
            // cmdline holds NUL-separated arguments, so stopping at the first 0 byte, or at end of
            // stream (-1), keeps only the first argument, which is the process name.
            while (true) {
                val read = bufferedReader.read()
                if (read <= 0) {
                    break
                }
                sb.append(read.toChar())
            }
            // If opening or reading fails, processName stays null, and getProcessName falls back
            // to ActivityManager.
            processName = sb.toString()
        } catch (unused: Exception) {
        } finally {
            try {
                bufferedReader?.close()
            } catch (e: IOException) {
                Logger2.logException(e)
            }
        }

        return processName
    }


    /**
     * Scans the running processes for the entry whose pid matches this process; returns null when
     * the list is null, when no entry matches, or when the matched name is empty.
     */
    private fun getProcessNameFromActivityManager(context: Context): String? {
        val runningAppProcesses =
            (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses
        var processName: String? = null
        if (runningAppProcesses != null) {
            val it = runningAppProcesses.iterator()
            while (true) {
                if (!it.hasNext()) {
                    break
                }
                val processInfo = it.next()
                if (processInfo.pid == Process.myPid()) {
                    processName = processInfo.processName
                    break
                }
            }
        }
        if (!TextUtils.isEmpty(processName)) {
            return processName
        }
        return null
    }


    /**
     * Starts the player held in the field, not the mp passed in.
     */
    private fun startPlayer(mp: MediaPlayer) {
        mediaPlayer?.start()
    }

    /**
     * A non-positive duration or an out-of-range amplitude makes createOneShot throw, which is
     * logged below.
     */
    fun vibrate2(context: Context, milliseconds: Long = 80, amplitude: Int = VibrationEffect.DEFAULT_AMPLITUDE) {
        try {
            (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(
                VibrationEffect.createOneShot(milliseconds, amplitude)
            )
        }catch (e:Exception){
            Logger2.logException(e)
        }
    }

    /**
     * On the first call, copies the asset into cacheDir under the same name; later calls return
     * the existing file without comparing its contents to the asset.
     */
    suspend fun getCachedAssetPath(context: Context, assetName: String?): String {
        val cacheFile = File(context.cacheDir, assetName)
        if (cacheFile.exists()) {
            return cacheFile.absolutePath
        }

        try {
            context.assets.open(assetName!!).use { input ->
                FileOutputStream(cacheFile, false).use { output ->
                    val buffer = ByteArray(1024)
                    var c: Int
                    // Copies in chunks of up to 1024 bytes until read returns -1 at end of stream.
                    while (input.read(buffer).also { c = it } > 0) {
                        output.write(buffer, 0, c)
                    }
                }
            }
        } catch (e: IOException) {
            Logger2.logException(e)
            // Removes a partly written file so the next call retries the copy instead of returning
            // a truncated file.
            cacheFile.delete()
        }

        // The path is returned even after a failed copy, so the file there may be absent.
        return cacheFile.absolutePath
    }

    fun getProcessName(context: Context): String? {
        val readProcessNameFromCmdline = readProcessNameFromCmdline()
        // ActivityManager is consulted only when the cmdline read gave null; an empty string from
        // cmdline is returned as is.
        return readProcessNameFromCmdline ?: getProcessNameFromActivityManager(context)
    }

    fun initSoundPool() {
        if (soundPool == null) {
            // Allows up to 20 streams to play at once; the null check above makes repeated calls
            // keep the existing pool.
            soundPool = SoundPool.Builder()
                .setMaxStreams(20)
                .setAudioAttributes(AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).build())
                .build()
        }
    }

    fun isMainProcess(context: Context?): Boolean {
        if (null == context) {
            return false
        }
        // True only when the process name equals the package name; a null name gives false.
        return context.packageName == getProcessName(context)
    }

    fun loadSound(context: Context, rawResId: Int) {
        // Only the most recently loaded sound is kept, so playSound always plays the last one
        // loaded.
        soundId = soundPool?.load(context, rawResId, 1)
    }

    fun playRawAudio(rawResId: Int) {
        try {
            // The previous player is stopped and released first so that only one MediaPlayer is
            // held at a time.
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer()
            mediaPlayer?.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            mediaPlayer?.setOnCompletionListener(onCompletionListener)
            try {
                val openRawResourceFd = MainApplication.getInstance().resources.openRawResourceFd(rawResId)
                mediaPlayer?.setDataSource(openRawResourceFd.fileDescriptor, openRawResourceFd.startOffset, openRawResourceFd.length)
                openRawResourceFd.close()
                // prepareAsync returns at once; playback starts later from the prepared listener.
                mediaPlayer?.prepareAsync()
                mediaPlayer?.setOnPreparedListener { startPlayer(it) }
            } catch (e: IOException) {
                // Clears the field, so the next call builds a fresh player.
                mediaPlayer = null
            }
        } catch (e: java.lang.Exception) {
            Logger2.logException(e)
        }
    }

    fun playSound() {
        val soundId = this.soundId ?: return
        // Plays at full volume on both channels, at priority 1, with no loop and at normal rate.
        soundPool?.play(soundId, 1F, 1F, 1, 0, 1F)
    }

    fun releaseSoundPool() {
        soundPool?.release()
        // Nulling the field lets initSoundPool build a new pool after a release.
        soundPool = null
    }
}
