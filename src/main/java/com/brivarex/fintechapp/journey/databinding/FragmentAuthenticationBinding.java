/*
 * Binds the fragment_authentication layout, a LinearLayout with three edit fields, a commit image
 * and a countdown text view. The inflate methods inflate the resource and hand it to bind. bind
 * looks up seven IDs in fixed order and throws a NullPointerException naming the first ID not
 * found. Only when every lookup succeeds does it build the binding, whose public fields give
 * callers the input fields and controls.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.CountdownTv;

public final class FragmentAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three EditText fields are non-null whenever a binding exists, since bind constructs only
   * after all lookups succeed.
   */
  @NonNull
  public final EditText idNumberEdit;

  @NonNull
  public final EditText msgCodeEdit;

  @NonNull
  public final EditText phoneNumberEdit;

  @NonNull
  public final ImageView commitImage;

  /**
   * Typed as the app's CountdownTv, so the view found under tv_send_msg is assigned as that class
   * and a view of a different class fails the assignment.
   */
  @NonNull
  public final CountdownTv sendMsgTv;

  private FragmentAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText idNumberEdit, @NonNull EditText msgCodeEdit,
      @NonNull EditText phoneNumberEdit, @NonNull ImageView commitImage,
      @NonNull CountdownTv sendMsgTv, @NonNull TextView tvUserName, @NonNull TextView tvUserType) {
    this.rootView = rootView;
    this.idNumberEdit = idNumberEdit;
    this.msgCodeEdit = msgCodeEdit;
    this.phoneNumberEdit = phoneNumberEdit;
    this.commitImage = commitImage;
    this.sendMsgTv = sendMsgTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent because addView is called on it below. With
    // false, parent only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthenticationBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Edit fields are checked first, in the order ID number, message code, phone number, and
      // then the image, countdown and two text views.
      id = R.id.et_id_number;
      EditText idNumberEdit = rootView.findViewById(id);
      if (idNumberEdit == null) {
        break missingId;
      }

      id = R.id.et_msg_code;
      EditText msgCodeEdit = rootView.findViewById(id);
      if (msgCodeEdit == null) {
        break missingId;
      }

      // The ID entry is et_phone_numbe as declared in the resources, and renaming it there
      // requires renaming it here.
      id = R.id.et_phone_numbe;
      EditText phoneNumberEdit = rootView.findViewById(id);
      if (phoneNumberEdit == null) {
        break missingId;
      }

      id = R.id.iv_sure_commit;
      ImageView commitImage = rootView.findViewById(id);
      if (commitImage == null) {
        break missingId;
      }

      id = R.id.tv_send_msg;
      CountdownTv sendMsgTv = rootView.findViewById(id);
      if (sendMsgTv == null) {
        break missingId;
      }

      // tv_user_name and tv_user_type are mandatory as well, so a layout without them cannot be
      // bound.
      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      TextView tvUserType = rootView.findViewById(id);
      if (tvUserType == null) {
        break missingId;
      }

      return new FragmentAuthenticationBinding((LinearLayout) rootView, idNumberEdit, msgCodeEdit,
          phoneNumberEdit, commitImage, sendMsgTv, tvUserName, tvUserType);
    }
    // With every view present except tv_user_type, id ends as R.id.tv_user_type and the message
    // ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
