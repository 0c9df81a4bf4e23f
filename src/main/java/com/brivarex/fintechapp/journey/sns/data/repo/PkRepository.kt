/*
 * Declares suspend calls to vote on an option and to load PK info, both returning LoadResult.
 */
package com.brivarex.fintechapp.journey.sns.data.repo

import com.brivarex.fintechapp.journey.sns.LoadResult
import com.brivarex.fintechapp.journey.sns.data.bean.PKInfoBean
import com.brivarex.fintechapp.journey.sns.data.remote.response.PKVoteResponseBean

interface PkRepository {
    /**
     * Both ids are Long. The call returns a PKVoteResponseBean rather than an updated PKInfoBean.
     */
    suspend fun vote(
        pkId: Long,
        optionId: Long,
    ): LoadResult<PKVoteResponseBean>

    suspend fun getPkInfo(
        id: Long,
    ): LoadResult<PKInfoBean>
}
