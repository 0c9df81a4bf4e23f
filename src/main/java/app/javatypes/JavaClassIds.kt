/*
 * On first access, builds a mutable set of top-level ClassId values from six s_2 fields.
 */
package app.javatypes

import kotlin.reflect.jvm.internal.impl.load.java.s_2
import kotlin.reflect.jvm.internal.impl.name.ClassId

internal object JavaClassIds {
    val classIds =
            listOf(s_2.a, s_2.i, s_2.j, s_2.d, s_2.e, s_2.g).mapTo(
                    mutableSetOf(),
                    ClassId::topLevel,
            )
}
