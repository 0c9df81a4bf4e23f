/*
 * Builds event parameter maps for the help center screens and passes them to the shared tracking
 * extensions. Each click method starts from one of two builders, which differ only in their title
 * value, adds element position and content keys, and reports the map through trackPageEvent. A
 * visibility flag and a start timestamp are shared by togglePageView and togglePageLeave, so a
 * leave event can carry how long the page was shown.
 */
package app.tracking

import com.brivarex.fintechapp.journey.common.extension.trackEventMap
import com.brivarex.fintechapp.journey.common.extension.trackPageEvent

object HelpCenterTracker {
    /**
     * Set when the object is first used and reset by each reporting togglePageView call;
     * togglePageLeave subtracts it to get the on-screen time.
     */
    private var pageStartTime = System.currentTimeMillis()
    private var isPageVisible: Boolean = false

    /**
     * Returns a new map on every call, so keys added for one event never carry into the next. Only
     * trackTopTab and the two toggle methods use this title.
     */
    private fun createBaseParams(): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("title", "帮助中心全部问题页")
        }
    }

    /**
     * A null tab name is sent as an empty string rather than left out of the map.
     */
    fun trackTopTab(tabName: String?) {
        createBaseParams().apply {
            put("element_position", "顶部TAB")
            put("element_content", tabName ?: "")
        }.also { trackPageEvent(it) }
    }

    private fun createHelpParams(): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("title", "帮助中心页")
        }
    }

    fun trackChatDialog() {
        createHelpParams().apply {
            put("element_position", "用户对话框")
            put("element_content", "用户对话框")
        }.also { trackPageEvent(it) }
    }

    fun trackSendQuestion(tx: String) {
        createHelpParams().apply {
            put("element_position", "发送问题")
            put("element_content", tx)
        }.also { trackPageEvent(it) }
    }

    fun trackChangeQuestion() {
        createHelpParams().apply {
            put("element_position", "猜你想问")
            put("element_content", "换一换")
        }.also { trackPageEvent(it) }
    }

    fun trackGuessDetail(question: String?) {
        createHelpParams().apply {
            put("element_position", "猜你想问")
            put("_secondary_element_position", "查看详情")
            put("element_content", question ?: "")
        }.also { trackPageEvent(it) }
    }

    fun trackHotQuestion(question: String?) {
        createHelpParams().apply {
            put("element_position", "${question}热门问题")
            put("element_content", "全部")
        }.also { trackPageEvent(it) }
    }

    fun trackHotQuestionDetail(question: String?, tab: String?) {
        createHelpParams().apply {
            put("element_position", "${question}热门问题")
            put("_secondary_element_position", "查看详情")
            put("element_content", tab ?: "")
        }.also { trackPageEvent(it) }
    }

    fun trackFallbackReply(isFallback: Boolean) {
        createHelpParams().apply {
            put("element_position", "兜底回复")
            put("element_content", if (isFallback) "查看全部问题" else "评论和留言")
        }.also { trackPageEvent(it) }
    }

    // Alternates with togglePageLeave; a call out of turn only flips the state without reporting.
    fun togglePageView() {
        if (isPageVisible) {
            isPageVisible = false
            return
        }
        isPageVisible = true
        pageStartTime = System.currentTimeMillis()
        trackEventMap(createBaseParams(), "appViewScreen")
    }

    /**
     * Reports only when the page is marked visible. The duration is whole seconds by integer
     * division: for example, 2,999 ms after the last view gives 2.
     */
    fun togglePageLeave() {
        if (!isPageVisible) {
            isPageVisible = true
        } else {
            isPageVisible = false
            createBaseParams().apply {
                put("event_duration", (System.currentTimeMillis() - pageStartTime) / 1000)
            }.also { trackEventMap(it, "appPageLeave") }
        }
    }
}
