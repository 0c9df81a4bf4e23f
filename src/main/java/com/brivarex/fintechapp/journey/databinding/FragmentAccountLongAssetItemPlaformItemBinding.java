/*
 * Binds the three views of fragment_account_long_asset_item_plaform_item, an image and two text
 * views, under a LinearLayout root. inflate builds the tree and hands it to bind, which resolves
 * iv_img, tv_balance and tv_name in that order and throws at the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for fragment_account_long_asset_item_plaform_item: the views of that layout that the code reaches, by id.
 */
public final class FragmentAccountLongAssetItemPlaformItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind after all three lookups have returned non-null
   * views.
   */
  private FragmentAccountLongAssetItemPlaformItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImg,
      @NonNull TextView tvBalance,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvBalance = tvBalance;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountLongAssetItemPlaformItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no LayoutParams from its layout_ attributes until it
    // is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLongAssetItemPlaformItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies LayoutParams; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_account_long_asset_item_plaform_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLongAssetItemPlaformItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // For example, if tv_balance is missing, iv_img is found, the second lookup returns null, and
    // the exception names tv_balance without checking tv_name.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed, so a root of another type
      // fails here with ClassCastException.
      return new FragmentAccountLongAssetItemPlaformItemBinding((LinearLayout) rootView, ivImg, tvBalance, tvName);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
