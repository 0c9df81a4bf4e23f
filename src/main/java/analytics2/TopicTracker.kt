/*
 * Reports analytics for one page keyed by a content name. Each method starts from a base map
 * holding the fixed title and the current contentName, adds element_position, element_content and
 * sometimes resource_order, then passes it to one of the shared track functions. trackPageView
 * sets contentName and the start time, so it should run before the other calls; setContentName can
 * change the name later, and every later event picks it up. Exposure methods also take the
 * on-screen View, and some pass an id to the exposure call alongside the map.
 */
package analytics2

import android.view.View

import com.brivarex.fintechapp.journey.common.extension.trackElementEvent
import com.brivarex.fintechapp.journey.common.extension.trackEventMap
import com.brivarex.fintechapp.journey.common.extension.trackExposure
import com.brivarex.fintechapp.journey.common.extension.trackExposureWithId
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.sns.module.idea.detail.IdeaMorePresenter

/**
 * A singleton, so contentName and pageStartTime are shared by every caller; two such pages open at
 * once overwrite each other's values.
 */
object TopicTracker {
    private var pageStartTime: Long = 0L

    /**
     * contentName is read at call time, so each map carries the latest value; it stays empty until
     * trackPageView or setContentName assigns it.
     */
    private fun newTopicParams(): HashMap<String, Any> {
        return hashMapOf<String, Any>(
            "title" to "话题页",
            "content_name" to contentName
        )
    }

    fun setContentName(contentName: String) {
        this.contentName = contentName
    }

    fun trackBannerExposure(elementContent: String, order: Int, view: View?) {
        // With no view there is no exposure call; the click counterpart below has no such check.
        if (view == null) return
        val params = newTopicParams().apply {
            this["element_position"] = "Banner"
            this["element_content"] = elementContent
            // The order is stored as a string, e.g. 3 becomes "3", and the same string is the id
            // passed to the exposure call.
            this["resource_order"] = "$order"
        }
        trackExposureWithId(params, view, "$order")
    }

    fun trackBannerClick(elementContent: String, order: Int) {
        val params = newTopicParams().apply {
            this["element_position"] = "Banner"
            this["element_content"] = elementContent
            this["resource_order"] = "$order"
        }
        trackElementEvent(params)
    }

    fun trackSubscribeClick() {
        val params = newTopicParams().apply {
            this["element_position"] = "订阅"
            this["element_content"] = "订阅"
        }
        trackEventMap(params, "appClick")
    }

    /**
     * Sends through trackElementEvent with no view; trackCommentCardExpose below is the variant
     * that passes the item view.
     */
    fun trackCommentCardExposure(order: Int) {
        val params = newTopicParams().apply {
            this["element_position"] = "评论卡片"
            this["element_content"] = "评论卡片"
            this["resource_order"] = "$order"
        }
        trackElementEvent(params)
    }

    fun trackCommentCardExpose(resourceOrder: Int, itemView: View, itemId: Long?) {
        val params = newTopicParams().apply {
            this["element_position"] = "评论卡片"
            this["element_content"] = "评论卡片"
            this["resource_order"] = "$resourceOrder"
        }
        // The id prefers itemId and falls back to the position: itemId 9876 gives "9876", while
        // null with resourceOrder 4 gives "4".
        trackExposureWithId(params, itemView, (itemId ?: resourceOrder).toString())
    }

    fun trackLikeClick() {
        val params = newTopicParams().apply {
            this["element_position"] = "评论卡片"
            this["element_content"] = "点赞"
        }
        trackElementEvent(params)
    }

    fun trackMoreAction(event: IdeaMorePresenter.MoreAction) {
        // Only share and report are tracked; every other MoreAction returns before a map is built.
        val actionContent = when (event) {
            IdeaMorePresenter.MoreAction.ShareAction -> "分享"
            IdeaMorePresenter.MoreAction.ReportAction -> "举报"
            else -> return
        }
        val params = newTopicParams().apply {
            this["element_position"] = "评论卡片"
            this["element_content"] = actionContent
        }
        trackElementEvent(params)
    }

    fun trackMoreClick() {
        val params = newTopicParams().apply {
            this["element_position"] = "评论卡片"
            this["element_content"] = "更多"
        }
        trackElementEvent(params)
    }

