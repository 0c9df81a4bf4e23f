/*
 * Process-wide event bus that hands out one ModifyMutableLiveData per string key, created on first
 * request and held by the singleton. All accessor variants end in getOrCreateLiveData, so a given
 * key always yields the same instance whatever type the caller names.
 */
package com.brivarex.fintechapp.journey.common.tools

import androidx.lifecycle.MutableLiveData

class LiveDataBus private constructor() {
    /**
     * Entries are never removed, so each key's channel lasts as long as the bus.
     */
    private val liveDataMap: MutableMap<String, MutableLiveData<Any>> = HashMap()

    companion object {
        // Java callers reach the singleton as instance() through this JvmName.
        @get:JvmName("instance")
        val instance = LiveDataBus()

        /** The bus, for callers that ask for it with getInstance() or get(). */
        @JvmStatic
        fun getInstance(): LiveDataBus = instance

        @JvmStatic
        fun get(): LiveDataBus = instance
    }

    /**
     * Locks the bus instance, as getOrCreateLiveData also does, so two threads asking for a new
     * key cannot create two channels.
     */
    @Synchronized
    fun getLiveData(key: String): ModifyMutableLiveData<Any> {
        return getOrCreateLiveData(key, Any::class.java)
    }

    /** The bus channel for [key], typed by [type]. */
    fun <T> with(key: String, type: Class<T>): ModifyMutableLiveData<T> = getOrCreateLiveData(key, type)

    fun with(key: String): ModifyMutableLiveData<Any> = getLiveData(key)

    fun <T> getChannel(key: String, type: Class<T>): ModifyMutableLiveData<T> = getOrCreateLiveData(key, type)

    fun getChannel(key: String): ModifyMutableLiveData<Any> = getLiveData(key)

    fun <T> channel(key: String, type: Class<T>): ModifyMutableLiveData<T> = getOrCreateLiveData(key, type)

    fun channel(key: String): ModifyMutableLiveData<Any> = getLiveData(key)

    fun <T> getLiveData(key: String, type: Class<T>): ModifyMutableLiveData<T> = getOrCreateLiveData(key, type)

    fun <T> getEvent(key: String, type: Class<T>): ModifyMutableLiveData<T> = getOrCreateLiveData(key, type)

    fun getEvent(key: String): ModifyMutableLiveData<Any> = getLiveData(key)

    @Synchronized
    fun <T> getOrCreateLiveData(key: String, type: Class<T>): ModifyMutableLiveData<T> {
        if (!liveDataMap.containsKey(key)) {
            liveDataMap[key] = ModifyMutableLiveData()
        }
        // The type only drives this unchecked cast: a key first used with one type and later read
        // with another returns the same object, and a mismatch shows up only where a value is
        // used.
        return liveDataMap[key] as ModifyMutableLiveData<T>
    }
}
