/*
 * Prints each download progress fraction to standard output. The current and total byte counts are
 * ignored.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

object DownloadPdfProcessHandler : (Long, Long, Float) -> Unit {
    override fun invoke(current: Long, total: Long, process: Float) {
        println("process->$process")
    }
}
