/*
 * Binds the include_vip_benefit_notification layout to typed references to its LinearLayout root,
 * an HtmlTextView and a plain TextView. Both inflate methods end in bind. bind casts the root,
 * then checks the two children by id, and constructs the object only when both exist. Otherwise it
 * throws a NullPointerException naming the missing id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.htmltextview.HtmlTextView;

public final class IncludeVipBenefitNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView. bind casts the root into both.
   */
  @NonNull
  public final LinearLayout notificationLayout;

  /**
   * Must be an HtmlTextView from this app's htmltextview package. A plain TextView under
   * tv_importance_tip fails the cast in bind.
   */
  @NonNull
  public final HtmlTextView tvImportanceTip;

  @NonNull
  public final android.widget.TextView importanceTipText;

  private IncludeVipBenefitNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout notificationLayout, @NonNull HtmlTextView tvImportanceTip,
      @NonNull android.widget.TextView importanceTipText) {
    this.rootView = rootView;
    this.notificationLayout = notificationLayout;
    this.tvImportanceTip = tvImportanceTip;
    this.importanceTipText = importanceTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVipBenefitNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVipBenefitNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.include_vip_benefit_notification, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVipBenefitNotificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Because the root is cast, only tv_importance_tip and importance_tip_text can break out, and
    // they are checked in that order.
    missingId: {
      // Missing identifier for isRoot="true" with name "notificationLayout"
      LinearLayout notificationLayout = (LinearLayout) rootView;

      id = R.id.tv_importance_tip;
      HtmlTextView tvImportanceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvImportanceTip == null) {
        break missingId;
      }

      id = R.id.importance_tip_text;
      android.widget.TextView importanceTipText = ViewBindings.findChildViewById(rootView, id);
      if (importanceTipText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout here, as in the earlier cast.
      return new IncludeVipBenefitNotificationBinding((LinearLayout) rootView, notificationLayout,
          tvImportanceTip, importanceTipText);
    }
    // id names the failed lookup. For example, when importance_tip_text is absent, its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
