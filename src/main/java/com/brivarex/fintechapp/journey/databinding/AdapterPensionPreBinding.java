/*
 * Binds the adapter_pension_pre layout, whose ConstraintLayout root holds three required
 * TextViews. inflate builds the tree and defers to bind, which looks the three views up in order
 * and throws a NullPointerException naming the first one that is absent, so a returned binding
 * always has all fields set.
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

public final class AdapterPensionPreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goAction;

  @NonNull
  public final TextView indexDesc;

  @NonNull
  public final TextView indexTitle;

  private AdapterPensionPreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView goAction,
      @NonNull TextView indexDesc, @NonNull TextView indexTitle) {
    this.rootView = rootView;
    this.goAction = goAction;
    this.indexDesc = indexDesc;
    this.indexTitle = indexTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPensionPreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPensionPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching gives the root layout params from parent. The add
    // below runs only when attachToParent is true, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.adapter_pension_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPensionPreBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks to the throw with id left at that view. If tv_go_action is
    // missing, tv_index_desc and tv_index_title are never searched.
    missingId: {
      id = R.id.tv_go_action;
      TextView goAction = ViewBindings.findChildViewById(rootView, id);
      if (goAction == null) {
        break missingId;
      }

      id = R.id.tv_index_desc;
      TextView indexDesc = ViewBindings.findChildViewById(rootView, id);
      if (indexDesc == null) {
        break missingId;
      }

      id = R.id.tv_index_title;
      TextView indexTitle = ViewBindings.findChildViewById(rootView, id);
      if (indexTitle == null) {
        break missingId;
      }

      return new AdapterPensionPreBinding((ConstraintLayout) rootView, goAction, indexDesc,
          indexTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // layout view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
