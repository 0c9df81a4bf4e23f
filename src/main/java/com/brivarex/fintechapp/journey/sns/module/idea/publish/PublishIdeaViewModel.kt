/*
 * Publishes, edits and saves draft ideas for a discussion, reading the idea, discussion id and
 * source type from saved state. Both addIdea and saveDraft turn each selected image into an upload
 * result, reusing ids already present, and write those results back onto the images. They stop if
 * any image still lacks a file id, then send the gathered ids with the text to IdeaService. Each
 * request goes through launch with publishResult or draftSaveResult.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.publish

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.sns.api.IdeaService
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.sns.LoadResult
import com.brivarex.fintechapp.journey.sns.SnsBaseViewModel
import com.brivarex.fintechapp.journey.sns.data.bean.idea.IdeaBean
import com.brivarex.fintechapp.journey.sns.data.remote.request.AddDraftIdeaReq
import com.brivarex.fintechapp.journey.sns.data.remote.request.AddIdeaReq
import com.brivarex.fintechapp.journey.sns.data.remote.response.PublishIdeaResponseBean
import com.brivarex.fintechapp.journey.sns.data.remote.response.SnsUploadFileResp
import com.brivarex.fintechapp.journey.sns.data.repo.SnsUploadRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class PublishIdeaViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val resources: Resources,
    private val snsUploadRepository: SnsUploadRepository,
    private val ideaService: IdeaService
) : SnsBaseViewModel() {

    /**
     * When null, addIdea creates a new idea; when set, addIdea edits it instead and saveDraft
     * sends its id with the draft.
     */
    var idea: IdeaBean? = savedStateHandle.get("idea_info")
    /**
     * Falls back to 0L when no discussion id was stored; it is sent with new ideas, drafts and
     * draft lookups.
     */
    val discussId = savedStateHandle.get<Long>("discuss_info") ?: 0L
    val fromType: String? = savedStateHandle.get<String>("from_type")

    val publishResult = MutableLiveData<PublishIdeaResponseBean>()

    val draftLiveData = MutableLiveData<IdeaBean>() // 草稿
    val draftSaveResult = MutableLiveData<IdeaBean?>() // 草稿保存

    fun addIdea(
        context: Context,
        content: String,
        selectImages: ArrayList<SelectImageBean>? = null,
        callback: ((message: String, code: Int) -> Any)? = null
    ) {
        launch(
            showError = true,
            liveData = publishResult,
            failOrError = callback,
            showLoading = true,
            loadingMsg = resources.getString(
                if (hasIdea()) R.string.edit_idea_loading else R.string.publish_idea_loading
            ),
            block = {
                // 先上传
                if (!selectImages.isNullOrEmpty()) {
                    // map runs one image at a time, so results are emitted in selectImages order,
                    // which the collector needs in order to pair each result with its image by
                    // index. flowOn moves the uploads to Dispatchers.IO while collection stays on
                    // the calling context.
                    selectImages.asFlow().map { selectImage ->
                        if (!selectImage.hasFileId()) {
                            snsUploadRepository
                                .uploadImage(context, selectImage.imgPath ?: "")
                        } else {
                            // Images that already carry a file id skip the upload and yield a
                            // success wrapping that id, keeping exactly one emission per image.
                            LoadResult.Success(
                                SnsUploadFileResp(
                                    selectImage.fileId
                                )
                            )
                        }
                    }.flowOn(Dispatchers.IO)
                        .collect(AddIdeaUploadCollector(selectImages))
                }

                if (!selectImages.isNullOrEmpty() && selectImages.any { !it.hasFileId() }) {
                    // 没有拿到所有的图片 不执行后面的逻辑
                    throw PublishUploadException("图片上传失败")
                }

                val fileIds = arrayListOf<String>().apply {
                    // With two images already holding ids "a" and "b", fileIds becomes ["a", "b"]
                    // in list order; a null selectImages gives an empty list, so a text-only idea
                    // is still sent.
                    selectImages?.forEach {
                        val fileId = it.fileId
                        if (fileId != null) {
                            this.add(fileId)
                        }
                    }
                }

                if (hasIdea()) { // 编辑想法
                    // Edit mode sends the existing idea's id in place of discussId.
                    val ideaId = idea!!.id
                    ideaService.editIdea(ideaId, AddIdeaReq(content, fileIds))
                } else {
                    ideaService.addIdea(discussId, AddIdeaReq(content, fileIds))
                }
            })
    }

    fun getLatelyDraft(showLoading: Boolean = true) {
        // Passes draftLiveData, the showLoading flag and false to launch by position; the block
        // returns the latest draft for discussId.
        launch({
            ideaService.getLatestDraft(discussId)
        }, draftLiveData, showLoading, false)
    }

    fun isIdeaRejected(): Boolean {
        // True only when an idea is present and its audit field equals 3; with no idea the whole
        // expression is false.
        return (hasIdea() && idea?.audit == 3) == true
    }

    fun hasIdea() = idea != null

    fun saveDraft(
        context: Context,
        content: String,
        selectImages: ArrayList<SelectImageBean>? = null,
        callback: ((message: String, code: Int) -> Any)? = null
    ) {
        launch(
            showError = true,
            liveData = draftSaveResult,
            failOrError = callback,
            showLoading = true,
            loadingMsg = resources.getString(R.string.publish_draft_idea_loading),
            block = {
                // 先上传
                if (!selectImages.isNullOrEmpty()) {
                    // Same ordered upload pipeline as addIdea, but results are recorded by
                    // SaveDraftUploadCollector.
                    selectImages.asFlow().map { selectImage ->
                        if (!selectImage.hasFileId()) {
                            snsUploadRepository
                                .uploadImage(context, selectImage.imgPath ?: "")
                        } else {
                            LoadResult.Success(
                                SnsUploadFileResp(
                                    selectImage.fileId
                                )
                            )
                        }
                    }.flowOn(Dispatchers.IO)
                        .collect(SaveDraftUploadCollector(selectImages))
                }

                if (!selectImages.isNullOrEmpty() && selectImages.any { !it.hasFileId() }) {
                    // 没有拿到所有的图片 不执行后面的逻辑
                    throw PublishUploadException("图片上传失败")
                }

                val fileIds = arrayListOf<String>().apply {
                    selectImages?.forEach {
                        val fileId = it.fileId
                        if (fileId != null) {
                            this.add(fileId)
                        }
                    }
                }

                ideaService.saveDraft(discussId, AddDraftIdeaReq(idea?.id, content, fileIds))
            })
    }

    /**
     * Thrown when any selected image ends the upload step without a file id, which stops the
     * request before the service is called.
     */
    class PublishUploadException(message: String) : Exception(message)

}
