/*
 * Binds the fragment_dialog_running_low_sdk layout: a LinearLayout root holding a confirm button,
 * a scroll view, and title and description texts. inflate builds the view tree and passes it to
 * bind, which resolves all four children and throws if any is missing. A returned binding
 * therefore always has every field set. Callers fill the texts, set the button listener, and show
 * getRoot.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class FragmentDialogRunningLowSdkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView describeText;

  @NonNull
  public final TextView titleText;

  private FragmentDialogRunningLowSdkBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull ScrollView scrollView,
      @NonNull TextView describeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.scrollView = scrollView;
    this.describeText = describeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogRunningLowSdkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no container LayoutParams until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogRunningLowSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching keeps the parent's LayoutParams on the root; the manual
    // addView then attaches it only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_running_low_sdk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogRunningLowSdkBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in a fixed order. The first absent view stops the chain with id still set
    // to it, so only that view is reported even if later ones are also missing.
    missingId: {
      id = R.id.btn_common_dialog_confirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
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

      // The root must be a LinearLayout for this cast; all four children were found by searching
      // under it.
      return new FragmentDialogRunningLowSdkBinding((LinearLayout) rootView, confirmButton,
          scrollView, describeText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
