/*
 * Builds a MediaStore CursorLoader whose URI, sort order, projection, selection and selection
 * arguments all come from one PickerConfigBean and are fixed once in init. The selection joins a
 * MEDIA_TYPE test that uses "?" placeholders, optional exact-MIME filters for images and videos, a
 * file size range and, for videos only, a duration range. buildSelection and buildSelectionArgs
 * branch on the same pickerMediaType values, so the number and order of placeholders must match
 * the argument array. Any type other than "media_image" or "media_video" selects both kinds of
 * media.
 */
package com.brivarex.fintechapp.journey.picker.loader

import android.content.Context
import android.provider.MediaStore
import androidx.loader.content.CursorLoader
import com.brivarex.fintechapp.journey.picker.bean.PickerConfigBean

/**
 * 自定义媒体文件加载
 * 根据不同的配置加载不同类型的媒体文件
 */
open class MediaFileLoader(context: Context, private val mPickerConfig: PickerConfigBean) : CursorLoader(context) {

    /**
     * 基础媒体文件表
     */
    private val baseProjection: Array<String> by lazy {
        // PickerLoaderCallbacks reads these columns by name with getColumnIndexOrThrow, so a
        // column dropped here makes those reads fail for every row (WIDTH, HEIGHT and DURATION
        // fall back to default values instead).
        arrayOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.DURATION,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT
        )
    }

    init {
        uri = mPickerConfig.queryUri
        sortOrder = mPickerConfig.sortOrder
        // The first access here triggers the lazy projection; mPickerConfig is a constructor
        // property, so the config is already set when the selection builders below run.
        projection = baseProjection
        //增加查询条件
        selection = buildSelection()
        //选择条件的参数值
        selectionArgs = buildSelectionArgs()
    }

    //----------------------------------------------------------------------
    // 文件大小限制限制查询条件拼接
    //----------------------------------------------------------------------
    private fun buildSizeSelection(): String {
        // A negative minimum is clamped to 0, so fileMinSize -5 yields "0 <= _size" and the lower
        // bound is always present.
        val skipSize = 0L.coerceAtLeast(mPickerConfig.fileMinSize)
        var sizeSelection = skipSize.toString() + " <= " + MediaStore.MediaColumns.SIZE
        // The upper bound is added only when it is positive and above the clamped minimum; with
        // min 100 and max 50 only "100 <= _size" remains.
        if (mPickerConfig.fileMaxSize > 0 && mPickerConfig.fileMaxSize > skipSize) {
            sizeSelection += " AND " + MediaStore.MediaColumns.SIZE + " <= " + mPickerConfig.fileMaxSize
        }
        return sizeSelection
    }

    //----------------------------------------------------------------------
    // 选择的图片条件拼接
    //----------------------------------------------------------------------
    private fun buildImageMimeSelection(): String {
        var mimeString = StringBuilder()
        val args = ArrayList<String>()
        args.addAll(mPickerConfig.imageMediaTypes.orEmpty())
        // Each configured type becomes one OR term, e.g. ["image/jpeg","image/png"] gives " AND
        // (mime_type = 'image/jpeg' OR mime_type = 'image/png')". A null or empty list returns "",
        // leaving the MIME type unrestricted. Types are quoted inline so that only the MEDIA_TYPE
        // placeholders consume selection arguments.
        for (index in args.indices) {
            mimeString.append(if (index == 0) " AND (" else " OR ")
            mimeString.append(MediaStore.MediaColumns.MIME_TYPE).append(" = '").append(args[index]).append("'")
        }
        if (args.isNotEmpty()) mimeString.append(")")
        return mimeString.toString()
    }

    //----------------------------------------------------------------------
    // 选择的视频条件拼接
    //----------------------------------------------------------------------
    private fun buildVideoMimeSelection(): String {
        var mimeString = StringBuilder()
        val args = ArrayList<String>()
        args.addAll(mPickerConfig.videoMediaTypes.orEmpty())
        // Same construction as the image filter, fed from videoMediaTypes.
        for (index in args.indices) {
            mimeString.append(if (index == 0) " AND (" else " OR ")
            mimeString.append(MediaStore.MediaColumns.MIME_TYPE).append(" = '").append(args[index]).append("'")
        }
        if (args.isNotEmpty()) mimeString.append(")")
        return mimeString.toString()
    }

    //----------------------------------------------------------------------
    // 视频播放时长限制查询条件拼接
    //----------------------------------------------------------------------
    private fun buildDurationSelection(): String {
        val minVideoDuration = 0L.coerceAtLeast(mPickerConfig.videoMinDuration)
        // Config durations are in seconds and the column is in milliseconds, so videoMinDuration 3
        // becomes "3000 <= duration"; negative minimums clamp to 0.
        val skipVideoDuration = (minVideoDuration * 1000L).toString()
        var durationSelection = skipVideoDuration + " <= " + MediaStore.MediaColumns.DURATION
        // The maximum is compared in seconds against the clamped minimum and then scaled, so
        // videoMaxDuration 60 adds " AND duration <= 60000".
        if (mPickerConfig.videoMaxDuration > 0 && mPickerConfig.videoMaxDuration > minVideoDuration) {
            //根据规定时长拼接查询条件
            durationSelection += " AND " + MediaStore.MediaColumns.DURATION + " <= " + mPickerConfig.videoMaxDuration * 1000L
        }
        return durationSelection
    }

    //----------------------------------------------------------------------
    // 构建查询参数值，与参数值做对应
    //----------------------------------------------------------------------
    private fun buildSelectionArgs(): Array<String> {
       // "1" and "3" are the MediaStore.Files.FileColumns MEDIA_TYPE values for image and video.
       // In the combined case the image value comes first because the image placeholder comes
       // first in buildSelection.
       return when(mPickerConfig.pickerMediaType){
            "media_image"->{
                arrayOf("1") //图片
            }
            "media_video"->{
                arrayOf("3") //视频
            }
            else->{
                //图片或者视频
                arrayOf("1", "3")
            }
        }
    }

    //----------------------------------------------------------------------
    // 构建查询条件
    //----------------------------------------------------------------------
    private fun buildSelection(): String {
        //过滤文件大小条件SQL语句拼接
        val sizeSelection = buildSizeSelection()
        //过滤视频时长条件SQL语句拼接
        val durationSelection = buildDurationSelection()
        // Combined case example: "( media_type =? <imageMime> OR ( media_type =? <videoMime> AND
        // <duration>) ) AND <size>". The size range applies to both kinds, while the duration
        // range applies only to videos.
        return when(mPickerConfig.pickerMediaType){
            "media_image"->{
                //图片
                MediaStore.Files.FileColumns.MEDIA_TYPE + " =? " + buildImageMimeSelection() + " AND " + sizeSelection
            }
            "media_video"->{
                //视频
                MediaStore.Files.FileColumns.MEDIA_TYPE + " =? " + buildVideoMimeSelection() + " AND " + sizeSelection + " AND " + durationSelection
            }
            else->{
                //图片或者视频（视频可以设置条件）
                "( " + MediaStore.Files.FileColumns.MEDIA_TYPE + " =? " + buildImageMimeSelection() + " OR ( " + MediaStore.Files.FileColumns.MEDIA_TYPE + " =? " + buildVideoMimeSelection() + " AND " + durationSelection + ") ) AND " + sizeSelection
            }
        }
    }
}
