/*
 * Gives typed access to a Button and two TextViews of view_account_yellow beneath its LinearLayout
 * root. Both inflate overloads end in bind, which finds each id under the root and builds the
 * binding only when all three are present, throwing on the first one absent.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for view_account_yellow: the views of that layout that the code reaches, by id.
 */
public final class ViewAccountYellowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnClose is typed Button, so a view of another class under btn_close fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final Button btnClose;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvTitle;

  private ViewAccountYellowBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnClose,
      @NonNull TextView tvButton,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvButton = tvButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountYellowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountYellowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams here although attaching waits for the check below; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_account_yellow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountYellowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only this return leaves the block normally; every null lookup skips it and falls through
      // to the throw.
      return new ViewAccountYellowBinding((LinearLayout) rootView, btnClose, tvButton, tvTitle);
    }
    // Example: with btn_close present but tv_button absent, id holds R.id.tv_button and the
    // message ends in id/tv_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
