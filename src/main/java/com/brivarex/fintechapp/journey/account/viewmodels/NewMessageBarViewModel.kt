/*
 * Drives a questionnaire message bar: it loads the template and submits answers through the
 * account service, and it uploads photos through the mine service. The screen registers one
 * question object per template entry, in order, and these objects are kept in questionItems.
 * Choice and text questions read the same answerMap that the update methods write. Photo questions
 * read the UploadFile list they were given, whose fileId is set by uploadFile when an upload
 * succeeds. validateAll and buildSubmitRequest walk questionItems in registration order, so all
 * questions must be added before either is called.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.UploadFile
import com.brivarex.fintechapp.journey.account.beans.request.NewMessageBarSubmitReq
import com.brivarex.fintechapp.journey.account.beans.request.QuestionnaireAnswerRequests
import com.brivarex.fintechapp.journey.account.beans.response.NewMessageBarBean
import com.brivarex.fintechapp.journey.account.beans.response.NewMessageBarSubmitBean
import com.brivarex.fintechapp.journey.account.beans.response.QuestionnaireTemplateResponse
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.sns.data.repo.createFilePart
import com.brivarex.fintechapp.journey.sns.di.IdeaApiManager
import okhttp3.MultipartBody
import java.io.File

class NewMessageBarViewModel: BaseViewModel() {
    val messageBarData: MutableLiveData<NewMessageBarBean?> = MutableLiveData()
    val submitResult: MutableLiveData<NewMessageBarSubmitBean?> = MutableLiveData()

    /**
     * Holds a string resource id posted by a failing validator; it starts at 0 before any
     * validator has posted.
     */
    val errorMessage = MutableLiveData<Int>(0)
    private val questionItems = arrayListOf<QuestionItem>()
    /**
     * Keyed by question id; the same map object is handed to every ChoiceQuestion and
     * TextQuestion, so answers written after a question is registered are still seen when it
     * validates or builds its request.
     */
    private val answerMap = hashMapOf<String, ArrayList<String>>()
    /**
     * Captured when the view model is created and sent next to the submit-time timestamp in
     * buildSubmitRequest.
     */
    private val startTime = System.currentTimeMillis()

    fun loadMessageBarData(showLoading: Boolean) {
        launch({
            ApiServiceHolder.getService().getNewMessageBarData()
        }, messageBarData, showLoading)
    }
    fun submitMessageBar(showLoading: Boolean, data: NewMessageBarSubmitReq) {
        launch({
            // the first parameter of the service call keeps its default
            ApiServiceHolder.getService().submitNewMessageBar(request = data)
        }, submitResult, showLoading)
    }
    fun validateAll(): Boolean {
        // Stops at the first failing item, so only that item's message is posted, and registration
        // order decides which one appears.
        questionItems.forEach {
            if (!it.validate()) {
                return false
            }
        }
        return true
    }

    fun addPhotoQuestion(
        data: QuestionnaireTemplateResponse,
        fileList: List<UploadFile>,
        exitEditText: EditText
    ) {
        // Only required == 1 makes the photo mandatory; the field stores the caller's list object
        // itself, so fileIds set later by uploads are visible here.
        questionItems.add(
            PhotoQuestion(
                data.questionId.toString(),
                fileList,
                exitEditText,
                data.required == 1
            )
        )
    }

    fun addChoiceQuestion(data: QuestionnaireTemplateResponse) {
        questionItems.add(
            ChoiceQuestion(
                data.questionId.toString(),
                data.required == 1,
                answerMap
            )
        )
    }

    fun addTextQuestion(data: QuestionnaireTemplateResponse) {
        // Text questions take no required flag, and their validate always passes.
        questionItems.add(TextQuestion(data.questionId.toString(), answerMap))
    }
    /**
     * 单选多选更新选项
     */
    fun updateOption(questionId: String, optionId: String, checked: Boolean) {
        if (checked) {
            // An ArrayList keeps duplicates, so checking the same option twice stores it twice,
            // and one uncheck then removes just the first copy.
            answerMap.getOrPut(questionId) { arrayListOf() }.add(optionId)
        } else {
            answerMap[questionId]?.remove(optionId)
        }
    }
    /**
     * 单选清空选项
     */
    fun clearAnswer(questionId: String) {
        answerMap[questionId]?.clear()
    }

    fun setSingleAnswer(questionId: String, value: String) {
        // Replaces the whole list, so the question holds exactly one option afterwards.
        answerMap[questionId] = arrayListOf(value)
    }

    fun updateTextAnswer(questionId: String, value: String) {
        answerMap.getOrPut(questionId) { arrayListOf() }.apply {
            // The text answer lives in slot 0, e.g. updating with "a" then "ab" leaves ["ab"].
            if (isEmpty()) add(value) else this[0] = value
        }
    }

    fun buildSubmitRequest(anonymous: Boolean): NewMessageBarSubmitReq {
        val result = arrayListOf<QuestionnaireAnswerRequests>()
        questionItems.forEach {
            val value = it.buildRequest()
            if (value != null) {
                result.add(value)
            }
        }
        return NewMessageBarSubmitReq(
            // 3: anonymous, 1: with account
            if (anonymous) 3
            else 1,
            startTime,
            System.currentTimeMillis(),
            result
        )
    }

    fun uploadFile(uploadFile: UploadFile, listener: UploadCallback?) {
        // 0: uploading
        uploadFile.status = 0
        // Called before the request starts, so the listener sees the uploading status at once.
        listener?.onFileUpdated(uploadFile)
        launch({
            // A null localPath throws inside this request block, before any network call is made.
            val multipartBody = MultipartBody.Builder()
                .addFormDataPart("fileScenario", "220")
                .addPart(File(uploadFile.localPath!!).createFilePart(name = "fileContent"))
                .build()
            IdeaApiManager.mineService.uploadFile(multipartBody)
        }, failOrError = { _, _ ->
            // 2: upload failed
            uploadFile.status = 2
            listener?.onFileUpdated(uploadFile)
        }) {
            // Storing fileId here is what lets PhotoQuestion pass its upload check and include
            // this file in its request.
            uploadFile.fileId = it.fileId
            // 1: uploaded
            uploadFile.status = 1
            listener?.onFileUpdated(uploadFile)
        }
    }

    fun uploadFiles(uploadFileList: List<UploadFile>, callback: UploadCallback?) {
        // Each upload is launched without waiting for the previous one, so callbacks may arrive in
        // any order.
        uploadFileList.forEach {
            uploadFile(it, callback)
        }
    }

    inner class ChoiceQuestion(
        private val questionId: String,
        private val required: Boolean,
        private val answerMap: Map<String, ArrayList<String>>
    ): QuestionItem {
        override fun buildRequest(): QuestionnaireAnswerRequests? {
            // A missing or empty answer list returns null, and buildSubmitRequest then leaves this
            // question out of the request.
            val result = answerMap[questionId]
            if (result == null || result.isEmpty()) {
                return null
            }
            return QuestionnaireAnswerRequests(questionId, result)
        }

        override fun validate(): Boolean {
            // Both a missing key and an emptied list, as left by clearAnswer, count as unanswered.
            if (required && (answerMap[questionId] == null || answerMap[questionId]?.isEmpty() == true)) {
                errorMessage.postValue(R.string.questions_not_checked)
                return false
            }
            return true
        }
    }

    inner class TextQuestion(private val questionId: String, private val answerMap: Map<String, ArrayList<String>>): QuestionItem {

        override fun buildRequest(): QuestionnaireAnswerRequests? {
            val result = answerMap[questionId]
            if (result == null || result.isEmpty()) {
                return null
            }
            return QuestionnaireAnswerRequests(questionId, result)
        }

        override fun validate(): Boolean {
           return true
        }
    }

    inner class PhotoQuestion(
        private val questionId: String,
        private val photoList: List<UploadFile>,
        private val editText: EditText,
        private val photoRequired: Boolean
    ): QuestionItem {
        /**
         * Files with a null fileId are skipped, so if no file has an id, a request with an empty
         * id list is still returned.
         */
        override fun buildRequest(): QuestionnaireAnswerRequests? {
            if (photoList.isEmpty()) {
                return null
            }
            val files = arrayListOf<String>()
            photoList.forEach {
                val fileId = it.fileId
                if (fileId != null) {
                    files.add(fileId)
                }
            }
            return QuestionnaireAnswerRequests(questionId, files)
        }

        override fun validate(): Boolean {
            if (photoRequired && photoList.isEmpty()) {
                errorMessage.postValue(R.string.questions_photo_not_select)
                return false
            }
            // Any photo without a fileId, whether still uploading or failed, blocks validation
            // with the uploading message.
            photoList.forEach {
                if (it.fileId.isNullOrEmpty()) {
                    errorMessage.postValue(R.string.questions_photo_is_uploading)
                    return false
                }
            }
            // Once at least one photo is attached, the EditText must hold non-whitespace text,
            // even for an optional photo question.
            if (photoList.isNotEmpty() && editText.text.toString().trim().isBlank()) {
                errorMessage.postValue(R.string.questions_photo_text_required)
                return false
            }
            return true
        }
    }

    /**
     * Implemented by the inner question classes; validate posts its own error message, and
     * buildRequest returns null when the question has nothing to send.
     */
    interface QuestionItem {
        fun buildRequest(): QuestionnaireAnswerRequests?
        fun validate(): Boolean
    }

    /**
     * Receives the same UploadFile object each time its status changes: 0, then 1 or 2.
     */
    interface UploadCallback {
        fun onFileUpdated(file: UploadFile)
    }
}
