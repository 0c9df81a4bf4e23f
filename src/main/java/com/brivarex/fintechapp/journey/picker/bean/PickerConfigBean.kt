/*
 * Carries the picker's settings as a Parcelable, with defaults for the query, size and duration
 * limits, sort order, selection limits and grid columns. parseWebParams builds one from a JSON
 * string. Null, empty or unparsable input falls back to all defaults. format caps the image limit
 * at the overall limit, and needUpload tells whether an upload URL was given.
 */
package com.brivarex.fintechapp.journey.picker.bean

import android.net.Uri
import android.os.Parcelable
import androidx.annotation.IntRange
import androidx.annotation.Keep
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.picker.constant.PickerConstant
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

/**
 * The default image limit of 8 is one below the overall default of 9, the same gap parseWebParams
 * sets.
 */
@Parcelize
@Keep
data class PickerConfigBean(
    val pickerMediaType: String = "media_mix",
    val queryUri: Uri = PickerConstant.DEFAULT_QUERY_URI,
    val videoMediaTypes: ArrayList<String>? = PickerConstant.DEFAULT_QUERY_VIDEO_MEDIA_TYPES,
    val imageMediaTypes: ArrayList<String>? = PickerConstant.DEFAULT_QUERY_IMAGE_MEDIA_TYPES,
    val fileMaxSize: Long = -1,
    val fileMinSize: Long = 0,
    val videoMinDuration: Long = 1,
    val videoMaxDuration: Long = 120,
    val sortOrder: String = "date_modified DESC",
    @IntRange(from = 1) val maxSelectCount: Int = 9,
    @IntRange(from = 0) val maxImageSelectCount: Int = 8,
    @IntRange(from = 1) val albumGridColumn: Int = 3,
    val uploadParams: PickerUploadParamsBean? = null,
) : Parcelable {
    companion object {
        fun parseWebParams(webParams: String?): PickerConfigBean {
            // Starts from defaults and is replaced only at the end of the try, so an exception at
            // any earlier step leaves every field at its default.
            var pickerConfigBean = PickerConfigBean()
            webParams?.takeIf { it.isNotEmpty() }?.let {
                try {
                    val jsonObject = JSONObject(it)
                    // Upload is optional. When it is absent, uploadParams stays null and
                    // needUpload returns false. The header and formData values are kept as JSON
                    // text, or null when they are not objects.
                    val uploadAttribute = jsonObject.optJSONObject("upload")
                    val uploadParams = uploadAttribute?.let { jsUpload ->
                        PickerUploadParamsBean(
                            jsUpload.optString("url"),
                            jsUpload.optJSONObject("header")?.toString(),
                            jsUpload.optJSONObject("formData")?.toString(),
                        )
                    }
                    // The count sets both limits, and the image limit is one less: a count of 5
                    // gives maxImageSelectCount 4.
                    val selectMaxCount = jsonObject.optInt("count", 9)
                    val mediaType = jsonObject.optJSONArray("mediaType")?.let { ja ->
                        val typeList = (0 until ja.length()).mapNotNull { i ->
                            ja.optString(i)
                        }
                        // The result is media_mix when the array names both video and image, or
                        // neither of them, and media_image otherwise.
                        if (typeList.contains("video") && typeList.contains("image") || (!typeList.contains(
                                "video"
                            ) && !typeList.contains("image"))
                        ) {
                            "media_mix"
                        } else {
                            "media_image"
                        }
                    } ?: "media_mix"
                    // Only these four fields come from the JSON, and all others keep their
                    // defaults.
                    pickerConfigBean = PickerConfigBean(
                        pickerMediaType = mediaType,
                        maxSelectCount = selectMaxCount,
                        maxImageSelectCount = selectMaxCount - 1,
                        uploadParams = uploadParams,
                    )
                } catch (e: Exception) {
                    // Any parsing error is logged and swallowed, so the caller always gets a
                    // usable config.
                    Logger2.logException(e)
                }
            }
            return pickerConfigBean
        }

    }

    // Caps the image selection count at the overall selection count
    fun format(): PickerConfigBean {
        // For example, maxSelectCount 3 with maxImageSelectCount 8 gives a copy with 3. Otherwise
        // the same instance is returned.
        return if (maxImageSelectCount > maxSelectCount) {
            copy(
                maxImageSelectCount = maxSelectCount
            )
        } else {
            this
        }
    }

    fun needUpload(): Boolean {
        // This is true only when uploadParams is non-null and its url is non-empty.
        return !uploadParams?.url.isNullOrEmpty()
    }

}
