/*
 * Holds a vote stream on which new collectors receive up to 10 replayed CommonVoteResp values.
 */
package com.brivarex.fintechapp.journey.sns

import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.sns.data.remote.response.CommonVoteResp
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SnsAppShareViewModel : BaseViewModel() {
    private val replay = 10
    private val bufferCapacity = 10
    /**
     * Beyond the replay, 10 more values are buffered; when the buffer is full, DROP_OLDEST
     * discards the oldest, so emitting never suspends.
     */
    private val mutableVotes = MutableSharedFlow<CommonVoteResp>(
        replay,
        bufferCapacity,
        BufferOverflow.DROP_OLDEST
    )
    private val votes: SharedFlow<CommonVoteResp> = mutableVotes.asSharedFlow()
}
