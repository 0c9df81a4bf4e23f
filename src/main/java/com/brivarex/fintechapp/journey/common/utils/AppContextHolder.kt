package com.brivarex.fintechapp.journey.common.utils

import android.app.Application
import android.content.Context
import com.brivarex.fintechapp.journey.common.applications.MainApplication

/**
 * Hands out the application and its context from anywhere, through [MainApplication]; valid once
 * the application's onCreate has run.
 */
object AppContextHolder {
    @get:JvmName("instance")
    val instance: AppContextHolder
        get() = this

    @get:JvmName("context")
    val context: Context
        get() = MainApplication.requireInstance().applicationContext

    @get:JvmName("appContext")
    val appContext: Context
        get() = context

    @JvmStatic
    fun getContext(): Context = context

    @JvmStatic
    fun getAppContext(): Context = context

    @JvmStatic
    fun get(): Context = context

    @JvmStatic
    fun getApp(): Application = MainApplication.requireInstance()

    fun getApplication(): Application = getApp()
}
