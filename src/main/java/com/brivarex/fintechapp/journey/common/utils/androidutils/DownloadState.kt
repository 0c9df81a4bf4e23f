/*
 * A closed set of download outcomes: a finished file, a failure with its cause, or progress
 * figures.
 */
package com.brivarex.fintechapp.journey.common.utils.androidutils

import java.io.File

sealed class DownloadState {
    class Success(val file: File) : DownloadState()
    class Error(val throwable: Throwable) : DownloadState()
    class Progress(val currentLength: Long, val length: Long, val process: Float) : DownloadState()
}
