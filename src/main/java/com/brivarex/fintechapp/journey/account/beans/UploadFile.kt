/*
 * Holds one local file's upload state: fileId starts null and status starts at STATUS_UPLOADING,
 * and both can be changed later.
 */
package com.brivarex.fintechapp.journey.account.beans

data class UploadFile(
    val localPath:String,
    var fileId:String? = null,
    var status:Int = STATUS_UPLOADING
){
    companion object{
        const val STATUS_UPLOADING = 0
        const val STATUS_UPLOADED = 1
        const val STATUS_UPLOAD_FAILED = 2

    }
}
