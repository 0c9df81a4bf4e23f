/*
 * Binds the views of bottom_association_target, whose root is a RelativeLayout, into a single
 * holder. inflate builds the tree and passes its root to bind. bind checks six ids in the order
 * listed and throws NullPointerException naming the first one that is absent, so every public
 * field is set whenever a binding exists. vLine is typed as plain View, so a view of any class
 * satisfies that lookup.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class BottomAssociationTargetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvTarget;

  /**
   * The lookup is generic, so if the view with this id is not a LinearLayout, a ClassCastException
   * surfaces at the assignment in bind rather than as the missing-view error.
   */
  @NonNull
  public final LinearLayout tvAddTarget;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  private BottomAssociationTargetBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvTarget, @NonNull LinearLayout tvAddTarget,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.rvTarget = rvTarget;
    this.tvAddTarget = tvAddTarget;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomAssociationTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomAssociationTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so bind gets the layout root. Setting
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_association_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomAssociationTargetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_target;
      RecyclerView rvTarget = ViewBindings.findChildViewById(rootView, id);
      if (rvTarget == null) {
        break missingId;
      }

      id = R.id.tv_add_target;
      LinearLayout tvAddTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTarget == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a missing child is reported before
      // a wrong root type would be.
      return new BottomAssociationTargetBinding((RelativeLayout) rootView, rvTarget, tvAddTarget,
          tvCancel, tvConfirm, tvTitle, vLine);
    }
    // For example, if only v_line is absent, five lookups pass, id holds R.id.v_line, and the
    // message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
