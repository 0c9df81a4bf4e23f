/*
 * Wraps a ClassDescriptor as a type provider whose type is the descriptor's default type.
 */
package app.descriptor2

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.e0_2

open class ClassDescriptorType(
    final override val classDescriptor: ClassDescriptor,
    original: app.descriptor2.ClassDescriptorType?
) : TypeProvider, DescriptorProvider {
    /**
     * When no original is passed, this instance stands in, so the field is never null.
     */
    private val original: app.descriptor2.ClassDescriptorType = original ?: this

    override val type: e0_2
        get () = (classDescriptor.defaultType)

    /**
     * Equality and hashCode depend only on the wrapped descriptor, so the original argument plays
     * no part.
     */
    override fun equals(other: Any?): Boolean {
        return classDescriptor == (other as? app.descriptor2.ClassDescriptorType)?.classDescriptor
    }

    override fun hashCode(): Int {
        return classDescriptor.hashCode()
    }

    private val descriptorRef: ClassDescriptor = classDescriptor

    override fun toString(): String {
        return "Class{${this.type}}"
    }
}
