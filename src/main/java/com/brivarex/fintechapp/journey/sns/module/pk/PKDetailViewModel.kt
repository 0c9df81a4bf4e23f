/*
 * Loads one PK's detail and submits votes for it, publishing state through LiveData fields. The PK
 * and option ids come from the launch extras through SavedStateHandle. fetchPkDetail fills pkInfo
 * or sets failure. vote posts voteResponse and, when pkInfo is already loaded, also posts an
 * updated copy to updatedPkInfo, so the detail should be fetched before voting.
 */
package com.brivarex.fintechapp.journey.sns.module.pk

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.arch.livedata.unpeek.UnPeekLiveData
import com.brivarex.fintechapp.journey.common.bean.LoadingBean
import com.brivarex.fintechapp.journey.common.net.error.ErrorResult
import com.brivarex.fintechapp.journey.sns.LoadResult
import com.brivarex.fintechapp.journey.sns.SnsBaseViewModel
import com.brivarex.fintechapp.journey.sns.data.bean.PKInfoBean
import com.brivarex.fintechapp.journey.sns.data.remote.response.PKVoteResponseBean
import com.brivarex.fintechapp.journey.sns.data.repo.PkRepository
import com.brivarex.fintechapp.journey.sns.messageOrDefault
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PKDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val pkRepository: PkRepository,
    val resource: Resources
) : SnsBaseViewModel() {

    val loading = MutableLiveData(false)
    /**
     * A missing extra gives 0, which fetchPkDetail treats as a failure without calling the
     * repository.
     */
    val pkId: Long = savedStateHandle.get("BUNDLE_PK_ID") ?: 0L
    /**
     * The option id that was passed at launch, or 0 when none was given.
     */
    val optionId: Long = savedStateHandle.get("option_id") ?: 0L
    val failure = MutableLiveData<Boolean>()
    val pkInfo = MutableLiveData<PKInfoBean>()
    val updatedPkInfo: MutableLiveData<PKInfoBean> = MutableLiveData<PKInfoBean>()
    val voteResponse: UnPeekLiveData<PKVoteResponseBean> = UnPeekLiveData<PKVoteResponseBean>()

    fun fetchPkDetail() {
        viewModelScope.launch {
            loading.value = true
            if (pkId <= 0) {
                failure.value = true
                loading.value = false
                return@launch
            }
            val result = pkRepository.getPkInfo(pkId)
            // A success with null data counts as a failure, the same as an Error. loading is
            // cleared afterwards in either case.
            if (result is LoadResult.Success) {
                result.data?.let {
                    pkInfo.value = it
                } ?: kotlin.run {
                    failure.value = true
                }
            } else if (result is LoadResult.Error) {
                failure.value = true
            }
            loading.value = false
        }
    }

    /**
     * The optionId parameter shadows the property of the same name.
     */
    fun vote(optionId: Long) {
        viewModelScope.launch {
            // isShowLoading comes from the base view model and is reset to false at the end,
            // whether the vote succeeds or fails.
            isShowLoading.value =
                LoadingBean(true, resource.getString(R.string.wait_loading_vote))
            val result = pkRepository.vote(pkId, optionId)
            if (result is LoadResult.Success) {
                voteResponse.value = result.data
                // If the detail is not loaded yet, only voteResponse is posted.
                val pkInfo = pkInfo.value
                if (pkInfo != null) {
                    val voteResponse = result.data
                    // Without server counts, count the vote locally on the chosen option
                    val newPkInfo = pkInfo.copy(
                        options = voteResponse?.pkOptionInfoList
                            ?: pkInfo.options?.map {
                                if (optionId == it.id) {
                                    it.user_count += 1
                                }
                                it
                            },
                        votedIds = arrayListOf(optionId)
                    )
                    updatedPkInfo.value = newPkInfo
                }
            } else if (result is LoadResult.Error) {
                // Uses the error's message if it has one, otherwise the vote_fail string.
                errorData.value =
                    ErrorResult(errMsg = result.messageOrDefault(resource.getString(R.string.vote_fail)), show = true)
            }
            isShowLoading.value = LoadingBean(false)
        }
    }
}
