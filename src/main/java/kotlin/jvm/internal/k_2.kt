/*
 * Interface extending m_2 with one method, c(), returning a java.lang.reflect.Type.
 */
package kotlin.jvm.internal

import java.lang.reflect.Type

import kotlin.reflect.m_2

interface k_2 : m_2 {
    fun c(): Type
}
