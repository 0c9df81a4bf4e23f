package app.util

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore

import com.brivarex.fintechapp.journey.common.utils.Logger2

/**
 * Resolving uri path to real file path
 */
object FilePathResolver {

    /**
     * Get the data column (file path) of the uri
     */
    fun getDataColumn(context: Context, uri: Uri?,
                      selection: String?, selectionArgs: Array<String>?): String? {
        // A null uri gives null without querying.
        if (uri == null) return null

        var result: String? = null

        var c: Cursor? = null
        try {
            val projection = arrayOf(MediaStore.Files.FileColumns.DATA)

            // Only the DATA column is requested. The selection and its arguments go to the
            // provider unchanged.
            c = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
            // Only the first row is read; no row leaves the result null.
            if (c != null && c.moveToFirst()) {
                val column_index = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                result = c.getString(column_index)
            }

        } catch (e: Throwable) {
            // Any failure, including a missing DATA column, is logged and yields null.
            Logger2.logThrowable(e)
        } finally {
            // The cursor is closed on every path, including after an exception.
            c?.close()
        }

        return result

    }



    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is ExternalStorageProvider.
     */
    fun isExternalStorageDocument(uri: Uri): Boolean {
        // The authority must match exactly; a null authority gives false.
        return "com.android.externalstorage.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is DownloadsProvider.
     */
    fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is MediaProvider.
     */
    fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is Google Photos.
     */
    fun isGooglePhotosUri(uri: Uri): Boolean {
        return "com.google.android.apps.photos.content" == uri.authority
    }
}
