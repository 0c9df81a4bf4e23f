/*
 * Binds an item_common_text_item view tree. inflate creates the layout and hands its root to bind.
 * bind resolves a TextView and a LinearLayoutCompat by id, and throws when either is missing.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemCommonTextItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat emptyView;

  private ItemCommonTextItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvText,
      @NonNull androidx.appcompat.widget.LinearLayoutCompat emptyView) {
    this.rootView = rootView;
    this.tvText = tvText;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only the layout params here; attaching is done by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_common_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonTextItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break leaves it on the missing view. With tv_text present
    // and emptyView absent, the error names emptyView.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.emptyView;
      androidx.appcompat.widget.LinearLayoutCompat emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Runs only after both children are found. Casting the root throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemCommonTextItemBinding((ConstraintLayout) rootView, tvText, emptyView);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
