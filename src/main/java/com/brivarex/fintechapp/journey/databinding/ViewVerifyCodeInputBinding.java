/*
 * Binds the views of the view_verify_code_input layout, an input field, a title text and
 * count-down text views, to typed fields. inflate attaches the layout's views into the required
 * parent, then binds against that parent, so getRoot returns parent. bind looks up each id in a
 * fixed order, builds the binding only if all are found, and otherwise throws naming the first
 * missing id. LimitStrNoPhizEt and CountdownVerifyCodeTv come from the app's own widget package.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.CountdownVerifyCodeTv;
import com.brivarex.fintechapp.journey.common.widget.LimitStrNoPhizEt;

public final class ViewVerifyCodeInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LimitStrNoPhizEt editText;

  @NonNull
  public final CountdownVerifyCodeTv countdownCodeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvCountDownCode;

  /**
   * Only stores what bind found; bind is the sole caller.
   */
  private ViewVerifyCodeInputBinding(@NonNull View rootView, @NonNull LimitStrNoPhizEt editText,
      @NonNull CountdownVerifyCodeTv countdownCodeText, @NonNull TextView titleText,
      @NonNull TextView tvCountDownCode) {
    this.rootView = rootView;
    this.editText = editText;
    this.countdownCodeText = countdownCodeText;
    this.titleText = titleText;
    this.tvCountDownCode = tvCountDownCode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent cannot be null, because the inflated views are attached to it and bind then searches
   * it.
   */
  @NonNull
  public static ViewVerifyCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root the inflater adds the views to parent and returns parent, so the result
    // is ignored.
    inflater.inflate(R.layout.view_verify_code_input, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewVerifyCodeInputBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The search stops at the first absent id; if edit_text is missing, nothing after it is
      // looked up.
      id = R.id.edit_text;
      LimitStrNoPhizEt editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tv_count_down_code;
      // The cast to CountdownVerifyCodeTv happens on assignment, so a view of another class under
      // tv_count_down_code throws ClassCastException, not the missing-view exception.
      CountdownVerifyCodeTv countdownCodeText = ViewBindings.findChildViewById(rootView, id);
      if (countdownCodeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_count_down_code;
      TextView tvCountDownCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownCode == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view.
      return new ViewVerifyCodeInputBinding(rootView, editText, countdownCodeText, titleText, tvCountDownCode);
    }
    // Builds the message from the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
