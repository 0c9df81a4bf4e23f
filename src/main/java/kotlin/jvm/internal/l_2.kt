/*
 * Wraps a Java Class and a module name as a c_2 whose d() returns the class. Equality and hashing
 * use only that class, so two instances with the same class are equal whatever their module names.
 */
package kotlin.jvm.internal

public class l_2(jClass: Class<*>, moduleName: String) : c_2 {
    private val a: Class<*> = jClass
    private val b: String = moduleName

    override fun d(): Class<*> = a

  public override fun equals(other: Any?): Boolean = other is l_2 && d() == other.d()
  public override fun hashCode(): Int = d().hashCode()
  public override fun toString(): String = "$a (Kotlin reflection is not available)"
}
