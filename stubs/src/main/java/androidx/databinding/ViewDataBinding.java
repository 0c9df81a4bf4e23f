// Stand-in for the data-binding runtime's ViewDataBinding (androidx.databinding): the base of the
// generated *Binding classes. It maps tagged views, keeps LiveData registrations and reruns
// executeBindings on the main thread after a change.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

/** A binding of a layout's views to its variables. */
public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
  private static final Handler MAIN = new Handler(Looper.getMainLooper());

  private final View mRoot;
  private final DataBindingComponent mBindingComponent;
  /**
   * Slots here hold only LiveData listeners; the runtime's slots can also observe Observable,
   * ObservableList, ObservableMap and StateFlow fields.
   */
  private final LiveDataListener[] mLocalFields;
  private ViewDataBinding mContainingBinding;
  private LifecycleOwner mLifecycleOwner;
  private LifecycleEventObserver mStartObserver;
  private boolean mPendingRebind;
  private boolean mRebindHalted;
  private boolean mIsExecutingPendingBindings;
  private final Runnable mRebindRunnable = () -> {
    synchronized (this) {
      mPendingRebind = false;
    }
    // The runtime's rebind runnable instead waits until the root view is attached to a window;
    // this stub skips that check and halts only on a lifecycle below STARTED.
    if (mLifecycleOwner != null
        && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      mRebindHalted = true;
      return;
    }
    executePendingBindings();
  };

  /**
   * Unlike the runtime, which throws IllegalStateException when the calling thread has no Looper,
   * this constructor does not check the thread.
   */
  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mBindingComponent = (DataBindingComponent) bindingComponent;
    mRoot = root;
    mLocalFields = new LiveDataListener[localFieldCount];
  }

  /** The layout's outermost view (the first one, for a merge layout). */
  @Override
  public View getRoot() {
    return mRoot;
  }

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  public abstract boolean setVariable(int variableId, Object value);

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  protected abstract void executeBindings();

  /** Applies pending changes to the views now. */
  public void executePendingBindings() {
    if (mContainingBinding != null) {
      mContainingBinding.executePendingBindings();
    } else {
      executeBindingsInternal();
    }
  }

  private void executeBindingsInternal() {
    if (mIsExecutingPendingBindings) {
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    // No OnRebindCallback is notified here, so nothing can halt a rebind as it can in the runtime.
    mIsExecutingPendingBindings = true;
    mRebindHalted = false;
    try {
      executeBindings();
    } finally {
      mIsExecutingPendingBindings = false;
    }
  }

  protected static void executeBindingsOn(ViewDataBinding other) {
    if (other != null) {
      other.executeBindingsInternal();
    }
  }

  /** Schedules executePendingBindings on the main thread (through the containing binding). */
  protected void requestRebind() {
    if (mContainingBinding != null) {
      mContainingBinding.requestRebind();
      return;
    }
    LifecycleOwner owner = mLifecycleOwner;
    if (owner != null
        && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      mRebindHalted = true;
      return;
    }
    synchronized (this) {
      if (mPendingRebind) {
        return;
      }
      mPendingRebind = true;
    }
    // The runtime posts a Choreographer frame callback on API 16 and above; this stub always posts
    // to a main-thread Handler.
    MAIN.post(mRebindRunnable);
  }

  protected void setContainedBinding(ViewDataBinding included) {
    if (included != null) {
      included.mContainingBinding = this;
    }
  }

  /** The owner whose lifecycle LiveData variables are observed with. */
  public void setLifecycleOwner(LifecycleOwner owner) {
    if (mLifecycleOwner == owner) {
      return;
    }
    if (mLifecycleOwner != null && mStartObserver != null) {
      mLifecycleOwner.getLifecycle().removeObserver(mStartObserver);
    }
    mLifecycleOwner = owner;
    if (owner != null) {
      if (mStartObserver == null) {
        mStartObserver = (source, event) -> {
          // On ON_START the runtime executes pending bindings at once; this stub only posts a
          // rebind, and only if one was halted.
          if (event == Lifecycle.Event.ON_START && mRebindHalted) {
            mRebindHalted = false;
            requestRebind();
          }
        };
      }
      owner.getLifecycle().addObserver(mStartObserver);
    }
    for (LiveDataListener listener : mLocalFields) {
      if (listener != null) {
        listener.setOwner(owner);
      }
    }
  }

  public LifecycleOwner getLifecycleOwner() {
    return mLifecycleOwner;
  }

  /** Observes the LiveData in that slot (dropping what the slot held); true if it changed. */
  protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
    LiveDataListener listener = mLocalFields[localFieldId];
    if (listener != null && listener.target == observable) {
      return false;
    }
    if (listener != null) {
      listener.setTarget(null);
      mLocalFields[localFieldId] = null;
    }
    if (observable == null) {
      return listener != null;
    }
    listener = new LiveDataListener(localFieldId);
    mLocalFields[localFieldId] = listener;
    listener.setOwner(mLifecycleOwner);
    // The runtime ignores change callbacks delivered while it registers an observer; here an
    // immediate onChanged from observe already passes the slot check and can call onFieldChange
    // and requestRebind.
    listener.setTarget(observable);
    return true;
  }

  /**
   * Unlike the runtime's listeners, which reference the binding and the owner weakly, this inner
   * class holds both strongly.
   */
  private final class LiveDataListener implements Observer<Object> {
    final int localFieldId;
    LiveData<?> target;
    LifecycleOwner owner;

    LiveDataListener(int localFieldId) {
      this.localFieldId = localFieldId;
    }

    @SuppressWarnings("unchecked")
    void setTarget(LiveData<?> data) {
      if (target != null) {
        target.removeObserver(this);
      }
      target = data;
      if (data != null && owner != null) {
        ((LiveData<Object>) data).observe(owner, this);
      }
    }

    void setOwner(LifecycleOwner newOwner) {
      LiveData<?> data = target;
      owner = newOwner;
      setTarget(data);
    }

    @Override
    public void onChanged(Object value) {
      if (mLocalFields[localFieldId] == this && onFieldChange(localFieldId, target, 0)) {
        requestRebind();
      }
    }
  }

  protected void setRootTag(View view) {
    DataBindingUtil.remember(view, this);
  }

  protected void setRootTag(View[] views) {
    for (View view : views) {
      DataBindingUtil.remember(view, this);
    }
  }

  protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
      int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        (DataBindingComponent) bindingComponent);
  }

  protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
  }

  /**
   * Collects the layout's bound views: the root tagged "layout/name_0", views tagged "binding_n"
   * at index n, views whose id is in viewsWithIds at the index given there, and the bindings of
   * included layouts at the indexes that includes names.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    for (View root : roots) {
      mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    }
    return bindings;
  }

  private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    if (DataBindingUtil.getBinding(view) != null) {
      return;
    }
    Object tagObject = view.getTag();
    String tag = tagObject instanceof String ? (String) tagObject : null;
    boolean isBound = false;
    int indexInIncludes = -1;
    int index = -1;
    if (isRoot && tag != null && tag.startsWith("layout")) {
      index = trailingNumber(tag, tag.lastIndexOf('_') + 1);
    } else if (tag != null && tag.startsWith("binding_")) {
      index = trailingNumber(tag, "binding_".length());
    }
    if (index >= 0) {
      if (bindings[index] == null) {
        bindings[index] = view;
      }
      isBound = true;
      indexInIncludes = includes == null ? -1 : index;
    }
    if (!isBound) {
      int id = view.getId();
      int slot = id > 0 && viewsWithIds != null ? viewsWithIds.get(id, -1) : -1;
      if (slot >= 0 && bindings[slot] == null) {
        bindings[slot] = view;
      }
    }
    if (!(view instanceof ViewGroup)) {
      return;
    }
    ViewGroup group = (ViewGroup) view;
    int count = group.getChildCount();
    int minInclude = 0;
    for (int i = 0; i < count; i++) {
      View child = group.getChildAt(i);
      boolean isInclude = false;
      if (indexInIncludes >= 0 && child.getTag() instanceof String) {
        String childTag = (String) child.getTag();
        if (childTag.endsWith("_0") && childTag.startsWith("layout") && childTag.indexOf('/') > 0) {
          String name = childTag.substring(childTag.indexOf('/') + 1, childTag.length() - 2);
          String[] names = includes.layouts[indexInIncludes];
          int found = -1;
          for (int k = minInclude; names != null && k < names.length; k++) {
            if (name.equals(names[k])) {
              found = k;
              break;
            }
          }
          if (found >= 0) {
            isInclude = true;
            minInclude = found + 1;
            int slot = includes.indexes[indexInIncludes][found];
            int layoutId = includes.layoutIds[indexInIncludes][found];
            int last = i;
            String prefix = childTag.substring(0, childTag.length() - 1);
            while (last + 1 < count && (prefix + (last + 1 - i)).equals(group.getChildAt(last + 1).getTag())) {
              last++;
            }
            if (last == i) {
              bindings[slot] = DataBindingUtil.bind(component, child, layoutId);
            } else {
              View[] views = new View[last - i + 1];
              for (int k = 0; k < views.length; k++) {
                views[k] = group.getChildAt(i + k);
              }
              bindings[slot] = DataBindingUtil.bind(component, views, layoutId);
              i = last;
            }
          }
        }
      }
      if (!isInclude) {
        mapBindings(component, child, bindings, includes, viewsWithIds, false);
      }
    }
  }

  private static int trailingNumber(String tag, int start) {
    if (start <= 0 || start >= tag.length()) {
      return -1;
    }
    int value = 0;
    for (int i = start; i < tag.length(); i++) {
      char c = tag.charAt(i);
      if (c < '0' || c > '9') {
        return -1;
      }
      value = value * 10 + (c - '0');
    }
    return value;
  }

  /** Which layouts are included under which bound view, and at which binding indexes. */
  public static class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }
  }
}
