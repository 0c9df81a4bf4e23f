/*
 * Builds parameter maps for two help pages, one title each, and keeps a single stay timer.
 * reportStayTime and toggleStayTimer flip the same timing flag, so either one can start the timer,
 * and a call to one changes what the next call to the other does. Each track method fills a fresh
 * map with element_position and element_content, turning null texts into empty strings.
 */
package help

import androidx.annotation.VisibleForTesting

/**
 * 帮助中心埋点统一工具类
 */
object HelpCenterTracker {
    /**
     * True between a start and the next stop; both timer methods share it.
     */
    private var timing = false
    /**
     * Set when the object is first used. After that toggleStayTimer and the starting call of
     * reportStayTime reset it, so reportStayTime measures from whichever happened last.
     */
    private var startTime = System.currentTimeMillis()

    private fun buildHelpParams(): HashMap<String, Any> {
        return hashMapOf("title" to "帮助中心页")
    }

    @VisibleForTesting
    fun buildAllQuestionsParams(): HashMap<String, Any> {
        return hashMapOf("title" to "帮助中心全部问题页")
    }

    // 第一次调用开始计时，第二次调用计算停留时长(秒)
    fun reportStayTime() {
        // The first call raises the flag and resets startTime.
        if (!timing) {
            timing = true
            startTime = System.currentTimeMillis()
            return
        }

        timing = false

        val endTime = System.currentTimeMillis()
        // Whole seconds: a start at 0 ms and this call at 12,900 ms give 12.
        val stay = (endTime - startTime) / 1000
        buildAllQuestionsParams()["stay_time_seconds"] = stay
    }

    fun toggleStayTimer() {
        // Stops without computing any stay. For example, if reportStayTime starts the timer and
        // this call stops it, the next reportStayTime starts again rather than measuring.
        if (timing) {
            timing = false
            return
        }

        timing = true
        startTime = System.currentTimeMillis()
    }

    fun trackTopTabClick(elementContent: String?) {
        buildAllQuestionsParams().apply {
            put("element_position", "顶部TAB")
            put("element_content", elementContent ?: "")
        }
    }

    // 帮助中心页 - 用户对话框
    fun trackChatInputClick() {
        buildHelpParams().apply {
            put("element_position", "用户对话框")
            put("element_content", "用户对话框")
        }
    }

    // 帮助中心页 - 发送问题
    fun trackSubmitQuestion(tx: String) {
        buildHelpParams().apply {
            put("element_position", "发送问题")
            put("element_content", tx)
        }
    }

    //帮助中心页 - 猜你想问 - 换一换
    fun trackRefreshGuess() {
        buildHelpParams().apply {
            put("element_position", "猜你想问")
            put("element_content", "换一换")
        }
    }

    //帮助中心页 - 猜你想问 - 查看详情
    fun trackGuessDetailClick(elementContent: String?) {
        buildHelpParams().apply {
            put("element_position", "猜你想问")
            // The secondary position sits under a key with a leading underscore, as it also does
            // in trackHotQuestionDetail.
            put("_secondary_element_position", "查看详情")
            put("element_content", elementContent ?: "")
        }
    }

    //帮助中心页 - 热门问题 - 问题
    fun trackHotQuestionClick(elementContent: String?) {
        buildHelpParams().apply {
            put("element_position", "热门问题")
            put("element_content", elementContent ?: "")
        }
    }

    //帮助中心页 - 热门问题 - 查看全部
    fun trackHotQuestionsAll(hotName: String?) {
        buildHelpParams().apply {
            // The name is inserted as is, so a null hotName becomes the literal text null before
            // the suffix.
            put("element_position", "${hotName}热门问题")
            put("element_content", "全部")
        }
    }

    fun trackHotQuestionDetail(hotName: String?, title: String?) {
        buildHelpParams().apply {
            put("element_position", "${hotName}热门问题")
            put("_secondary_element_position", "查看详情")
            put("element_content", title ?: "")
        }
    }

    fun trackFallbackReply(type: Boolean) {
        buildHelpParams().apply {
            put("element_position", "兜底回复")
            // true selects the all-questions label, and false selects the comments label.
            put("element_content", if (type) "查看全部问题" else "评论和留言")
        }
    }
}
