/*
 * Describes one file or photo with an optional id and URL; only isDefault is non-null, and it
 * defaults to false.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.models

import androidx.annotation.Keep

@Keep
data class FileInfo(
    val id: Long? = null,
    val photoType: String? = null,
    val fileId: String? = null,
    val fileUrl: String? = null,
    val photoTypeCode: Int? = null,
    val isDefault: Boolean = false,
)
