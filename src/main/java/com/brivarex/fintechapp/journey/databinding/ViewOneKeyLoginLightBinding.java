/*
 * Wraps the view_one_key_login_light layout the same way as the full variant: inflate creates the
 * views, bind finds fourteen children by id and stores them in final fields, and getRoot hands
 * back the RelativeLayout root. Its set differs from ViewOneKeyLoginFullBinding by carrying
 * ivSlogan and having no loginSpace, so code shared between the two can only rely on the views
 * they both declare. A layout lacking any of the fourteen ids makes bind throw a
 * NullPointerException naming that id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewOneKeyLoginLightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final CheckBox checkBoxOther;

  @NonNull
  public final FrameLayout flPhone;

  @NonNull
  public final FrameLayout flWechat;

  @NonNull
  public final ImageView ivClose;

  /**
   * Present only in this variant; the full binding has no slogan image field.
   */
  @NonNull
  public final ImageView ivSlogan;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final RelativeLayout llProtocolOther;

  @NonNull
  public final ConstraintLayout loadingCl;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final ImageView loginImg;

  @NonNull
  public final TextView tvOther;

  /**
   * Held as ImageView despite its tv prefix, as is tvWechat; tvOther and tvUpdateProtocol are the
   * TextViews here.
   */
  @NonNull
  public final ImageView tvPhone;

  @NonNull
  public final TextView tvUpdateProtocol;

  @NonNull
  public final ImageView tvWechat;

  /**
   * Reachable only through bind, so every field is set from a lookup that returned non-null.
   */
  private ViewOneKeyLoginLightBinding(@NonNull RelativeLayout rootLayout,
      @NonNull CheckBox checkBoxOther, @NonNull FrameLayout flPhone,
      @NonNull FrameLayout flWechat, @NonNull ImageView ivClose, @NonNull ImageView ivSlogan,
      @NonNull LinearLayout llOther, @NonNull RelativeLayout llProtocolOther,
      @NonNull ConstraintLayout loadingCl, @NonNull ProgressBar loadingPb,
      @NonNull ImageView loginImg, @NonNull TextView tvOther, @NonNull ImageView tvPhone,
      @NonNull TextView tvUpdateProtocol, @NonNull ImageView tvWechat) {
    this.rootLayout = rootLayout;
    this.checkBoxOther = checkBoxOther;
    this.flPhone = flPhone;
    this.flWechat = flWechat;
    this.ivClose = ivClose;
    this.ivSlogan = ivSlogan;
    this.llOther = llOther;
    this.llProtocolOther = llProtocolOther;
    this.loadingCl = loadingCl;
    this.loadingPb = loadingPb;
    this.loginImg = loginImg;
    this.tvOther = tvOther;
    this.tvPhone = tvPhone;
    this.tvUpdateProtocol = tvUpdateProtocol;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewOneKeyLoginLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOneKeyLoginLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind then casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.view_one_key_login_light, parent, false);
    // If this is true while parent is null, addView on null throws and no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOneKeyLoginLightBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // id is overwritten before each lookup, so after a break it holds the first id not found in
    // this order: cb_other, fl_phone, fl_wechat, iv_close, ivSlogan, and on to tv_wechat.
    missingId: {
      id = R.id.cb_other;
      CheckBox checkBoxOther = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxOther == null) {
        break missingId;
      }

      id = R.id.fl_phone;
      FrameLayout flPhone = ViewBindings.findChildViewById(rootView, id);
      if (flPhone == null) {
        break missingId;
      }

      id = R.id.fl_wechat;
      FrameLayout flWechat = ViewBindings.findChildViewById(rootView, id);
      if (flWechat == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSlogan;
      // A layout without ivSlogan stops binding here, even though every later view may be present.
      ImageView ivSlogan = ViewBindings.findChildViewById(rootView, id);
      if (ivSlogan == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.llProtocolOther;
      RelativeLayout llProtocolOther = ViewBindings.findChildViewById(rootView, id);
      if (llProtocolOther == null) {
        break missingId;
      }

      id = R.id.loading_cl;
      ConstraintLayout loadingCl = ViewBindings.findChildViewById(rootView, id);
      if (loadingCl == null) {
        break missingId;
      }

      id = R.id.loading_pb;
      ProgressBar loadingPb = ViewBindings.findChildViewById(rootView, id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.login_img;
      ImageView loginImg = ViewBindings.findChildViewById(rootView, id);
      if (loginImg == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      ImageView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_update_protocol;
      TextView tvUpdateProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateProtocol == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      ImageView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // Runs only when all fourteen lookups succeed; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new ViewOneKeyLoginLightBinding((RelativeLayout) rootView, checkBoxOther, flPhone,
          flWechat, ivClose, ivSlogan, llOther, llProtocolOther, loadingCl, loadingPb, loginImg,
          tvOther, tvPhone, tvUpdateProtocol, tvWechat);
    }
    // getResourceName converts the int id to its package:id/name text so the exception message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
