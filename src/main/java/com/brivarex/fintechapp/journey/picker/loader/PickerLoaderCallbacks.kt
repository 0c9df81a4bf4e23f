/*
 * Connects LoaderManager to MediaFileLoader and turns the returned cursor into directory beans for
 * a MediaLoadCallback. onCreateLoader reads the PickerConfigBean from the bundle, and
 * onLoadFinished passes the cursor to loadFinished. That method walks every row, drops unusable
 * ones and groups the rest into per-folder PickerDirectoryBean entries, matched through their
 * equality, plus one "all" bean. The callback may be null, in which case the result is discarded.
 */
package com.brivarex.fintechapp.journey.picker.loader

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.picker.bean.PickerConfigBean
import com.brivarex.fintechapp.journey.picker.bean.PickerDirectoryBean
import com.brivarex.fintechapp.journey.picker.bean.PickerMediaBean
import com.brivarex.fintechapp.journey.picker.constant.PickerConstant
import app.picker.PickerImageUtils
import java.io.File

/**
 * 媒体文件loader加载回调
 **/
class PickerLoaderCallbacks : LoaderManager.LoaderCallbacks<Cursor> {
    private val context: Context
    private val callback: MediaLoadCallback?

    constructor(context: Context ,callback: MediaLoadCallback?) {
        this.context = context
        this.callback = callback
    }


    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        // The typed getParcelable overload exists only from API 33, so older devices use the
        // untyped one. A missing bundle or missing "config_data" entry falls back to a default
        // PickerConfigBean.
        val config = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            args?.getParcelable("config_data", PickerConfigBean::class.java)
        }else{
            args?.getParcelable<PickerConfigBean>("config_data")
        }?: PickerConfigBean()
        return MediaFileLoader(context, config)
    }

    override fun onLoadFinished(
        loader: Loader<Cursor>,
        data: Cursor?
    ) {
        loadFinished(data, callback)
    }

    /**
     * Nothing is held to release here: loadFinished copies row values into beans and keeps no
     * reference to the cursor.
     */
    override fun onLoaderReset(loader: Loader<Cursor>) {
    }

    /**
     * 获取媒体文件的时长信息
     * @param isVideoType 当前文件是否为video,否则加载时长是0
     */
    private fun getDuration(data: Cursor, isVideoType: Boolean): Long {
        // Stays 0 for non-videos and whenever the column read throws. The caller drops videos
        // under 1000 ms, so a failed read excludes that video.
        var durationMillis: Long = 0
        try {
            if (isVideoType) { //视频类型需要获取时长
                val durationColumnIndex = data.getColumnIndexOrThrow(MediaStore.MediaColumns.DURATION)
                durationMillis = data.getLong(durationColumnIndex)
            }
        } catch (ex: Exception) {
            Logger2.logException(ex)
        }
        return durationMillis
    }

    /**
     * 获取图片的宽度，如果获取不到值，则赋值为-1
     * @param data cursor游标数据
     * @return 宽度
     */
    private fun getWidth(data: Cursor): Int {
        // -1 marks an unknown width; unlike getDuration, the failure is swallowed without logging.
        var width = -1
        try {
            val widthColumnIndex = data.getColumnIndexOrThrow(MediaStore.MediaColumns.WIDTH)
            width = data.getInt(widthColumnIndex)
        } catch (ex: Exception) {
            // 部分没有该字段，忽略异常信息
        }

        return width
    }

    /**
     * 获取图片的高度，如果获取不到值，则赋值为-1
     */
    private fun getHeight(data: Cursor): Int {
        var height = -1
        try {
            val heightColumnIndex = data.getColumnIndexOrThrow(MediaStore.MediaColumns.HEIGHT)
            height = data.getInt(heightColumnIndex)
        } catch (ex: Exception) {
            // 部分没有该字段，忽略异常信息
        }

        return height
    }

    private fun getUri(mediaId: Long, path: String): Uri {
        // From Android Q on, items are addressed by content URI, with the row id appended to
        // PickerConstant.DEFAULT_QUERY_URI (id 42 gives ".../42"). Earlier versions build a file
        // URI from the DATA path.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentUris.withAppendedId(PickerConstant.DEFAULT_QUERY_URI, mediaId)
        } else {
            Uri.fromFile(File(path))
        }
    }

    /**
     * 资源数据分类处理返回结果
     */
    private fun loadFinished(
        data: Cursor?,
        loadCallback: MediaLoadCallback?
    ) {
        // A null cursor is reported as (null, null) instead of an empty "all" directory.
        if (null == data) {
            if (null != loadCallback) {
                loadCallback.onDirectoryLoaded(null, null)
            }
            return
        }
        // The cursor is rewound, so one already read (re-delivered after a configuration change)
        // is read again from the start.
        data.moveToPosition(-1)
        val directories: MutableList<PickerDirectoryBean> = ArrayList<PickerDirectoryBean>() //所有的目录数据
        //默认的全部分组数据
        val allFileDirectoryBean = PickerDirectoryBean("all")
        // Each row is processed inside its own try, so a row that throws is logged and skipped
        // while the loop continues.
        while (data.moveToNext()) {
            try {
                val idColumnIndex = data.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
                val pathColumnIndex = data.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                //type字段可能存在空的情况
                val typeColumnIndex = data.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)
                val sizeColumnIndex = data.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)
                val folderColumnIndex = data.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)
                val folderIdColumnIndex = data.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_ID)
                val addDateTimeColumnIndex = data.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED)
                val id = data.getLong(idColumnIndex)
                // A null BUCKET_ID throws here and the row is skipped by the catch. An empty id
                // becomes "unknown_id", and every such row gets the folder name "unknown".
                val folderId = data.getString(folderIdColumnIndex)!!.run {
                    return@run  this.ifEmpty {
                        "unknown_id"
                    }
                }
                val folderName = if ("unknown_id" != folderId) {
                    // A null or empty bucket name also becomes "unknown", but the row keeps its
                    // real folder id.
                    data.getString(folderColumnIndex)?.takeIf { it.isNotEmpty() } ?: "unknown"
                } else {
                    "unknown"
                }
                val mediaPath = data.getString(pathColumnIndex)
                val size = data.getLong(sizeColumnIndex) 
                // A null or empty MIME_TYPE falls back to the type PickerImageUtils.getMimeType
                // derives from the path.
                val mediaType = data.getString(typeColumnIndex)?.run {
                    if (this.isEmpty()){
                        PickerImageUtils.getMimeType(mediaPath)
                    }else{
                        this
                    }
                } ?: PickerImageUtils.getMimeType(mediaPath)
                val dateTime = data.getLong(addDateTimeColumnIndex)

                // A null DATA path throws here, and the catch skips that row.
                val uri = getUri(id, mediaPath!!)
                val width = getWidth(data)
                val height = getHeight(data)


                //这里mimetype为空的过滤掉
                if (mediaType.isEmpty() || size < 1
                    || mediaPath.endsWith(".bin")
                ) {
                    // Rows with an empty type, a size below 1 byte or a path ending in ".bin" are
                    // dropped before any bean is created.
                    continue
                }
                //文件类型处理
                val pickerFileType = PickerMediaBean.getFileType(mediaType)
                val duration = getDuration(data, "video" == pickerFileType)
                // Only rows whose derived file type is "video" read a duration. Videos shorter
                // than one second are dropped, including those whose duration read failed and
                // returned 0.
                if ("video" == pickerFileType && duration < 1000L){
                    continue
                }
                //创建已经筛选完毕的对象
                val pickerDirectoryBean =
                    PickerDirectoryBean(folderId, folderName, uri, dateTime)

                val pickerMediaBean = PickerMediaBean(id, folderId, mediaPath, uri, mediaType, pickerFileType, size, duration, width, height)
                // This is a linear scan per row. The first kept row of a folder creates its entry
                // with that row's uri and dateTime; later matching rows only append their media.
                var index = directories.indexOf(pickerDirectoryBean)
                if (index < 0) {
                    pickerDirectoryBean.appendMediaBean(pickerMediaBean)
                    directories.add(pickerDirectoryBean)
                } else {
                    val pickerDirectoryBean1 = directories[index]
                    pickerDirectoryBean1.appendMediaBean(pickerMediaBean)
                }
                // Every kept item also goes into "all", in cursor order, which follows the
                // config's sortOrder.
                allFileDirectoryBean.appendMediaBean(pickerMediaBean)
            } catch (throwable: Exception) {
                Logger2.logInfo("onLoadFinished", " query media file error: ")
                Logger2.logException(throwable)
            }
        }

        //设置第一个文件为封面展示
        if (allFileDirectoryBean.directoryCoverFileUri == null) allFileDirectoryBean.directoryCoverFileUri = allFileDirectoryBean.medias.getOrNull(0)?.localFileUri
        // The callback receives both results even when no row was kept, in which case the
        // directory list is empty.
        if (null != loadCallback) {
            loadCallback.onDirectoryLoaded(allFileDirectoryBean, directories)
        }
    }

}
