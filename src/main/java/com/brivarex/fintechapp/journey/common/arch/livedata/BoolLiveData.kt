/*
 * Boolean LiveData whose readers treat an unset value as false or 0, with helpers that force, fire
 * or flip the stored value.
 */
package com.brivarex.fintechapp.journey.common.arch.livedata

import com.brivarex.fintechapp.journey.common.arch.livedata.unpeek.UnPeekLiveData

class BoolLiveData : UnPeekLiveData<Boolean>() {

    fun getBool(): Boolean {
        if (value == null) return false
        return value!!
    }


    /**
     * Returns t when true, f when false, and 0 when never set, so callers must treat 0 as "no
     * choice".
     */
    fun select(t: Int, f: Int): Int {
        if (value == null) return 0
        return if (value == false) f else t
    }

    fun asInt(): Int {
        if (value == null) return 0
        return if (value == false) 0 else 1
    }

    /**
     * Null is stored as false rather than ignored.
     */
    fun setBool(bool: Boolean?) {
        value = bool == true
    }

    fun setFalse() {
        value = false
    }

    fun setTrue() {
        value = true
    }

    /** Fires the event: sets true, which notifies every observer again even when already true. */
    fun call() = setTrue()

    /**
     * An unset value stays unset and reports false; otherwise the flipped value is published and
     * returned.
     */
    fun toggle(): Boolean {
        if (value == null) return false
        value = value?.not()
        return value!!
    }
}
