/*
 * Binds the invitation-code layout to typed fields. inflateWithAttach inflates the layout, adds it
 * to a parent if asked, and passes the new tree to bind. bind looks up the confirm button and the
 * code input and throws as soon as either one is absent. inflate is the shortcut for the case with
 * no parent.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

/**
 * ViewPwpInvitationCodeBinding is used to access the UI
 * elements
 * of the layout in the view_pwp_invitation_code.xml.
 */
public final class ViewPwpInvitationCodeBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot. It is the same object that bind
   * also stores as rootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText invitationCodeEdit;

  @NonNull
  public final LinearLayout rootLayout;

  private ViewPwpInvitationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull EditText invitationCodeEdit,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.invitationCodeEdit = invitationCodeEdit;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPwpInvitationCodeBinding inflateWithAttach(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach
  ) {
    // Inflates with attachToRoot false, so the parent only supplies layout parameters and the view
    // is added by hand below. Passing attach as true therefore requires a non-null root.
    View root_ = inflater.inflate(R.layout.view_pwp_invitation_code, root, false);
    if (attach) {
      root.addView(root_);
    }
    return bind(root_);
  }

  @NonNull
  public static ViewPwpInvitationCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching. A break out of this labeled block
    // therefore leaves id naming the view that was not found. For example, a layout without
    // btn_confirm breaks at the first check, and the error reports that ID.
    missingId: {
      id = R.id.btn_confirm;
      Button confirmButton = (Button) rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.et_invitation_code;
      EditText invitationCodeEdit = (EditText) rootView.findViewById(id);
      if (invitationCodeEdit == null) {
        break missingId;
      }

      // The bound root itself serves as rootLayout. The cast throws ClassCastException if the view
      // handed to bind is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ViewPwpInvitationCodeBinding((LinearLayout) rootView, confirmButton,
          invitationCodeEdit, rootLayout);
    }
    // Reached only through a break. getResourceName converts the failing numeric ID into its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPwpInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithAttach(inflater, null, false);
  }
}
