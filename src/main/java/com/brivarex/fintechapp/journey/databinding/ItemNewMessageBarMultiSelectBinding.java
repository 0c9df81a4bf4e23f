/*
 * Binds layout item_new_message_bar_multi_select and exposes its root ConstraintLayout, a Flow
 * helper, a GridLayout and two TextViews as typed fields. inflate creates the views and delegates
 * to bind. bind checks the ids in order and throws at the first one that is absent.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemNewMessageBarMultiSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * ConstraintLayout helper found under id flow_layout.
   */
  @NonNull
  public final Flow flow;

  /**
   * Found under id gl_recommend_app_check_box.
   */
  @NonNull
  public final GridLayout checkBoxGrid;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  /**
   * Private; only bind constructs it, after all four lookups succeed.
   */
  private ItemNewMessageBarMultiSelectBinding(@NonNull ConstraintLayout root, @NonNull Flow flow,
      @NonNull GridLayout checkBoxGrid, @NonNull TextView title, @NonNull TextView type) {
    this.root = root;
    this.flow = flow;
    this.checkBoxGrid = checkBoxGrid;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNewMessageBarMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewMessageBarMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_new_message_bar_multi_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewMessageBarMultiSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.flow_layout;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.gl_recommend_app_check_box;
      GridLayout checkBoxGrid = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxGrid == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemNewMessageBarMultiSelectBinding((ConstraintLayout) rootView, flow,
          checkBoxGrid, title, type);
    }
    // For example, a layout that lacks tv_type yields the message prefix followed by the full
    // resource name getResourceName returns for R.id.tv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
