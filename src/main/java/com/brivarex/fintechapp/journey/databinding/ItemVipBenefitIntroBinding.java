/*
 * Binds the item_vip_benefit_intro layout, exposing five required children: an icon, a
 * RecyclerView, two HtmlTextView instances and a WebView. inflate creates the tree, attaches it
 * only when asked, and always returns what bind produces. bind looks each child up by id and
 * breaks out at the first one missing, then throws a NullPointerException naming that id instead
 * of returning a holder with a null field. The root must be a ConstraintLayout, because bind casts
 * it to that type.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.htmltextview.HtmlTextView;

public final class ItemVipBenefitIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView itemRv;

  /**
   * Found by id and then used as an HtmlTextView, so the layout must declare that class at
   * title_tv; the same holds for valueTv below.
   */
  @NonNull
  public final HtmlTextView titleTv;

  @NonNull
  public final HtmlTextView valueTv;

  /**
   * Any setup of this WebView is left to the caller; bind only locates it.
   */
  @NonNull
  public final WebView webviewDefult;

  private ItemVipBenefitIntroBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull RecyclerView itemRv, @NonNull HtmlTextView titleTv, @NonNull HtmlTextView valueTv,
      @NonNull WebView webviewDefult) {
    this.rootView = rootView;
    this.icon = icon;
    this.itemRv = itemRv;
    this.titleTv = titleTv;
    this.valueTv = valueTv;
    this.webviewDefult = webviewDefult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBenefitIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBenefitIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand afterward, which
    // means parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_benefit_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBenefitIntroBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which is the one reported if that lookup returns
    // null.
    int id;
    // Each null result jumps past the return to the error lines. For example, a layout without
    // webview_defult clears the first four checks, leaves id at R.id.webview_defult, and that
    // resource name ends the message.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_rv;
      RecyclerView itemRv = ViewBindings.findChildViewById(rootView, id);
      if (itemRv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      HtmlTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.value_tv;
      HtmlTextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      id = R.id.webview_defult;
      WebView webviewDefult = ViewBindings.findChildViewById(rootView, id);
      if (webviewDefult == null) {
        break missingId;
      }

      // All five lookups succeeded, so every field passed here is non-null.
      return new ItemVipBenefitIntroBinding((ConstraintLayout) rootView, icon, itemRv, titleTv,
          valueTv, webviewDefult);
    }
    // Builds the message from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
