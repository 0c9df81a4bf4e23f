/*
 * Holds shared, lazily built defaults for media queries: the image and video MIME type lists and
 * the content URI for files on external storage.
 */
package com.brivarex.fintechapp.journey.picker.constant

import android.net.Uri
import android.provider.MediaStore
import java.util.ArrayList

object PickerConstant {
    /**
     * 所有图片类型
     */
    val DEFAULT_QUERY_IMAGE_MEDIA_TYPES: ArrayList<String> by lazy {
        arrayListOf(
            "image/png", "image/jpg",
            "image/jpeg"
        )
    }

    /**
     * 所有视频类型
     */
    val DEFAULT_QUERY_VIDEO_MEDIA_TYPES: ArrayList<String> by lazy {
        arrayListOf(
            "video/mp4"
        )
    }

    /**
     * This is the Files table of the external volume, so it is not limited to images or videos.
     */
    val DEFAULT_QUERY_URI: Uri by lazy {
        MediaStore.Files.getContentUri("external")
    }

}
