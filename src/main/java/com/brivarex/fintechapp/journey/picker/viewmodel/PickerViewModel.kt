/*
 * Keeps the media picker's selected items, checks them against the configured limits and uploads
 * them as a multipart form. The selection lives in a private MutableLiveData and is exposed
 * read-only through getMediaList. addMedia, removeMedia and setSelectedMedias each assign a new
 * list, so observers are notified on every change. uploadSelectedMedias builds the request body
 * off the main thread, posts it, and then publishes either jsResult or errorMessage before ending
 * the loading state.
 */
package com.brivarex.fintechapp.journey.picker.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.picker.bean.PickerConfigBean
import com.brivarex.fintechapp.journey.picker.bean.PickerJSResult
import com.brivarex.fintechapp.journey.picker.bean.PickerMediaBean
import com.brivarex.fintechapp.journey.picker.net.ThirdUploadServiceManager
import com.brivarex.fintechapp.journey.sns.data.repo.createFilePart
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import org.json.JSONObject
import retrofit2.HttpException
import top.zibin.luban.Luban

class PickerViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {
    private val tag = "PickerViewModel"
    /**
     * Read once from the "config_data" saved-state entry on first access, falling back to a
     * default bean, with format() applied either way; it stays fixed for the ViewModel's lifetime.
     */
    @get:JvmName("getConfigValue")
    val config: PickerConfigBean by lazy {
        (savedStateHandle.get<PickerConfigBean>("config_data") ?: PickerConfigBean()).format()
    }
    private val mediaList: MutableLiveData<List<PickerMediaBean>> = MutableLiveData()
    private val mediaLiveData: LiveData<List<PickerMediaBean>> = mediaList
    @get:JvmName("getJsResultValue")
    val jsResult = MutableLiveData<PickerJSResult?>()
    @get:JvmName("getErrorMessageValue")
    val errorMessage = MutableLiveData<String?>()

    /**
     * Appends to a copy of the current list without checking for duplicates, so the same bean can
     * be added twice; always returns true.
     */
    fun addMedia(mediaBean: PickerMediaBean): Boolean {
        val mutableList = mediaList.value.orEmpty().toMutableList()
        mutableList.add(mediaBean)
        mediaList.value = mutableList
        return true
    }

    fun getConfig(): PickerConfigBean = config

    fun getSelectedCount(): Int = getSelectedMedias().size

    fun getSelectedMedias(): List<PickerMediaBean> = mediaList.value.orEmpty()

    fun getMediaList(): LiveData<List<PickerMediaBean>> = mediaLiveData

    fun getErrorMessage(): MutableLiveData<String?> = errorMessage

    fun getJsResult(): MutableLiveData<PickerJSResult?> = jsResult

    /**
     * Counts the selectedList argument, not this ViewModel's own list, and returns (true, "") when
     * one more item is allowed, otherwise false with a localized reason.
     */
    fun checkSelectLimit(
        context: Context,
        currentMedia: PickerMediaBean,
        selectedList: List<PickerMediaBean>
    ): Pair<Boolean, String> {
        val totalSelectedCount = selectedList.size
        val maxCount = getConfig().maxSelectCount

        if ("media_mix" == getConfig().pickerMediaType) {
            // The video cap is what remains of the total after the image share. For example, with
            // maxSelectCount 9 and maxImageSelectCount 6 the cap is 3. With 5 selected including 3
            // videos, a new video is refused with the videos message. A new image passes, because
            // 2 images is below 9 and the total of 5 is below 9.
            val maxCountVideo = maxCount - getConfig().maxImageSelectCount
            val selectedVideoSize = selectedList.count { it.isVideo }
            return if (currentMedia.isImage && totalSelectedCount - selectedVideoSize >= maxCount) {
                Pair(false, context.getString(R.string.picker_choose_max_photos, maxCount))
            } else if (currentMedia.isVideo && selectedVideoSize >= maxCountVideo) {
                Pair(false, context.getString(R.string.picker_choose_max_videos, maxCountVideo))
            } else if (totalSelectedCount >= maxCount) {
                Pair(false, context.getString(R.string.picker_max_count_tip_format, maxCount))
            } else {
                Pair(true, "")
            }
        }

        // Any type other than "media_video" and "media_mix" only checks the total and uses the
        // photo wording in its message.
        val videoMode = "media_video" == getConfig().pickerMediaType
        return if (totalSelectedCount >= maxCount) {
            val msgResId = if (videoMode) {
                R.string.picker_choose_max_videos
            } else {
                R.string.picker_choose_max_photos
            }
            Pair(false, context.getString(msgResId, maxCount))
        } else {
            Pair(true, "")
        }
    }

