/*
 * Pairs each upload result emitted during draft saving with the image at the same list position,
 * storing the returned file id on success.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.publish

import com.brivarex.fintechapp.journey.sns.LoadResult
import com.brivarex.fintechapp.journey.sns.data.remote.response.SnsUploadFileResp
import kotlinx.coroutines.flow.FlowCollector

class SaveDraftUploadCollector(
    private val selectImages: ArrayList<SelectImageBean>
) : FlowCollector<LoadResult<SnsUploadFileResp?>> {

    private var index = 0

    override suspend fun emit(value: LoadResult<SnsUploadFileResp?>) {
        val i = index++
        if (i < 0) {
            throw ArithmeticException("Index overflow has happened")
        }
        when (value) {
            is LoadResult.Success -> {
                // A failed result leaves the image's fileId as it was; a success with null data
                // clears it.
                selectImages[i].fileId = value.data?.fileId
            }
            is LoadResult.Error -> {
                // 不处理失败
            }
        }
    }
}
