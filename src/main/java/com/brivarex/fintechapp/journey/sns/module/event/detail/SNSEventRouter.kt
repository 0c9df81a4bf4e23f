/*
 * Opens the screen matching an event task's taskableType and passes its taskableId. For infos that
 * is an article web page, for pk, votes and wendas the PK, vote or discussion detail, and for
 * avatar_boxes the user extras container. Tasks that are null, lack a positive id or carry another
 * type open nothing.
 */
package com.brivarex.fintechapp.journey.sns.module.event.detail

import android.content.Context
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.buildArticleUrl
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.sns.data.bean.EventTaskInfoBean
import com.brivarex.fintechapp.journey.sns.module.idea.discuss.DiscussDetailActivity
import com.brivarex.fintechapp.journey.sns.module.pk.PKDetailActivity
import com.brivarex.fintechapp.journey.sns.module.user.task.UserExtraContainerActivity
import com.brivarex.fintechapp.journey.sns.module.vote.detail.VoteDetailActivity

object SNSEventRouter {

    fun navigateToTask(context: Context, bean: EventTaskInfoBean?) {
        if (bean == null) {
            return
        }

        // Even avatar_boxes, which opens without the id, needs a positive taskableId to pass this
        // check.
        val taskIdValue = bean.taskableId
        if (taskIdValue == null || taskIdValue <= 0) {
            return
        }

        when (bean.taskableType) {
            TaskType.INFO.type -> {
                context.run {
                    // The web view receives, under key_web_url, the URL that buildArticleUrl
                    // builds from the id's decimal string.
                    Internals.startActivity(
                        context,
                        CommonWebViewActivity::class.java,
                        arrayOf("key_web_url" to taskIdValue.toString().buildArticleUrl()),
                        true
                    )
                }
            }
            TaskType.PK.type -> {
                PKDetailActivity.launch(context, taskIdValue)
            }
            TaskType.VOTE.type -> {
                VoteDetailActivity.start(context, taskIdValue)
            }
            TaskType.DISCUSS.type -> {
                DiscussDetailActivity.start(context, taskIdValue)
            }
            else -> {
                // avatar_boxes is matched here in the else branch, and any other unknown type does
                // nothing.
                if (bean.taskableType == SNSEventRouter.TaskType.AVATAR_BOXES.type) {
                    context.run {
                        Internals.startActivity(context, UserExtraContainerActivity::class.java, arrayOf(), true)
                    }
                    return
                }
            }
        }
    }

    // 任务类型 infos:资讯，pk:pk，votes:投票，wendas:讨论，avatar_boxes:头像框
    enum class TaskType(val type: String) {
        /**
         * type is compared to taskableType by exact, case-sensitive string equality.
         */
        INFO("infos"),
        PK("pk"),
        VOTE("votes"),
        DISCUSS("wendas"),
        AVATAR_BOXES("avatar_boxes")
    }
}
