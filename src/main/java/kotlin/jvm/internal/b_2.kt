/*
 * Returns an Iterator over the given array by wrapping it in a_2, inside a JVM facade class named
 * b_2.
 */
@file:JvmName("b_2")

package kotlin.jvm.internal

fun <T> a(array: Array<T>): Iterator<T> = a_2(array)
