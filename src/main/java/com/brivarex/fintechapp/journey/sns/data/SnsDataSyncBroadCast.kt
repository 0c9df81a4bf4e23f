/*
 * Sends in-process broadcasts for idea deletion, editing, publishing and state changes, and for PK
 * and common vote results. Each public send method returns silently on null input; otherwise it
 * passes an action string and an extras-filling lambda to broadcast. broadcast builds the Intent,
 * runs the lambda, sets the action and sends it through LocalBroadcastManager bound to the
 * application instance. A completed common vote also posts an UpdateFeedsVotingModel with the
 * current user id to the LiveDataBus key KEY_FEEDS_REFRESH_VOTE_CARD.
 */
package com.brivarex.fintechapp.journey.sns.data

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.UpdateFeedsVotingModel
import com.brivarex.fintechapp.journey.sns.data.bean.PKInfoBean
import com.brivarex.fintechapp.journey.sns.data.bean.idea.IdeaBean
import com.brivarex.fintechapp.journey.sns.data.remote.response.CommonVoteResp

/**
 * 功能描述 Sns数据同步广播
 *
 */
object SnsDataSyncBroadCast {

    /**
     * 删除idea后的广播
     */
    fun sendIdeaDeleted(ideaId: Long?) {
        // A null id sends nothing, so every idea_deleted intent carries an ideaId extra.
        if (null == ideaId) {
            return
        }
        broadcast("idea_deleted") {
            it.putExtra("ideaId", ideaId)
        }
    }

    /**
     * 编辑idea后的广播
     */
    fun sendIdeaEdited(bean: IdeaBean?) {
        if (null == bean) {
            return
        }
        broadcast("idea_edited") {
            it.putExtra("ideaInfo", bean)
        }
    }

    /**
     * idea发布后的广播
     */
    fun sendIdeaPublished(bean: IdeaBean?) {
        if (null == bean) {
            return
        }
        broadcast("idea_published") {
            it.putExtra("ideaInfo", bean)
        }
    }
    /**
     * This works like the edited and published broadcasts but also attaches the caller's type
     * string, which is passed through unchecked.
     */
    fun sendIdeaStateUpdate(type: String, bean: IdeaBean?) {
        if (null == bean) {
            return
        }
        broadcast("idea_state_update") {
            it.putExtra("ideaInfo", bean)
            it.putExtra("idea_state_update_type", type)
        }
    }
    /**
     * PK投票后的广播
     */
    fun sendPKVoted(bean: PKInfoBean?) {
        if (null == bean) {
            return
        }
        broadcast("pk_voted") {
            it.putExtra("pkInfo", bean)
        }
    }
    fun sendVoteCompleted(resp: CommonVoteResp?) { //common vote
        if (null == resp) {
            return
        }
        broadcast("vote_completed") {
            it.putExtra("voteResp", resp)
        }
        // The LiveDataBus post runs after the local broadcast and only for a non-null response.
        val userId = UserSession.getUserId2()
        LiveDataBus.getInstance().getLiveData("KEY_FEEDS_REFRESH_VOTE_CARD")
            .postValue(UpdateFeedsVotingModel(userId, resp))
    }

    /**
     * A null block yields an intent that carries only the action.
     */
    fun broadcast(action: String, block: ((Intent) -> Unit)?) {
        val lbm = LocalBroadcastManager.getInstance(MainApplication.getInstance())
        val intent = Intent()
        // Extras are added before the action is set, so any action the block sets is replaced by
        // the action argument.
        block?.invoke(intent)
        intent.action = action
        lbm.sendBroadcast(intent)
    }
}
