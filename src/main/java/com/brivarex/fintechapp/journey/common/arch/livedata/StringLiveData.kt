/*
 * String LiveData that reads an unset value as the empty string and ignores null writes.
 */
package com.brivarex.fintechapp.journey.common.arch.livedata

import com.brivarex.fintechapp.journey.common.arch.livedata.unpeek.UnPeekLiveData

class StringLiveData : UnPeekLiveData<String>() {

    /**
     * Publishes an empty string, which observers receive as a normal value.
     */
    fun clear() {
        setString("")
    }

    fun getString(): String {
        if (value == null) return ""
        return value!!
    }

    fun setString(s: String?) {
        if (s == null) return
        value = s
    }
}
