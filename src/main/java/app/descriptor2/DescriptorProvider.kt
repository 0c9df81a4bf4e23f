/*
 * A type provider that can also expose a class descriptor, which may be null.
 */
package app.descriptor2

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

interface DescriptorProvider : TypeProvider {
    val classDescriptor: ClassDescriptor?
}
