package app.descriptor

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.types.e0_2

/**
 * 类型增强器接口
 *
 * 用于增强类型信息
 */
interface TypeEnhancer {

    /**
     * 增强类型
     *
     * @param classId 类的 ID
     * @param computedType 原始计算的类型
     * @return 增强后的类型
     */
    fun enhance(
        classId: ClassId,
        computedType: e0_2
    ): e0_2

    /**
     * 恒等增强器（不进行任何修改）
     */
    object IdentityTypeEnhancer : TypeEnhancer {
        /**
         * Returns computedType unchanged. classId is ignored, so enhancement does nothing.
         */
        override fun enhance(classId: ClassId, computedType: e0_2): e0_2 =
            computedType
    }
}
