/*
 * Adds a rawType property to any reflected Type and resolves it through Moshi's Types.getRawType.
 */
@file:JvmName("r_2")

package com.squareup.moshi

import java.lang.reflect.Type

val Type.rawType: Class<*>
  get() = Types.getRawType(this)