    fun isSelected(mediaBean: PickerMediaBean): Boolean = getSelectedMedias().contains(mediaBean)

    /**
     * Removes the first equal item. The list is reassigned even when nothing matched, so observers
     * still fire.
     */
    fun removeMedia(mediaBean: PickerMediaBean): Boolean {
        val mutableList = mediaList.value.orEmpty().toMutableList()
        val removed = mutableList.remove(mediaBean)
        mediaList.value = mutableList
        return removed
    }

    fun setSelectedMedias(newMediaList: List<PickerMediaBean>) {
        mediaList.value = newMediaList
    }

    fun uploadSelectedMedias(
        context: Context,
        url: String,
        headers: Map<String, String>?,
        formData: Map<String, String>?,
        uploadMedias: List<PickerMediaBean>,
        showLoadingMsg: String = "",
        coroutineContext: CoroutineContext = Dispatchers.IO
    ) {
        // An empty upload returns before showing loading, so no dismissLoading is needed.
        if (uploadMedias.isEmpty()) return
        showLoading(showLoadingMsg)
        viewModelScope.launch {
            try {
                val uploadResult = withContext(coroutineContext) {
                    // Content-Type is dropped case-insensitively because the multipart body
                    // carries its own form type and boundary.
                    val requestHeader = headers?.filterKeys {
                        it.lowercase() != "content-type"
                    } ?: emptyMap()
                    // Built inside coroutineContext, which is IO by default, so image compression
                    // and file reads stay off the main thread.
                    val requestBody = buildMultipartBody(context, formData, uploadMedias)
                    try {
                        val response = ThirdUploadServiceManager.uploadService.upload(
                            url,
                            requestHeader,
                            requestBody
                        )
                        if (response.isSuccessful) {
                            Result.success(
                                PickerJSResult(
                                    response.body()?.let { JSONObject(it).toString() }, response.code()
                                )
                            )
                        } else {
                            // A non-2xx response is wrapped so its code and message reach the log
                            // and the error text.
                            val error = HttpException(response)
                            Logger2.logInfo(tag, "upload failed code:${error.code()} msg:${error.message()}")
                            Result.failure(error)
                        }
                    } catch (e: Exception) {
                        Logger2.logInfo(tag, "upload failed ${e.stackTraceToString()}")
                        Result.failure(e)
                    }
                }
                // This runs back on viewModelScope's dispatcher, which is why plain value
                // assignment is used here.
                if (uploadResult.isSuccess) {
                    jsResult.value = uploadResult.getOrNull()
                } else {
                    errorMessage.value = "upload net error : ${uploadResult.exceptionOrNull()?.message}"
                }
            } catch (e: Exception) {
                Logger2.logInfo(tag, "upload logical error :${e.stackTraceToString()}")
                errorMessage.value = "logical error: ${e.message}"
            } finally {
                // Ends the loading state on success, failure or cancellation alike.
                dismissLoading(showLoadingMsg)
            }
        }
    }

    private fun buildMultipartBody(
        context: Context,
        bodyMap: Map<String, String>?,
        uploadMediaList: List<PickerMediaBean>
    ): MultipartBody {
        // Form fields are added before the files, and every file part is named "fileList".
        val multipartBuilder = MultipartBody.Builder()
        bodyMap?.forEach { (key, value) -> multipartBuilder.addFormDataPart(key, value) }
        uploadMediaList.forEach {
            val fileTransPath = if (it.isImage) {
                try {
                    // Luban skips files under 100 KB and, through the filter, paths containing
                    // ".gif". The returned file path replaces the original one in the upload.
                    Luban.with(context)
                        .ignoreBy(100)
                        .filter { path -> path.isNotGif() }
                        .get(it.localFilePath)
                        .absolutePath
                } catch (e: Exception) {
                    // Fall back to the original file if compression fails
                    Logger2.logException(e)
                    it.localFilePath
                }
            } else {
                it.localFilePath
            }
            // An unparsable or empty MIME string falls back to multipart/form-data for that part.
            val contentType = it.fileMimeType.toMediaTypeOrNull() ?: "multipart/form-data".toMediaType()
            multipartBuilder.addPart(File(fileTransPath).createFilePart(contentType, "fileList"))
        }
        multipartBuilder.setType(MultipartBody.FORM)
        return multipartBuilder.build()
    }

    private fun String.isNotGif(): Boolean {
        // Case-sensitive substring match anywhere in the path, not only at the extension.
        return !this.contains(".gif")
    }
}
