/*
 * Binds the view_share_content layout, whose root is a LinearLayout containing a card, six image
 * views, five linear layouts and six text views. Callers either inflate it, detached or added to
 * an optional parent, or bind an already inflated view. Both paths end in bind, which resolves all
 * eighteen children by id before the private constructor stores them as final public fields.
 * Nothing is looked up again after construction, so the references stay tied to the view tree that
 * was bound.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewShareContentBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return it without a cast; bind performs the single cast
   * when it builds the object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivContentRedundancy;

  @NonNull
  public final ImageView ivScreenshot;

  @NonNull
  public final ImageView ivTelegraph1;

  @NonNull
  public final ImageView ivTelegraph2;

  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final ImageView ivVendorIcon;

  @NonNull
  public final LinearLayout llQrCode;

  @NonNull
  public final LinearLayout llTelegraphShare;

  @NonNull
  public final LinearLayout llWebBottom;

  @NonNull
  public final LinearLayout llWebDisclaimer;

  @NonNull
  public final LinearLayout llWebShare;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVendorCenter;

  @NonNull
  public final TextView tvVendorName;

  @NonNull
  public final TextView tvWebDisclaimer;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * was found.
   */
  private ViewShareContentBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivContentRedundancy, @NonNull ImageView ivScreenshot,
      @NonNull ImageView ivTelegraph1, @NonNull ImageView ivTelegraph2, @NonNull ImageView ivTopImg,
      @NonNull ImageView ivVendorIcon, @NonNull LinearLayout llQrCode,
      @NonNull LinearLayout llTelegraphShare, @NonNull LinearLayout llWebBottom,
      @NonNull LinearLayout llWebDisclaimer, @NonNull LinearLayout llWebShare,
      @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvVendorCenter, @NonNull TextView tvVendorName,
      @NonNull TextView tvWebDisclaimer) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivContentRedundancy = ivContentRedundancy;
    this.ivScreenshot = ivScreenshot;
    this.ivTelegraph1 = ivTelegraph1;
    this.ivTelegraph2 = ivTelegraph2;
    this.ivTopImg = ivTopImg;
    this.ivVendorIcon = ivVendorIcon;
    this.llQrCode = llQrCode;
    this.llTelegraphShare = llTelegraphShare;
    this.llWebBottom = llWebBottom;
    this.llWebDisclaimer = llWebDisclaimer;
    this.llWebShare = llWebShare;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVendorCenter = tvVendorCenter;
    this.tvVendorName = tvVendorName;
    this.tvWebDisclaimer = tvWebDisclaimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type to LinearLayout through a covariant override, so callers
    // can use LinearLayout methods on the root directly.
    return rootView;
  }

  @NonNull
  public static ViewShareContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred, so parent only supplies layout params here. Passing attachToParent
    // as true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.view_share_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareContentBinding bind(@NonNull View rootView) {
    // Tracks the most recent lookup, so it holds a valid id after any break from the block below.
    int id;
    // Lookups run in declaration order, from card_view to tv_web_disclaimer, and the first null
    // ends the block. For instance, if tv_time were absent, the thirteen earlier views would
    // already have been found, the last four would never be looked up, and the message would name
    // tv_time.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_content_redundancy;
      ImageView ivContentRedundancy = ViewBindings.findChildViewById(rootView, id);
      if (ivContentRedundancy == null) {
        break missingId;
      }

      id = R.id.iv_screenshot;
      ImageView ivScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenshot == null) {
        break missingId;
      }

      id = R.id.iv_telegraph1;
      ImageView ivTelegraph1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTelegraph1 == null) {
        break missingId;
      }

      id = R.id.iv_telegraph2;
      ImageView ivTelegraph2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTelegraph2 == null) {
        break missingId;
      }

      id = R.id.iv_top_img;
      ImageView ivTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImg == null) {
        break missingId;
      }

      id = R.id.iv_vendor_icon;
      ImageView ivVendorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVendorIcon == null) {
        break missingId;
      }

      id = R.id.ll_qr_code;
      LinearLayout llQrCode = ViewBindings.findChildViewById(rootView, id);
      if (llQrCode == null) {
        break missingId;
      }

      id = R.id.ll_telegraph_share;
      LinearLayout llTelegraphShare = ViewBindings.findChildViewById(rootView, id);
      if (llTelegraphShare == null) {
        break missingId;
      }

      id = R.id.ll_web_bottom;
      LinearLayout llWebBottom = ViewBindings.findChildViewById(rootView, id);
      if (llWebBottom == null) {
        break missingId;
      }

      id = R.id.ll_web_disclaimer;
      LinearLayout llWebDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (llWebDisclaimer == null) {
        break missingId;
      }

      id = R.id.ll_web_share;
      LinearLayout llWebShare = ViewBindings.findChildViewById(rootView, id);
      if (llWebShare == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vendor_center;
      TextView tvVendorCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorCenter == null) {
        break missingId;
      }

      id = R.id.tv_vendor_name;
      TextView tvVendorName = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorName == null) {
        break missingId;
      }

      id = R.id.tv_web_disclaimer;
      TextView tvWebDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvWebDisclaimer == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup has succeeded. A root that is not a
      // LinearLayout raises ClassCastException instead of the missing-view error.
      return new ViewShareContentBinding((LinearLayout) rootView, cardView, ivContentRedundancy,
          ivScreenshot, ivTelegraph1, ivTelegraph2, ivTopImg, ivVendorIcon, llQrCode,
          llTelegraphShare, llWebBottom, llWebDisclaimer, llWebShare, tvContent, tvTime, tvTitle,
          tvVendorCenter, tvVendorName, tvWebDisclaimer);
    }
    // Resolving the name uses the root's Resources, and the resulting NullPointerException carries
    // that name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
