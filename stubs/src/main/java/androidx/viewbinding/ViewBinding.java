// Stand-in for the view-binding runtime's ViewBinding (androidx.viewbinding).
package androidx.viewbinding;

import android.view.View;

/** A generated class holding a layout's views; getRoot is the layout's outermost view. */
public interface ViewBinding {
  View getRoot();
}
