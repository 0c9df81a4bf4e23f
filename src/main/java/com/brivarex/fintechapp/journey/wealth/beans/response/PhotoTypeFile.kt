/*
 * Pairs a fileId and fileUrl with a photoType and an id typed as Double.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class PhotoTypeFile(
    val fileId: String,
    val fileUrl: String,
    val id: Double,
    val photoType: String
)
