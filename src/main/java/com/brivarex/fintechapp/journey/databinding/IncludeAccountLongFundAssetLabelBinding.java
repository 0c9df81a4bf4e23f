/*
 * Wraps include_account_long_fund_asset_label, a LinearLayout root holding a tag view, an amount
 * text and a title text. Both inflate forms end in bind, and bind only builds an instance after
 * finding all three children, so each field is set on any object this class returns. A missing
 * child ends in a NullPointerException instead.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for include_account_long_fund_asset_label: the views of that layout that the code reaches, by id.
 */
public final class IncludeAccountLongFundAssetLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View tagView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTitle;

  private IncludeAccountLongFundAssetLabelBinding(@NonNull LinearLayout rootView,
      @NonNull View tagView,
      @NonNull TextView tvAmount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tagView = tagView;
    this.tvAmount = tvAmount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAccountLongFundAssetLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAccountLongFundAssetLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when a parent is given, so the returned view is this layout's own
    // root and still takes layout params from the parent. attachToParent true requires a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.include_account_long_fund_asset_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAccountLongFundAssetLabelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tag_view;
      View tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new IncludeAccountLongFundAssetLabelBinding((LinearLayout) rootView, tagView, tvAmount, tvTitle);
    }
    // Reached only by break, with id still naming the failed lookup; for example, if tv_title
    // alone is absent, id is R.id.tv_title and the message ends with its full package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
