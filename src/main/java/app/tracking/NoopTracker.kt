/*
 * Implements PageTracker with a trackEvent that sends nothing and a getBurying that returns a
 * newly constructed Burying.
 */
package app.tracking

import com.brivarex.fintechapp.journey.common.buryingpoint.Burying

/**
 * 空操作追踪器
 *
 * 空实现
 */
class NoopTracker : PageTracker {

    override fun trackEvent(content: String) {
        // 不执行任何操作
    }

    override fun getBurying(): Burying = Burying()
}
