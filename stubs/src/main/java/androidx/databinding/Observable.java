// Stand-in for the data-binding runtime's Observable (androidx.databinding).
package androidx.databinding;

/** Something whose bindable properties announce their changes. */
public interface Observable {
  void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

  void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

  /** Told when a property (by BR id; 0 means all) of an observable changed. */
  abstract class OnPropertyChangedCallback {
    public abstract void onPropertyChanged(Observable sender, int propertyId);
  }
}
