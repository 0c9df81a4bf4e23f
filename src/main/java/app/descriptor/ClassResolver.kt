package app.descriptor

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * 类解析器接口
 *
 * 负责类查找
 */
interface ClassResolver {

    /**
     * 按类 ID 查找类
     *
     * @param classId 类 ID
     * @return 类描述符，未找到返回 null
     */
    fun findClass(classId: ClassId): ClassDescriptor?

    /**
     * 获取包内所有类
     *
     * @param fqName 完全限定包名
     * @return 类描述符集合
     */
    fun getClassesInPackage(fqName: FqName): Collection<ClassDescriptor>

    /**
     * 检查类是否存在
     *
     * @param fqName 完全限定包名
     * @param name 类名
     * @return 是否存在
     */
    fun hasClass(fqName: FqName, name: Name): Boolean
}
