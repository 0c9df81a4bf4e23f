/*
 * Callback contract for a PKInfoBean: one call for tapping the item, one for voting on a
 * VoteOptionBean.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.viewBinder

import com.brivarex.fintechapp.journey.sns.data.bean.PKInfoBean
import com.brivarex.fintechapp.journey.sns.data.bean.VoteOptionBean

interface PkVoteListener {
    fun onPkInfoClicked(pkInfo: PKInfoBean)
    fun onOptionVoted(pkInfo: PKInfoBean, option: VoteOptionBean)
}
