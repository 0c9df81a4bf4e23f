/*
 * Holds the views of the second-level service scheme item: an icon, a count, a title, a divider
 * line and an InsurancePwpView inside a RelativeLayout root. inflate inflates
 * R.layout.item_service_scheme_second and passes the root to bind. bind looks up five children by
 * ID, in order, and builds the binding from them. The first ID not found ends the lookups and is
 * reported by name in a NullPointerException.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * A view binding class for the layout R.layout.item_service_scheme_second.
 */
@SuppressWarnings("unused")
public final class ItemServiceSchemeSecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Refers to the same RelativeLayout object as the root, so changes made through layout and
   * through getRoot affect one view.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Found under R.id.pwp_view. The lookup result is cast to InsurancePwpView, so a view of another
   * type under that ID fails at runtime.
   */
  @NonNull
  public final com.brivarex.fintechapp.journey.insurance.view.InsurancePwpView pwpView;

  private ItemServiceSchemeSecondBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout layout, @NonNull TextView tvCount,
      @NonNull TextView tvTitle, @NonNull View viewLine,
      @NonNull com.brivarex.fintechapp.journey.insurance.view.InsurancePwpView pwpView) {
    this.rootLayout = rootLayout;
    this.ivIcon = ivIcon;
    this.layout = layout;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.pwpView = pwpView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemServiceSchemeSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceSchemeSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-attach pattern: parent provides layout params, and addView attaches only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_service_scheme_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceSchemeSecondBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivIcon is looked up under R.id.img_icon, not an ID matching the field name.
      id = R.id.img_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // No lookup is needed here because the root itself is cast, so this field cannot trigger the
      // missing-view error.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.pwp_view;
      com.brivarex.fintechapp.journey.insurance.view.InsurancePwpView pwpView = ViewBindings.findChildViewById(rootView, id);
      if (pwpView == null) {
        break missingId;
      }

      return new ItemServiceSchemeSecondBinding((RelativeLayout) rootView, ivIcon, layout, tvCount,
          tvTitle, viewLine, pwpView);
    }
    // id holds whichever lookup failed. For example, a missing view_line gives a message with that
    // resource name, and pwp_view is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