    fun trackAvatarClick() {
        val params = newTopicParams().apply {
            this["element_position"] = "评论卡片"
            this["element_content"] = "用户头像"
        }
        trackElementEvent(params)
    }

    fun trackPageLeave() {
        // Whole seconds since trackPageView: 45,800 ms gives 45; with no prior view, pageStartTime
        // is 0.
        val duration = System.currentTimeMillis() - pageStartTime
        val params = newTopicParams().apply {
            this["event_duration"] = duration / 1000
        }
        trackEventMap(params, "appPageLeave")
    }

    fun trackPageView(contentName: String) {
        // Set before the params are built, so the view event already carries the new name.
        this.contentName = contentName
        pageStartTime = System.currentTimeMillis()
        val params = newTopicParams()
        trackEventMap(params, "appViewScreen")
    }

    fun trackShareClick() {
        val params = newTopicParams().apply {
            this["element_position"] = "右上角分享"
            this["element_content"] = "右上角分享"
        }
        trackEventMap(params, "appClick")
    }

    fun trackIdeaClick() {
        val params = newTopicParams().apply {
            this["element_position"] = "我有想法"
            this["element_content"] = "我有想法"
        }
        trackElementEvent(params)
    }

    fun trackRelatedNewsClick(elementContent: String) {
        val params = newTopicParams().apply {
            this["element_position"] = "相关资讯"
            this["element_content"] = elementContent
        }
        trackEventMap(params, "appClick")
    }

    fun trackRelatedNewsExpose(elementContent: String, view: View) {
        // Any exception from building or sending this exposure is passed to Logger2.logException
        // and not rethrown, so it never reaches the caller; the other exposure methods have no
        // such guard.
        try {
            val params = newTopicParams().apply {
                this["element_position"] = "相关资讯"
                this["element_content"] = elementContent
            }
            trackExposure(params, view)
        } catch (e: Exception) {
            Logger2.logException(e)
        }
    }

    /**
     * PK 卡片曝光
     */
    fun trackPkCardExpose(elementContent: String, view: View) {
        val params = newTopicParams().apply {
            this["element_position"] = "PK卡片"
            this["element_content"] = elementContent
        }
        trackExposure(params, view)
    }

    /**
     * PK 卡片点击
     */
    fun trackPkCardClick(content: String?) {
        val params = newTopicParams().apply {
            this["element_position"] = "PK卡片"
            // Null content is sent as an empty string, not omitted.
            this["element_content"] = content ?: ""
        }
        trackElementEvent(params)
    }

    /**
     * PK操作
     */
    fun trackPkCardAction(action: String?) {
        val params = newTopicParams().apply {
            this["element_position"] = "PK卡片"
            this["element_content"] = action ?: ""
        }
        trackElementEvent(params)
    }

    /**
     * 投票卡片点击
     */
    fun trackVoteCardClick(selectItemList: List<String>?) {
        // Selected items are joined with underscores: ["A", "B"] gives "A_B", and null or an empty
        // list gives an empty string.
        val contentStr = selectItemList?.joinToString("_") ?: ""
        val params = newTopicParams().apply {
            this["element_position"] = "投票卡片"
            this["element_content"] = contentStr
        }
        trackElementEvent(params)
    }

    /**
     * 投票卡片曝光
     */
    fun trackVoteCardExpose(content: String?, view: View) {
        val params = newTopicParams().apply {
            this["element_position"] = "投票卡片"
            this["element_content"] = content ?: ""
        }
        trackExposure(params, view)
    }

    /**
     * 投票操作
     */
    fun trackVoteCardAction(action: String?) {
        val params = newTopicParams().apply {
            this["element_position"] = "投票卡片"
            this["element_content"] = action ?: ""
        }
        trackElementEvent(params)
    }

    /**
     * 分享渠道选择
     */
    fun trackShareChannelSelect(platform: Int) {
        // Codes other than 1, 2 and 4, e.g. 3, leave element_content empty.
        val platformName = when (platform) {
            1 -> "微信好友"
            2 -> "朋友圈"
            4 -> "海报分享"
            else -> ""
        }
        val params = newTopicParams().apply {
            this["element_position"] = "分享渠道选择"
            this["element_content"] = platformName
        }
        trackEventMap(params, "appClick")
    }

    /**
     * Declared last but initialized with the object, before any method can run, so newTopicParams
     * always sees at least the empty string.
     */
    private var contentName: String = ""
}
