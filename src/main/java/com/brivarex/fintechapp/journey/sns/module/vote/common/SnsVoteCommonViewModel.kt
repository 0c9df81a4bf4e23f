package com.brivarex.fintechapp.journey.sns.module.vote.common

import com.brivarex.fintechapp.journey.sns.data.bean.vote.VoteQuestionBean

/**
 * Overrides cannot redeclare default arguments, so these defaults apply to every implementation:
 * needBlockUI is true and the callback is null unless passed.
 */
interface SnsVoteCommonViewModel {

    /**
     * 投票
     * @param voteSnsfeedId 动态id
     * @param options 投票选项
     * @param needBlockUI 是否需要展示loading， 默认为true
     * @param voteCallBack 投票完成后消息回调
     */
    fun vote(
        voteSnsfeedId: Long,
        options: List<VoteQuestionBean>?,
        needBlockUI: Boolean = true,
        voteCallBack: ((msg: String, activityId: Int) -> Any)? = null
    )
}
