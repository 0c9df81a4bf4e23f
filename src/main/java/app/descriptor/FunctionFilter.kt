/*
 * Decides whether a function descriptor passes a filter. AcceptAllFilter returns true for every
 * input. NonPlatformDependentFilter returns false exactly when the function's annotations include
 * platformDependentFqName.
 */
package app.descriptor

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.m0_2

/**
 * 函数过滤器接口
 *
 * 用于控制哪些函数可以被调用
 */
interface FunctionFilter {

    /**
     * 检查函数是否满足过滤条件
     *
     * @param classDescriptor 包含函数的类
     * @param functionDescriptor 要检查的函数
     * @return 是否通过过滤
     */
    fun isIncluded(classDescriptor: ClassDescriptor, functionDescriptor: m0_2): Boolean

    /**
     * 接受所有函数的过滤器
     */
    object AcceptAllFilter : FunctionFilter {
        override fun isIncluded(
            classDescriptor: ClassDescriptor,
            functionDescriptor: m0_2
        ): Boolean = true
    }

    /**
     * 排除平台相关函数的过滤器
     */
    object NonPlatformDependentFilter : FunctionFilter {
        /**
         * The class descriptor is never read, so an annotation on the containing class does not
         * exclude its functions.
         */
        override fun isIncluded(
            classDescriptor: ClassDescriptor,
            functionDescriptor: m0_2
        ): Boolean = !functionDescriptor.annotations.hasAnnotation(platformDependentFqName)
    }
}
