/*
 * Small shared helpers: one appends to a list and returns that list for chaining, one picks a key
 * from a marketing response's first photo, and one serializes a map with Gson into an OkHttp
 * request body.
 */
package com.brivarex.fintechapp.journey.common.extension

import com.google.gson.Gson
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun <E> ArrayList<E>.appendItem(controlType: E): ArrayList<E> {
    this.add(controlType)
    return this
}

fun MarketingResponse?.getFirstPhotoFileKey(): String? {
    if (this == null) return null;
    // Prefers the first photo's fileUrl and hands that photo's fileId to orDefault as the
    // fallback; a null receiver returns null at once.
    return this.photoTypeFile?.getOrNull(0)?.fileUrl.orDefault(this.photoTypeFile?.getOrNull(0)?.fileId)
}


fun Map<*, *>.toJsonBody(
    mediaType: String = "application/json;charset=utf-8"
): RequestBody {
    val jsonString = Gson().toJson(this)
    return jsonString.toRequestBody(mediaType.toMediaType())
}

/** True for a non-null collection with at least one element. */
fun Collection<*>?.isNotEmptyList(): Boolean = !this.isNullOrEmpty()
