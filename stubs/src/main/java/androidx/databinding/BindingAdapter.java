// Stand-in for the data-binding runtime's @BindingAdapter annotation (androidx.databinding).
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Marks a static method that the generated bindings call for the named layout attributes. */
@Target(ElementType.METHOD)
public @interface BindingAdapter {
  String[] value();

  boolean requireAll() default true;
}
