/*
 * Points to a policy file by id and URL, both nullable.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.models

import androidx.annotation.Keep

@Keep
data class PolicyFile(
    val fileId: String? = null,
    val url: String? = null
)
