// Stand-in for the data-binding runtime's ViewStubProxy (androidx.databinding): a ViewStub in a
// binding layout, whose inflated layout gets bound when it appears.
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

/** Holds a ViewStub until it inflates, then its root view and binding. */
public class ViewStubProxy {
  private ViewStub mViewStub;
  private View mRoot;
  private ViewDataBinding mViewDataBinding;
  private ViewDataBinding mContainingBinding;
  private ViewStub.OnInflateListener mOnInflateListener;

  public ViewStubProxy(ViewStub viewStub) {
    mViewStub = viewStub;
    viewStub.setOnInflateListener((stub, inflated) -> {
      mRoot = inflated;
      DataBindingComponent component = DataBindingUtil.getDefaultComponent();
      try {
        mViewDataBinding = DataBindingUtil.bind(component, inflated, stub.getLayoutResource());
      } catch (RuntimeException notABindingLayout) {
        mViewDataBinding = null;
      }
      mViewStub = null;
      if (mOnInflateListener != null) {
        mOnInflateListener.onInflate(stub, inflated);
        mOnInflateListener = null;
      }
      if (mContainingBinding != null) {
        mContainingBinding.invalidateAll();
        mContainingBinding.requestRebind();
      }
    });
  }

  public void setContainingBinding(ViewDataBinding containingBinding) {
    mContainingBinding = containingBinding;
  }

  public boolean isInflated() {
    return mRoot != null;
  }

  /** The inflated layout's root, or null before inflation. */
  public View getRoot() {
    return mRoot;
  }

  /** The inflated layout's binding, or null (not inflated, or not a binding layout). */
  public ViewDataBinding getBinding() {
    return mViewDataBinding;
  }

  /** The stub, or null once it has inflated. */
  public ViewStub getViewStub() {
    return mViewStub;
  }

  public void setOnInflateListener(ViewStub.OnInflateListener listener) {
    if (mViewStub != null) {
      mOnInflateListener = listener;
    }
  }
}
