/*
 * Binds the item_vip_benefit_intro_head layout to typed fields, so callers reach its views without
 * repeated lookups. Both inflate overloads create the layout and hand it to bind. bind casts the
 * root to ConstraintLayout, finds seven child views by ID in a fixed order and passes them to the
 * private constructor. A null lookup makes bind throw a NullPointerException that names the first
 * missing ID, so no binding is ever built with a null view.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemVipBenefitIntroHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed as the app's VipCountDownView, so a view with this ID of any other type fails with
   * ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final com.brivarex.fintechapp.journey.vip.widget.VipCountDownView countDown;

  @NonNull
  public final com.brivarex.fintechapp.journey.htmltextview.HtmlTextView headerContent;

  @NonNull
  public final ImageView headerLevelImage;

  @NonNull
  public final TextView headerTitle;

  /**
   * Held only as a plain View, so callers get View methods on it unless they cast.
   */
  @NonNull
  public final View webviewDefault;

  private ItemVipBenefitIntroHeadBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView img, @NonNull TextView titleTv,
      @NonNull com.brivarex.fintechapp.journey.vip.widget.VipCountDownView countDown,
      @NonNull com.brivarex.fintechapp.journey.htmltextview.HtmlTextView headerContent,
      @NonNull ImageView headerLevelImage,
      @NonNull TextView headerTitle,
      @NonNull View webviewDefault) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.img = img;
    this.titleTv = titleTv;
    this.countDown = countDown;
    this.headerContent = headerContent;
    this.headerLevelImage = headerLevelImage;
    this.headerTitle = headerTitle;
    this.webviewDefault = webviewDefault;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVipBenefitIntroHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBenefitIntroHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build suitable layout params, but attachToRoot is
    // false; attaching is left to the attachToParent flag below.
    View root = inflater.inflate(R.layout.item_vip_benefit_intro_head, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException, which is why
    // the one-argument overload passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBenefitIntroHeadBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break out of this labelled block leaves id
    // naming the view that was missing. For example, if img and title_tv are found but countDown
    // is not, id still holds R.id.countDown and the later lookups never run.
    missingId: {
      // The root view itself becomes rootLayout, so rootLayout and root refer to the same object.
      // A root that is not a ConstraintLayout throws ClassCastException here, before any ID check.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.countDown;
      com.brivarex.fintechapp.journey.vip.widget.VipCountDownView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.headerContent;
      com.brivarex.fintechapp.journey.htmltextview.HtmlTextView headerContent = ViewBindings.findChildViewById(rootView, id);
      if (headerContent == null) {
        break missingId;
      }

      id = R.id.headerLevelImage;
      ImageView headerLevelImage = ViewBindings.findChildViewById(rootView, id);
      if (headerLevelImage == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.webview_default;
      View webviewDefault = ViewBindings.findChildViewById(rootView, id);
      if (webviewDefault == null) {
        break missingId;
      }

      return new ItemVipBenefitIntroHeadBinding((ConstraintLayout) rootView, rootLayout, img,
          titleTv, countDown, headerContent, headerLevelImage, headerTitle, webviewDefault);
    }
    // This is reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
