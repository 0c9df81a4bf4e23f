/*
 * Keeps one page's tracking context in singleton state and builds tracking points from it.
 * startPageTracking stores the content type and name, then starts a DwellTimer with a point built
 * from them. Later clicks build fresh points from the same fields and send them as appClick
 * events. Calling startPageTracking first is what lets those events carry the content fields.
 */
package app.tracking3

import app.pagetime.DwellTimer
import com.brivarex.fintechapp.journey.common.buryingpoint.Burying

object BuryingTracker {

    private var contentName: String? = null

    private var contentType: String? = null

    private var session: DwellTimer? = null
    /**
     * Holds the initial string until trackElementClick or setLastElementPosition replaces it.
     */
    private var lastElementPosition: String = "转入TAB"

    /** 记录点击事件（支持二级位置） */
    fun trackElementClick(
        elementPosition: String,
        secondaryElementPosition: String? = null,
        elementContent: String
    ) {
        lastElementPosition = elementPosition
        buildBuryingPoint()
            .apply {
                withElementPosition(elementPosition)
                if (secondaryElementPosition != null) {
                    withSecondaryElementPosition(secondaryElementPosition)
                }
                withElementContent(elementContent)
            }
            .sendEvent("appClick")
    }

    /** 获取最近一次点击位置 */
    fun getLastElementPosition(): String = lastElementPosition

    /** 设置最近一次点击位置 */
    fun setLastElementPosition(position: String) {
        lastElementPosition = position
    }

    /** 结束当前会话 */
    fun endSession() {
        // Does nothing before the first startPageTracking call.
        session?.stop()
    }

    fun startPageTracking(contentType: String, contentName: String) {
        this.contentType = contentType
        this.contentName = contentName
        session = DwellTimer().apply {
            start(buildBuryingPoint())
        }
    }

    /** 构建埋点实例 */
    fun buildBuryingPoint(): Burying {
        return Burying().apply {
            withTitle("转入转出页")
            @Suppress("LocalVariableName")
            val _contentType = contentType
            if (!_contentType.isNullOrEmpty()) {
                withContentType(_contentType)
            }
            @Suppress("LocalVariableName")
            val _contentName = this@BuryingTracker.contentName
            if (!_contentName.isNullOrEmpty()) {
                withContentName(_contentName)
            }
        }
    }
}
