@file:JvmName("PlatformDependentAnnotations")

package app.descriptor

import kotlin.reflect.jvm.internal.impl.name.FqName

/**
 * 平台相关函数的注解 FQN
 */
val platformDependentFqName = FqName("kotlin.internal.PlatformDependent")
