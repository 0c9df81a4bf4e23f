/*
 * Holds one photo entry with its file id, URL and type; every field is nullable and it is
 * Serializable.
 */
package com.brivarex.fintechapp.journey.leek.beans

import java.io.Serializable

data class PhotoTypeFile(
        val adId: Any?,
        val fileId: String?,
        val fileUrl: String?,
        val id: Int?,
        val photoDisplayCountLimits: Any?,
        val photoType: String?,
        val photoTypeCode: Any?
) : Serializable
