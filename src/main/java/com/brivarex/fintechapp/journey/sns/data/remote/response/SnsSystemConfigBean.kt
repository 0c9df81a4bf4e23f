/*
 * Holds the nullable comment-switch settings from a system configuration response.
 */
package com.brivarex.fintechapp.journey.sns.data.remote.response

data class SnsSystemConfigBean(
    var comment: SnsCommentConfigBean?
)
