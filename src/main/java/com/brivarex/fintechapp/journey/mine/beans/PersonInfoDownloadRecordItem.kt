/*
 * Holds one personal-information download record: apply time and device, searched period, search
 * time range, and the file type that getFileTypeStr turns into a label.
 */
package com.brivarex.fintechapp.journey.mine.beans

import androidx.annotation.Keep

/**
 * @ClassName PersonInfoDownloadRecordItem
 * @Description 个人信息下载记录
 */
@Keep
data class PersonInfoDownloadRecordItem(
    val applyTime :Long ?= null,
    val applyDevice:String ? = null,
    val searchPeriod:String ? = null,
    val fileType:Int? = null, //1:CSV  2:PDF
    val searchStartTime: Long ?= null,
    val searchEndTime:Long ?= null
    ){
    fun getFileTypeStr():String{
        // Only fileType 1 gives "CSV"; null, 2 or any other value gives "PDF".
        return if (fileType == null || fileType != FILETYPE_CSV) "PDF" else "CSV"
    }
    companion object{
        const val FILETYPE_CSV = 1
        const val FILETYPE_PDF = 2
    }

}
