/*
 * Holds one lazily created InstanceHolder whose integer state starts at -1 until setState changes
 * it; creation is synchronized, so concurrent first calls get the same object.
 */
package com.brivarex.fintechapp.journey.common.manager

/**
 * Lazily created singleton holding an integer state
 */

class InstanceHolder private constructor() {

    private var state = -1

    fun setState(value: Int) {
        this.state = value
    }

    companion object {
        private var instance: InstanceHolder? = null

        @Synchronized fun getOrCreateInstance(): InstanceHolder? {
            if (instance == null) {
                instance = InstanceHolder()
            }
            return instance
        }

    }

}
