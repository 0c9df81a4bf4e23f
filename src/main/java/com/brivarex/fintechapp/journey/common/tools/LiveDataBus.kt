package com.brivarex.fintechapp.journey.common.tools

import androidx.lifecycle.MutableLiveData

class LiveDataBus private constructor() {
    private val liveDataMap: MutableMap<String, MutableLiveData<Any>> = HashMap()

    companion object {
        val instance = LiveDataBus()
    }

    @Synchronized
    fun getLiveData(key: String): ModifyMutableLiveData<Any> {
        return getOrCreateLiveData(key, Any::class.java)
    }

    @Synchronized
    fun <T> getOrCreateLiveData(key: String, type: Class<T>): ModifyMutableLiveData<T> {
        if (!liveDataMap.containsKey(key)) {
            liveDataMap[key] = ModifyMutableLiveData()
        }
        return liveDataMap[key] as ModifyMutableLiveData<T>
    }
}
