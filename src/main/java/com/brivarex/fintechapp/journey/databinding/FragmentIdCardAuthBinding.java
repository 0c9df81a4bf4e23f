/*
 * Binds the fragment_id_card_auth layout to typed fields so callers never look up views by ID
 * themselves. The inflate overloads load the layout and then pass the root to bind. bind looks up
 * each required child, checks that each one exists, and only then builds the holder. The root must
 * be a LinearLayout, and all seven children must be present (the cancel and sure texts, four
 * ID-number fields and the error text), or bind throws a NullPointerException that names the first
 * missing ID. Once built, the instance only holds these view references.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class FragmentIdCardAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText etIdNumber1;

  @NonNull
  public final EditText etIdNumber2;

  @NonNull
  public final EditText etIdNumber3;

  @NonNull
  public final EditText etIdNumber4;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView tvErrorMsg;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * each view is non-null.
   */
  private FragmentIdCardAuthBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull EditText etIdNumber1, @NonNull EditText etIdNumber2, @NonNull EditText etIdNumber3,
      @NonNull EditText etIdNumber4, @NonNull TextView sure, @NonNull TextView tvErrorMsg) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.etIdNumber1 = etIdNumber1;
    this.etIdNumber2 = etIdNumber2;
    this.etIdNumber3 = etIdNumber3;
    this.etIdNumber4 = etIdNumber4;
    this.sure = sure;
    this.tvErrorMsg = tvErrorMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdCardAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach returns a detached root, and the root's layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdCardAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, so the layout's own root comes back rather
    // than the parent. Attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_id_card_auth, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdCardAuthBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below, naming its ID.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the ID that was not found.
    // For example, if cancel, et_id_number1 and et_id_number2 are found but et_id_number3 is
    // absent, id is et_id_number3 when the block exits.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.et_id_number1;
      EditText etIdNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (etIdNumber1 == null) {
        break missingId;
      }

      id = R.id.et_id_number2;
      EditText etIdNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (etIdNumber2 == null) {
        break missingId;
      }

      id = R.id.et_id_number3;
      EditText etIdNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (etIdNumber3 == null) {
        break missingId;
      }

      id = R.id.et_id_number4;
      EditText etIdNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (etIdNumber4 == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new FragmentIdCardAuthBinding((LinearLayout) rootView, cancel, etIdNumber1,
          etIdNumber2, etIdNumber3, etIdNumber4, sure, tvErrorMsg);
    }
    // getResourceName gives the full "package:type/entry" name, which makes the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
