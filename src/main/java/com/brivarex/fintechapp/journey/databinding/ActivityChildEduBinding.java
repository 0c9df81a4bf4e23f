/*
 * Binds the child education screen, whose root LinearLayout holds two ViewStub placeholders. bind
 * requires both stubs and stores the stubs themselves, not the content they inflate. A stub
 * removes itself from the hierarchy when it is inflated, so after that these fields refer to stubs
 * that are no longer in the view tree.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivityChildEduBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewStub viewChildEdu;

  @NonNull
  public final ViewStub viewStubEmpty;

  private ActivityChildEduBinding(@NonNull LinearLayout rootView, @NonNull ViewStub viewChildEdu,
      @NonNull ViewStub viewStubEmpty) {
    this.rootView = rootView;
    this.viewChildEdu = viewChildEdu;
    this.viewStubEmpty = viewStubEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildEduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildEduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching, when asked for, happens after, so bind
    // still receives the layout root.
    View root = inflater.inflate(R.layout.activity_child_edu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildEduBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so its resource name can be reported.
    int id;
    missingId: {
      // Checked first, so if both stubs are absent the error names view_child_edu.
      id = R.id.view_child_edu;
      ViewStub viewChildEdu = ViewBindings.findChildViewById(rootView, id);
      if (viewChildEdu == null) {
        break missingId;
      }

      id = R.id.view_stub_empty;
      ViewStub viewStubEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewStubEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityChildEduBinding((LinearLayout) rootView, viewChildEdu, viewStubEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
