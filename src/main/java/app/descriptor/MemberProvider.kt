package app.descriptor

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.c_2
import kotlin.reflect.jvm.internal.impl.descriptors.m0_2
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.z_2

/**
 * 成员提供者接口
 *
 * 提供：
 * - 函数成员
 * - 构造函数
 * - 超类型
 * - 嵌套类名
 */
interface MemberProvider {

    /**
     * 获取指定名称的函数
     *
     * @param name 函数名
     * @param classDescriptor 类描述符
     * @return 函数列表
     */
    fun getFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<m0_2>

    /**
     * 获取构造函数
     *
     * @param classDescriptor 类描述符
     * @return 构造函数列表
     */
    fun getConstructors(classDescriptor: ClassDescriptor): Collection<c_2>

    /**
     * 获取超类型
     *
     * @param classDescriptor 类描述符
     * @return 超类型列表
     */
    fun getSupertypes(classDescriptor: ClassDescriptor): Collection<z_2>

    /**
     * 获取嵌套类名
     *
     * @param classDescriptor 类描述符
     * @return 嵌套类名列表
     */
    fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<Name>

    /**
     * 空成员提供者
     */
    object EmptyMemberProvider : MemberProvider {
        // Every query returns an empty list, never null, so callers can iterate without checks.
        override fun getFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<m0_2> =
            emptyList()

        // This holds even for a class that has constructors, because no lookup is made.
        override fun getConstructors(classDescriptor: ClassDescriptor): Collection<c_2> =
            emptyList()

        override fun getSupertypes(classDescriptor: ClassDescriptor): Collection<z_2> =
            emptyList()

        // The classDescriptor argument is ignored by all four members.
        override fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<Name> =
            emptyList()
    }
}
