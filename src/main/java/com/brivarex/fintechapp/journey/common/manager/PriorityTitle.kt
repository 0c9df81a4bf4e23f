/*
 * Keeps the title of the highest level seen: a lower level gets the stored title back, while an
 * equal or higher level replaces the stored title and returns it.
 */
package com.brivarex.fintechapp.journey.common.manager

/// 用来处理，优先级窗口以及其下个层级窗口出现时的标题，应该正确显示
class PriorityTitle {
    private var title = ""
    private var level = 0
    fun updateTitle(level: Int, title: String): String {
        var title = title
        if (level < this.level) {
            title = this.title
        } else {
            this.level = level
            this.title = title
        }
        return title
    }

    companion object
}
