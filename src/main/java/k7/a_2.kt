/*
 * Interface extending n0_2 that adds a single method, c(), returning an l7.l_2.
 */
package k7

import kotlin.reflect.jvm.internal.impl.descriptors.n0_2

import l7.l_2

interface a_2 : n0_2 {
    fun c(): l_2
}
