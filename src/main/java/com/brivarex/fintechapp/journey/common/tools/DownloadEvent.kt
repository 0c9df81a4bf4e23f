package com.brivarex.fintechapp.journey.common.tools

import android.net.Uri

/** What a [DownloadBuild] download reports: progress per chunk, then the saved file or the error. */
sealed class DownloadEvent {
    /** [bytes] of [total] written; [progress] is their ratio, 0 to 1. */
    class Progress(val bytes: Long, val total: Long, val progress: Float) : DownloadEvent()

    /** The saved file. */
    class Success(val uri: Uri) : DownloadEvent()

    class Error(val error: Throwable) : DownloadEvent()
}
