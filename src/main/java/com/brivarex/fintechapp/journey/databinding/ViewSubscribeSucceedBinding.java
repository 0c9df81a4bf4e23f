/*
 * Binds the success layout to an acknowledge button, a back ImageView, and the root LinearLayout,
 * which is also exposed as contentLayout. inflateWithAttach inflates the layout and passes it to
 * bind. bind resolves the button, casts the root, then resolves the back image. It throws naming
 * the first ID it cannot find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * ViewSubscribeSucceedBinding is used to access the UI
 * elements
 * of the layout in the view_subscribe_succeed.xml.
 */
public final class ViewSubscribeSucceedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button iKnowButton;

  /**
   * Filled with the root view itself rather than found by ID, so it is the same object as the
   * value returned by getRoot.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final android.widget.ImageView backButton;

  private ViewSubscribeSucceedBinding(@NonNull LinearLayout rootView,
      @NonNull Button iKnowButton, @NonNull LinearLayout contentLayout,
      @NonNull android.widget.ImageView backButton) {
    this.rootView = rootView;
    this.iKnowButton = iKnowButton;
    this.contentLayout = contentLayout;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubscribeSucceedBinding inflateWithAttach(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach
  ) {
    // Inflates without attaching so the parent contributes only layout parameters. A true attach
    // then adds the view manually and requires root to be non-null.
    View root_ = inflater.inflate(R.layout.view_subscribe_succeed, root, false);
    if (attach) {
      root.addView(root_);
    }
    return bind(root_);
  }

  @NonNull
  public static ViewSubscribeSucceedBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups assign id first, so a break leaves the missing ID behind. If btn_i_know exists
    // but back_button does not, id ends as R.id.back_button.
    missingId: {
      id = R.id.btn_i_know;
      // Plain findViewById, which also matches the root view if it carries this ID.
      Button iKnowButton = (Button) rootView.findViewById(id);
      if (iKnowButton == null) {
        break missingId;
      }

      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.back_button;
      // findChildViewById searches the descendants but not the root itself, and needs no cast
      // because its return type is inferred from the variable.
      android.widget.ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      return new ViewSubscribeSucceedBinding((LinearLayout) rootView, iKnowButton, contentLayout, backButton);
    }
    // getResourceName supplies the readable resource name of the ID that failed, for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewSubscribeSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithAttach(inflater, null, false);
  }
}
