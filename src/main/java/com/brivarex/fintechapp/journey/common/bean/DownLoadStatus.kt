/*
 * Models download state as a finished file, an integer progress value, or a thrown error.
 */
package com.brivarex.fintechapp.journey.common.bean

import java.io.File

sealed class DownLoadStatus {
    data class Done(val file: File) : DownLoadStatus()
    data class Progress(val value: Int) : DownLoadStatus()
    data class Error(val throwable: Throwable) : DownLoadStatus()
}
