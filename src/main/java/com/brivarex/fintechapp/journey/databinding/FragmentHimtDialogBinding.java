/*
 * Inflates the fragment_himt_dialog layout and wraps its root LinearLayout together with five
 * required children: a button, a close image, a scroll view and title and description texts. Both
 * inflate overloads end in bind, which looks up each child by id in a fixed order. bind returns a
 * binding only if all five are found. Otherwise it throws a NullPointerException naming the first
 * id it could not find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class FragmentHimtDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView describeText;

  @NonNull
  public final TextView titleText;

  private FragmentHimtDialogBinding(@NonNull LinearLayout rootLayout, @NonNull Button button,
      @NonNull ImageView closeImage, @NonNull ScrollView scrollView,
      @NonNull TextView describeText, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.button = button;
    this.closeImage = closeImage;
    this.scrollView = scrollView;
    this.describeText = describeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentHimtDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHimtDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView separately means root is always
    // the layout's own root. With attach set to true, LayoutInflater would return the parent
    // instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_himt_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHimtDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so breaking out of this labeled block leaves id
    // holding the first missing view's id. The code after the block reports that id.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_common_dialog_describe;
      TextView describeText = ViewBindings.findChildViewById(rootView, id);
      if (describeText == null) {
        break missingId;
      }

      id = R.id.tv_common_dialog_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's root LinearLayout. Passing a child view
      // would fail here if it is not a LinearLayout.
      return new FragmentHimtDialogBinding((LinearLayout) rootView, button, closeImage, scrollView,
          describeText, titleText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the error message
    // names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
