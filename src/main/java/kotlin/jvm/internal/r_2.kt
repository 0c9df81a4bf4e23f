/*
 * Renders a type parameter as text: a variance prefix taken from l(), then its name. OUT with name
 * T gives "out T", IN gives "in T", and INVARIANT gives just "T".
 */
package kotlin.jvm.internal

import kotlin.reflect.KVariance

import kotlin.reflect.n_2

class r_2 : n_2 {
  companion object a_2 {
        fun a(typeParameter: n_2): String {
            val builder = StringBuilder()
            when (typeParameter.l()) {
                KVariance.IN -> builder.append("in ")
                KVariance.OUT -> builder.append("out ")
                KVariance.INVARIANT -> Unit
            }
            builder.append(typeParameter.name)
            return builder.toString()
        }
    }
}
