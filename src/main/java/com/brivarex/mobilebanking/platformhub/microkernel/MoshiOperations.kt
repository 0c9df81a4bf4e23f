/*
 * JSON helpers built on one shared Moshi instance with reflection-based Kotlin adapters. Readers
 * parse from a String or a BufferedSource, and the Type variants parse leniently.
 */
package com.brivarex.mobilebanking.platformhub.microkernel

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.squareup.moshi.Moshi
import java.io.IOException
import java.lang.reflect.Type
import okio.BufferedSource

val moshi: Moshi = Moshi.Builder()
    .add(KotlinJsonAdapterFactory())
    .build()

/**
 * The !! makes a JSON null payload throw NullPointerException instead of returning null.
 */
@Throws(IOException::class)
fun <T> objectFromJson(type: Class<T>, payload: String): T {
    return moshi.adapter(type)
        .fromJson(payload)!!
}

@Throws(IOException::class)
fun <T> objectFromJsonType(type: Type, payload: String): T {
    return moshi.adapter<T>(type)
        .lenient()
        .fromJson(payload)!!
}

/**
 * The adapter comes from the runtime class of value, not from T.
 */
fun <T : Any> objectToJson(value: T): String {
    return moshi.adapter<T>(value::class.java).toJson(value)!!
}

fun <T> objectFromJson(type: Class<T>, payload: BufferedSource): T {
    return moshi.adapter(type)
        .fromJson(payload)!!
}

@Throws(IOException::class)
fun <T> objectFromJsonType(type: Type, payload: BufferedSource): T {
    return moshi.adapter<T>(type)
        .lenient()
        .fromJson(payload)!!
}
