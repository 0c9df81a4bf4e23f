/*
 * Binds the hot-question row layout: a LinearLayout root with an image view and a text view.
 * inflate builds the tree from the layout resource, and bind finds both views and keeps them as
 * icon and title. The views are found once here, so callers then set the image and text through
 * the fields.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemHelpCenterHotQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private ItemHelpCenterHotQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpCenterHotQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpCenterHotQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false attaches nothing yet, but parent still shapes the root's layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_help_center_hot_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpCenterHotQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // icon comes from R.id.iv_img, not an ID named after the field. Because it is searched
      // before tv_title, a layout lacking both views reports iv_img.
      id = R.id.iv_img;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must really be a LinearLayout for the
      // cast to pass.
      return new ItemHelpCenterHotQuestionBinding((LinearLayout) rootView, icon, title);
    }
    // id holds whichever ID failed last, and its resource name forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
