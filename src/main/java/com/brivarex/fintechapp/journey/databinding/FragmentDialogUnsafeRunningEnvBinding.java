/*
 * Binds the fragment_dialog_unsafe_running_env layout and has the same shape as
 * FragmentDialogRunningLowSdkBinding: a LinearLayout root with a confirm button, a scroll view,
 * and title and description texts. inflate creates the tree and hands it to bind, which either
 * resolves all four children or throws naming the first one it could not find. The fields are
 * final and set once, so a binding stays tied to the view tree it was built from.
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

public final class FragmentDialogUnsafeRunningEnvBinding implements ViewBinding {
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

  private FragmentDialogUnsafeRunningEnvBinding(@NonNull LinearLayout rootView,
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
  public static FragmentDialogUnsafeRunningEnvBinding inflate(@NonNull LayoutInflater inflater) {
    // This shorthand inflates detached and without a parent, leaving the caller to place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogUnsafeRunningEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind runs on the layout's own root; attaching
    // happens afterwards, and only with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_unsafe_running_env, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogUnsafeRunningEnvBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookups: button, scroll view, description, title. If only the description is
    // missing, the chain stops at the third step with id equal to R.id.tv_common_dialog_describe.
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

      // Reached only when every lookup succeeded, so no field of the new binding is null.
      return new FragmentDialogUnsafeRunningEnvBinding((LinearLayout) rootView, confirmButton,
          scrollView, describeText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
