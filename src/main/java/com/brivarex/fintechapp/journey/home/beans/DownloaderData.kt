/*
 * Immutable snapshot pairing downloaded size and total length with a float process value.
 */
package com.brivarex.fintechapp.journey.home.beans

data class DownloaderData(
    val downloadedSize: Long,
    val length: Long,
    val process: Float
)
