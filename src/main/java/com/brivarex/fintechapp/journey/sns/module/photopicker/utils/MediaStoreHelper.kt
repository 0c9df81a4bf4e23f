/*
 * Reads device images from the media store and groups them into one album per storage bucket, with
 * an extra all-images album placed first, using a LoaderManager loader. loadPhotoDirectories and
 * reloadPhotoDirectories register PhotoDirLoaderCallbacks. Its onCreateLoader builds a
 * PhotoDirectoryLoader, and its onLoadFinished walks the resulting cursor, drops unusable rows and
 * hands the album list to PhotoDirCallback. findImageUri is separate from the loader: it turns a
 * file path into a media-store content uri, or a file uri when the store has no matching row.
 */
package com.brivarex.fintechapp.journey.sns.module.photopicker.utils

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.sns.module.photopicker.data.PhotoDirectory
import java.io.File
import java.lang.ref.WeakReference

object MediaStoreHelper {

    /**
     * The context is held only weakly, so a pending load does not stop the activity from being
     * garbage-collected.
     */
    class PhotoDirLoaderCallbacks(context: Context, private val callbacks: PhotoDirCallback?) :
        LoaderManager.LoaderCallbacks<Cursor> {
        private val context: WeakReference<Context> = WeakReference(context)

        @SuppressLint("Range")
        override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
            // A null cursor delivers nothing to the callback.
            if (data == null) {
                return
            }
            val directories: MutableList<PhotoDirectory> =
                ArrayList()
            // Virtual directory that collects every image
            val imageDirectory = PhotoDirectory()
            // If the context has already been collected, the all-images album gets an empty name.
            imageDirectory.name =
                context.get()?.getString(R.string.photo_picker_all_image) ?: ""
            imageDirectory.id = "ALL"
            // Rewinds to before the first row, so a cursor that was read earlier is walked again
            // from row 0.
            data.moveToPosition(-1)
            while (data.moveToNext()) {
                val imageId = data.getInt(data.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                val bucketId =
                    data.getString(data.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID))
                val name =
                    data.getString(data.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
                val path =
                    data.getString(data.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                val size =
                    data.getInt(data.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE))
                val mimeType =
                    data.getString(data.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE))

                val imgId = data.getInt(data.getColumnIndex(MediaStore.Images.Media._ID))
                val uri: Uri = ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imgId.toLong()
                )

                // Rows with zero size, a .bin path or no file on disk are left out of both their
                // bucket and the all-images album.
                if (size < 1) continue
                if (path.endsWith(".bin")) continue
                // File.exists can throw, for example a SecurityException; such a row is logged and
                // skipped.
                try {
                    val file = File(path)
                    if (!file.exists()) continue
                } catch (e: Exception) {
                    Logger2.logException(e)
                    continue
                }

                // A bucket is identified by this probe object, and a null bucket name becomes an
                // empty string.
                val directory = PhotoDirectory(bucketId, "", name ?: "")
                // contains and indexOf rely on PhotoDirectory's equals. The first kept row of a
                // bucket sets its cover and dateAdded, and later rows only add photos. Rows A1,
                // B1, A2 give A a cover of A1 with two photos, and B a cover of B1 with one photo.
                if (!directories.contains(directory)) {
                    directory.coverPath = path
                    directory.addPhoto(imageId, path, mimeType, uri)
                    directory.dateAdded = data.getLong(data.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED))
                    directories.add(directory)
                } else {
                    directories[directories.indexOf(directory)].addPhoto(imageId, path, mimeType, uri)
                }
                imageDirectory.addPhoto(imageId, path, mimeType, uri)
            }
            // The cover of the all-images album is the first kept photo in cursor order.
            if (imageDirectory.getPhotoPaths().isNotEmpty()) {
                imageDirectory.coverPath = imageDirectory.getPhotoPaths()[0]
            }
            // The all-images album is always at index 0, ahead of the buckets in the order they
            // were first seen.
            directories.add(0, imageDirectory)
            // When no image survives the filters, onPhotoDirectoriesLoaded is not called at all.
            if (imageDirectory.getPhotoPaths().isEmpty()) {
                return
            }
            callbacks?.onPhotoDirectoriesLoaded(directories)
        }

        override fun onCreateLoader(id: Int, bundle: Bundle?): Loader<Cursor> {
            // The GIF flag is false when no bundle is given.
            val showGif = if (bundle == null) false else bundle.getBoolean("SHOW_GIF")
            return PhotoDirectoryLoader(context.get()!!, showGif)
        }

        override fun onLoaderReset(loader: Loader<Cursor>) {}
    }

    /**
     * initLoader reuses a loader that already exists under loaderId, and then the bundle is
     * ignored. Use reloadPhotoDirectories to apply a new bundle.
     */
    fun loadPhotoDirectories(
        activity: FragmentActivity, bundle: Bundle?,
        loaderId: Int,
        callbacks: PhotoDirCallback?
    ) {
        LoaderManager.getInstance(activity).initLoader(
            loaderId, bundle,
            PhotoDirLoaderCallbacks(activity, callbacks)
        )
    }

    fun reloadPhotoDirectories(
        activity: FragmentActivity, bundle: Bundle?,
        loaderId: Int,
        callbacks: PhotoDirCallback?
    ) {
        // restartLoader drops any loader under loaderId and creates a new one through
        // onCreateLoader with this bundle.
        LoaderManager.getInstance(activity).restartLoader(
            loaderId, bundle,
            PhotoDirLoaderCallbacks(activity, callbacks)
        )
    }

    /**
     * Receives the album list with the all-images album first.
     */
    interface PhotoDirCallback {
        fun onPhotoDirectoriesLoaded(photoDirectories: List<PhotoDirectory>?)
    }

    /**
     * Looks for an image row whose DATA column equals the path and appends the first match's id to
     * the external images uri. If there is no row or no cursor, it returns a file uri. If an
     * exception is thrown, it returns null. The cursor is closed in every case.
     */
    fun findImageUri(context: Context, path: String): Uri? {
        val projection = arrayOf(MediaStore.Images.Media._ID)
        val selection = MediaStore.Images.Media.DATA + "=? "
        val selectionArgs = arrayOf(path)
        var uri: Uri? = null
        var cursor: Cursor? = null
        try {
            cursor = context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndexId = cursor.getColumnIndex(MediaStore.Images.Media._ID)
                // If the id column is missing, uri stays null even though a row was found.
                if (columnIndexId >= 0) {
                    val id = cursor.getInt(columnIndexId)
                    uri = Uri.withAppendedPath(
                        Uri.parse("content://media/external/images/media"),
                        id.toString())
                }
            } else {
                // Not indexed by the media store: fall back to a file uri
                val file = File(path)
                uri = Uri.fromFile(file)
            }
        } catch (e: Exception) {
            Logger2.logException(e)
        } finally {
            cursor?.close()
        }
        return uri
    }
}
