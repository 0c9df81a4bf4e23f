/*
 * A fixed set of feedback actions, each carrying a constant button label in buttonName.
 */
package com.brivarex.fintechapp.journey.common.buryingpoint

/**
 * 反馈操作类型
 */
sealed class FeedbackAction(val buttonName: String) {
    object FavoriteAction : FeedbackAction("收藏")
    object CommentAction : FeedbackAction("评论")
    object LikeAction : FeedbackAction("点赞")
}
