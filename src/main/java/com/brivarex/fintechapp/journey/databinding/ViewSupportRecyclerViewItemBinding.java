/*
 * Binds the view_support_recycler_view_item layout, whose root is the project's SwipeMenuLayout,
 * to a content FrameLayout and two SwipeMenuView children found by ID. inflate returns a binding
 * for the inflated root and adds it to a parent if asked. bind fails with a NullPointerException
 * naming the first ID it cannot find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeMenuLayout;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeMenuView;

public final class ViewSupportRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final FrameLayout swipeContent;

  /**
   * swipeLeft and swipeRight share one type and differ only by ID, so each must be present in the
   * layout on its own.
   */
  @NonNull
  public final SwipeMenuView swipeLeft;

  @NonNull
  public final SwipeMenuView swipeRight;

  private ViewSupportRecyclerViewItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull FrameLayout swipeContent, @NonNull SwipeMenuView swipeLeft,
      @NonNull SwipeMenuView swipeRight) {
    this.rootView = rootView;
    this.swipeContent = swipeContent;
    this.swipeLeft = swipeLeft;
    this.swipeRight = swipeRight;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSupportRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to apply to, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSupportRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here; when attachToParent is true it must be
    // non-null, since addView is called on it below.
    View root = inflater.inflate(R.layout.view_support_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSupportRecyclerViewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. swipe_content is
    // checked first, then swipe_left, then swipe_right.
    missingId: {
      id = R.id.swipe_content;
      FrameLayout swipeContent = ViewBindings.findChildViewById(rootView, id);
      if (swipeContent == null) {
        break missingId;
      }

      id = R.id.swipe_left;
      SwipeMenuView swipeLeft = ViewBindings.findChildViewById(rootView, id);
      if (swipeLeft == null) {
        break missingId;
      }

      id = R.id.swipe_right;
      SwipeMenuView swipeRight = ViewBindings.findChildViewById(rootView, id);
      if (swipeRight == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. A root that is not a SwipeMenuLayout fails here
      // with ClassCastException.
      return new ViewSupportRecyclerViewItemBinding((SwipeMenuLayout) rootView, swipeContent,
          swipeLeft, swipeRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
