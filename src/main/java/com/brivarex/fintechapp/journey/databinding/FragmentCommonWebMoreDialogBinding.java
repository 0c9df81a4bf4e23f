/*
 * Binds the more dialog layout of the web screen: a TextView used for cancel, a floating title
 * TextView and a RecyclerView under a LinearLayout root. The inflate overloads build the tree and
 * pass its root to bind. bind resolves the three children by id in a fixed order and either
 * returns a fully populated binding or throws with the name of the first missing view.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for fragment_common_web_more_dialog: the views of that layout that the code reaches, by id.
 */
public final class FragmentCommonWebMoreDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView rather than Button, so a Button under R.id.cancel_button in this layout
   * would still match, while a non-TextView view would fail the cast in bind.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView floatTitleView;

  @NonNull
  public final RecyclerView recycleView;

  private FragmentCommonWebMoreDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton,
      @NonNull TextView floatTitleView,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.floatTitleView = floatTitleView;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonWebMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonWebMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's top view; it is added to parent only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_common_web_more_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonWebMoreDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // If float_title_view is absent, the block exits after cancel_button matched, and id is left
    // set to R.id.float_title_view for the message below.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.float_title_view;
      TextView floatTitleView = ViewBindings.findChildViewById(rootView, id);
      if (floatTitleView == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // Only valid when rootView is this layout's LinearLayout root; any other view type throws
      // ClassCastException.
      return new FragmentCommonWebMoreDialogBinding((LinearLayout) rootView, cancelButton, floatTitleView, recycleView);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
