package com.brivarex.fintechapp.journey.sns.module.photopicker.photoselector

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.brivarex.fintechapp.journey.sns.module.photopicker.album.PhotoAlbumListActivity
import com.brivarex.fintechapp.journey.sns.module.photopicker.data.Photo

/**
 * Options of one photo-picker launch. buildIntent opens the album page with them as the extras
 * the album and photo-grid pages read (MAX_COUNT, ORIGINAL_PHOTOS, PREVIEW_ENABLED, SHOW_GIF).
 */
class PhotoSelectorConfig {
    var maxCount: Int = 9
    var selectedPhotos: ArrayList<Photo> = ArrayList()
    var isPreviewEnabled: Boolean = true
    var isShowGif: Boolean = true

    fun buildIntent(context: Context): Intent =
        Intent(context, PhotoAlbumListActivity::class.java).putExtras(Bundle().apply {
            putInt("MAX_COUNT", maxCount)
            putParcelableArrayList("ORIGINAL_PHOTOS", selectedPhotos)
            putBoolean("PREVIEW_ENABLED", isPreviewEnabled)
            putBoolean("SHOW_GIF", isShowGif)
        })

    companion object {
        fun build(block: PhotoSelectorConfig.() -> Unit): PhotoSelectorConfig =
            PhotoSelectorConfig().apply(block)
    }
}
