/*
 * Sends PK votes and fetches PK details through PKService on the IO dispatcher. Each method
 * serialises a small map with Gson into an application/json request body and passes it to
 * callMapped. The success lambda then turns the raw response into the LoadResult value.
 */
package com.brivarex.fintechapp.journey.sns.data.repo

import app.sns.api.PKService
import com.google.gson.Gson
import com.brivarex.fintechapp.journey.sns.LoadResult
import com.brivarex.fintechapp.journey.sns.callMapped
import com.brivarex.fintechapp.journey.sns.data.bean.PKInfoBean
import com.brivarex.fintechapp.journey.sns.data.remote.response.PKVoteResponseBean
import com.brivarex.fintechapp.journey.sns.di.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class PkRepositoryImpl @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val pkService: PKService,
) : PkRepository {
    override suspend fun vote(
        pkId: Long,
        optionId: Long
    ): LoadResult<PKVoteResponseBean> = callMapped(
        ioDispatcher,
        request  = {
            val gson = Gson()
            val jsonBody = gson.toJson(hashMapOf<String, Any>().apply {
                // For pkId 5 and optionId 2, Gson writes a body holding both keys as numbers, such
                // as {"pkId":5,"optionId":2}.
                put("pkId", pkId)
                put("optionId", optionId)
            })
            val jsonBodyRequest = jsonBody.toRequestBody(contentType = "application/json".toMediaType())
            pkService.vote(jsonBodyRequest)
        },
        success = { it },
    )

    override suspend fun getPkInfo(id: Long): LoadResult<PKInfoBean> = callMapped(
        ioDispatcher,
        request = {
            val gson = Gson()
            val jsonBody = gson.toJson(hashMapOf<String, Any>().apply {
                // The detail request body holds only the pkId key.
                put("pkId", id)
            })
            val jsonBodyRequest = jsonBody.toRequestBody(contentType = "application/json".toMediaType())
            pkService.getPkDetail(jsonBodyRequest)
        },
        success = { it.pkInfo }
    )
}
