/*
 * Resolves a Java class model to a descriptor by one of three routes. A named class whose
 * light-class origin is SOURCE goes straight to the resolver cache. A top-level class goes to the
 * first package fragment the provider returns. A nested class first resolves its outer class
 * recursively, then looks up its own name from that descriptor.
 */
package app.classresolver

import app.javamodel.JavaClassModel
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.components.d_2
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind

public class JavaClassDescriptorResolver(
  public val packageFragmentProvider: LazyJavaPackageFragmentProvider,
  private val javaResolverCache: d_2,
) {
  public fun resolveClassDescriptor(javaClass: JavaClassModel): kotlin.reflect.jvm.internal.impl.descriptors.d_2? {
    val fqName = javaClass.fqName
    // Only named SOURCE classes take this path; nameless ones fall through to the outer-class
    // check.
    if (fqName != null && javaClass.lightClassOriginKind === LightClassOriginKind.SOURCE) {
      return javaResolverCache.e(fqName)
    }
    val outerClass = javaClass.outerClass
    if (outerClass == null) {
      // A nameless top-level class has nothing to look up, so it resolves to null.
      if (fqName == null) return null
      
      val packageName = fqName.e()
      // Only the first fragment is used; an empty result yields null, and the safe call below then
      // returns null.
      val packageFragment = packageFragmentProvider.a(packageName)
        .firstOrNull() as LazyJavaPackageFragment?
      return packageFragment?.H0(javaClass)
    }
    // Recursion climbs one nesting level per call, and a null at any level makes every inner class
    // null too.
    val outerClassDescriptor = resolveClassDescriptor(outerClass) ?: return null
    
    // The safe cast turns a lookup result of any other type into null.
    return outerClassDescriptor.R()
      .f(javaClass.name, NoLookupLocation.FROM_JAVA_LOADER) as? kotlin.reflect.jvm.internal.impl.descriptors.d_2
  }
}
