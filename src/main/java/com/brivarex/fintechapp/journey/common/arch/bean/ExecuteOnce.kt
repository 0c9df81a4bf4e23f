/*
 * Lets blocks run once: execute(block) uses one flag that reset clears, while execute(id, block)
 * tracks each id in a map that this class never clears.
 */
package com.brivarex.fintechapp.journey.common.arch.bean

class ExecuteOnce {

    var mFirst = false

    var mFirstMap = HashMap<String, Boolean>()

    fun canNext(): Boolean = !mFirst

    fun execute(block: () -> Unit) {
        if (mFirst)
            return
        block.invoke()
        mFirst = true
    }

    /**
     * Runs block whenever t is null and ignores both flags.
     */
    fun <T> executeNull(t: T?, block: () -> Unit) {
        if (t == null) {
            block.invoke()
        }
    }

    fun reset() {
        mFirst = false
    }

    /**
     * 推荐每个item使用不同的id进行分别校验
     */
    fun execute(id: String, block: () -> Unit) {
        if (mFirstMap[id] == null) {
            block.invoke()
            mFirstMap[id] = true
        }
    }
}
