/*
 * A type provider that can also return a simple type, which may be null.
 */
package app.descriptor2

import kotlin.reflect.jvm.internal.impl.types.z_2

interface SimpleTypeDescriptor : TypeProvider {
    fun getSimpleType(): z_2?
}
