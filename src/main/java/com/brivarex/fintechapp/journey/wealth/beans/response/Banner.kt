/*
 * Response bean for one advertising banner; imgFile reads its image reference from the first
 * photoTypeFile entry.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import com.brivarex.fintechapp.journey.common.extension.orDefault
import com.brivarex.fintechapp.journey.home.beans.PhotoTypeFile
import com.brivarex.fintechapp.journey.home.beans.TargetLinkInfo

data class Banner(
    val adId: String,
    val adPriority: Double,
    val duration: Double,
    val elementContent: String?,
    val endTime: String,
    val id: String,
    val photoTypeFile: List<PhotoTypeFile>,
    val startTime: String,
    val targetLinkLoginFlag: Int,
    val targetLinkType: Double,
    val title: String?,
    val urlPath: String,
    val adStyleType: Int, // advertising style type
    val extendedDisplayText: ExtendedDisplayText?,
    val targetLinkInfo: TargetLinkInfo? = null
) {
    /**
     * An empty photoTypeFile gives null for both lookups; fileId goes to orDefault as the fallback
     * for fileUrl, and orEmpty turns a null result into an empty string.
     */
    fun imgFile(): String {
        return photoTypeFile.getOrNull(0)?.fileUrl.orDefault(photoTypeFile.getOrNull(0)?.fileId).orEmpty()
    }
}
