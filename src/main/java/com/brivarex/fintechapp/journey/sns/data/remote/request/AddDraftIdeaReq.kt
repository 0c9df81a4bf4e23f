/*
 * Body for saving a draft idea; every field may be null, and images defaults to null.
 */
package com.brivarex.fintechapp.journey.sns.data.remote.request

data class AddDraftIdeaReq(
    var id: Long?,
    var content: String?,
    var images: List<String>? = null
)
