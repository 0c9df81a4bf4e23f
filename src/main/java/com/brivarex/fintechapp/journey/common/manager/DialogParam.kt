/*
 * Bundles a PageController with its priority and the show state that DialogQueue updates; the
 * Builder sets the priority, which defaults to 0, before build.
 */
package com.brivarex.fintechapp.journey.common.manager

class DialogParam private constructor(builder: Builder) {

    val dialog: PageController

    val priority: Int

    var queued: Boolean

    var showing: Boolean = false

    class Builder(val dialog: PageController) {
        var priority = 0
            private set
        val cancelable = true

        fun build(): DialogParam {
            return DialogParam(this)
        }

        fun withPriority(priority: Int): Builder {
            this.priority = priority
            return this
        }
    }

    init {
        dialog = builder.dialog
        priority = builder.priority
        // cancelable is always true, so every new entry starts queued.
        queued = builder.cancelable
    }
}
