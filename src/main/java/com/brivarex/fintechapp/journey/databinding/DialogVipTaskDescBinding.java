/*
 * Binds the dialog_vip_task_desc layout: a ConstraintLayout root with title and description
 * TextViews, a TextView named gotItButton, a MaxHeightScrollView and a plain placeholder View.
 * Views reach the fields only through bind, which the inflate overloads call after creating the
 * hierarchy. All five lookups must succeed before the constructor runs.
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
import com.brivarex.fintechapp.journey.common.widget.MaxHeightScrollView;

public final class DialogVipTaskDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to the view with ID desc_tv; titleText likewise comes from ID title, so field names do
   * not follow the IDs.
   */
  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView gotItButton;

  /**
   * Declared as plain View, so any view class carrying the placeholder ID satisfies the lookup.
   */
  @NonNull
  public final View placeholderView;

  @NonNull
  public final MaxHeightScrollView scrollView;

  @NonNull
  public final TextView titleText;

  private DialogVipTaskDescBinding(@NonNull ConstraintLayout rootView, @NonNull TextView descText,
      @NonNull TextView gotItButton, @NonNull View placeholderView,
      @NonNull MaxHeightScrollView scrollView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.descText = descText;
    this.gotItButton = gotItButton;
    this.placeholderView = placeholderView;
    this.scrollView = scrollView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipTaskDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipTaskDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vip_task_desc, parent, false);
    // The root is added to parent separately so that bind receives the inflated root, not the
    // parent that inflate returns when it attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipTaskDescBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.desc_tv;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.got_it_btn;
      TextView gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.placeholder;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // findChildViewById is generic, so this assignment casts to MaxHeightScrollView. If the
      // layout puts another view class under scroll_view, this line throws ClassCastException
      // instead of returning null.
      MaxHeightScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogVipTaskDescBinding((ConstraintLayout) rootView, descText, gotItButton,
          placeholderView, scrollView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
