/*
 * Wraps one inflated item_fund_manager_said layout and holds direct references to its header
 * ImageView and five TextViews, so callers can fill in content without repeated id lookups. Either
 * inflate overload builds the view tree and hands its root to bind. bind resolves each child by id
 * and only then calls the private constructor, and it can also be called on its own for a view
 * inflated elsewhere. A binding is immutable once built, and getRoot returns the same LinearLayout
 * that bind received.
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

/**
 * View binding for item_fund_manager_said: the views of that layout that the code reaches, by id.
 */
public final class ItemFundManagerSaidBinding implements ViewBinding {
  /**
   * The same object passed to bind, kept private and exposed only through getRoot; its
   * LinearLayout type relies on the cast at the end of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView imgHeader;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvDetail;

  @NonNull
  public final android.widget.TextView tvManagerName;

  @NonNull
  public final android.widget.TextView tvManagerTitle;

  @NonNull
  public final android.widget.TextView tvPublishDate;

  /**
   * Reached only from bind after every lookup has succeeded, so none of the stored references is
   * null.
   */
  private ItemFundManagerSaidBinding(@NonNull LinearLayout rootView,
      @NonNull android.widget.ImageView imgHeader,
      @NonNull android.widget.TextView tvContent,
      @NonNull android.widget.TextView tvDetail,
      @NonNull android.widget.TextView tvManagerName,
      @NonNull android.widget.TextView tvManagerTitle,
      @NonNull android.widget.TextView tvPublishDate) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.tvContent = tvContent;
    this.tvDetail = tvDetail;
    this.tvManagerName = tvManagerName;
    this.tvManagerTitle = tvManagerTitle;
    this.tvPublishDate = tvPublishDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the inflater has no container to derive layout params from, so the
   * root's own layout_ attributes are not applied.
   */
  @NonNull
  public static ItemFundManagerSaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundManagerSaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns this layout's own root rather than the
    // parent, which bind needs. The parent still supplies layout params, and attachment is done by
    // addView below. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_fund_manager_said, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundManagerSaidBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_header;
      android.widget.ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.tv_content;
      android.widget.TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      android.widget.TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_manager_name;
      android.widget.TextView tvManagerName = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerName == null) {
        break missingId;
      }

      id = R.id.tv_manager_title;
      android.widget.TextView tvManagerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerTitle == null) {
        break missingId;
      }

      id = R.id.tv_publish_date;
      android.widget.TextView tvPublishDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishDate == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ItemFundManagerSaidBinding((LinearLayout) rootView, imgHeader, tvContent, tvDetail, tvManagerName, tvManagerTitle, tvPublishDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
