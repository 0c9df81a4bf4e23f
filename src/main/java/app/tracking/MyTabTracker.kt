/*
 * Sends three kinds of click events. trackAvatarClick builds a plain map for trackClickEvent.
 * trackSettingsMenuClick and trackEditNickname each build a new Burying with a fixed title and
 * send it as appClick.
 */
package app.tracking

import com.brivarex.fintechapp.journey.common.buryingpoint.Burying
import com.brivarex.fintechapp.journey.common.extension.trackClickEvent

object MyTabTracker {
    private var pageStartTime: Long = System.currentTimeMillis()
    private var burying = Burying()

    private val settingsItems = arrayOf("个人信息", "账号管理", "关于APP", "其他")
    private val profileItems = arrayOf("隐藏", "积分", "红包", "我的福利", "PLUS权益包")

    init {
        this.burying.withScreenName("App我的页").withTitle("我的页")
    }

    fun trackAvatarClick(content: String) {
        val params = hashMapOf<String, Any>().apply {
            put("title", "我的")
            put("element_position", "头像")
            put("_secondary_element_position", "头像下拉框按钮")
            put("element_content", content)
        }
        trackClickEvent(params)
    }

    /**
     * index must be 0 to 3, matching the size of settingsItems; any other value throws
     * ArrayIndexOutOfBoundsException before anything is sent.
     */
    fun trackSettingsMenuClick(index: Int, elementContent: String) {
        Burying.create()
            .withTitle("我的页")
            .withElementContent(elementContent)
            .withElementPosition("设置中心左弹窗")
            .withSecondaryElementPosition(settingsItems[index])
            .sendEvent("appClick")
    }

    fun trackEditNickname() {
        Burying.create()
            .withTitle("我的页")
            .withElementContent("编辑")
            .withElementPosition("用户昵称")
            .sendEvent("appClick")
    }
}
