// Stand-in for the data-binding runtime's DataBindingComponent (androidx.databinding).
package androidx.databinding;

/** The component handed to bindings; this app's bindings only pass it along. */
public interface DataBindingComponent {
}
