/*
 * One photo file with its identifiers, photo type and integer upvote type.
 */
package com.brivarex.fintechapp.journey.home.beans

import androidx.annotation.Keep

@Keep
data class PhotoTypeFileX(
    val fileId: String,
    val fileUrl: String,
    val id: Int,
    val photoType: String,
    val upvoteType: Int
)
