/*
 * Fills the bind-PK layout from one PKInfoBean, covering the title, both option buttons, the heat
 * count, the flags and the vote progress, and wires row and option taps to the listener.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.viewBinder

import com.brivarex.fintechapp.journey.databinding.LayoutDiscussBindPkBinding
import com.brivarex.fintechapp.journey.sns.data.bean.PKInfoBean
import com.brivarex.fintechapp.journey.sns.module.idea.buildPKLabelSpan
import com.brivarex.fintechapp.journey.sns.module.pk.bindProgress
import com.brivarex.fintechapp.journey.sns.module.pk.buildJoinFireText
import com.brivarex.fintechapp.journey.sns.module.vote.bindFlags
import com.brivarex.fintechapp.journey.sns.module.vote.getPKFlagList
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setClickListener

fun LayoutDiscussBindPkBinding.bindPk(
    pkInfoBean: PKInfoBean,
    listener: PkVoteListener? = null,
    withLabel:Boolean = false
) {
    tvPkTitle.text = if(withLabel) pkInfoBean.buildPKLabelSpan(root.context) else pkInfoBean.title
    // A missing option leaves its button text empty instead of failing.
    includePkProgress.tvBtnVoteOptionsOne.text = pkInfoBean.option1()?.name.orEmpty()
    includePkProgress.tvBtnVoteOptionsTwo.text = pkInfoBean.option2()?.name.orEmpty()
    tvJoinCount.text = buildJoinFireText(root.context, pkInfoBean.hotCount)

    flowLayout.bindFlags(pkInfoBean.getPKFlagList())


    // Handlers are set again on every bind, so a recycled view always reports taps for the bean it
    // was bound to last.
    root.setClickListener {
        listener?.onPkInfoClicked(pkInfoBean)
    }
    includePkProgress.tvBtnVoteOptionsOne.setClickListener {
        // A tap on an option that has no data is ignored, and nothing happens when listener is
        // null.
        pkInfoBean.option1()?.let { listener?.onOptionVoted(pkInfoBean, it) }
    }
    includePkProgress.tvBtnVoteOptionsTwo.setClickListener {
        pkInfoBean.option2()?.let { listener?.onOptionVoted(pkInfoBean, it) }
    }
    includePkProgress.bindProgress(pkInfoBean)
}
