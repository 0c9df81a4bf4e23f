/*
 * Binds the item_financing_telegraph_tip layout, whose root LinearLayout is also the tip container
 * and holds one required TextView. inflate hands the new view to bind, which checks for that
 * TextView and throws NullPointerException naming its id if it is absent.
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

public final class ItemFinancingTelegraphTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvMore;

  private ItemFinancingTelegraphTipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTip, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.llTip = llTip;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinancingTelegraphTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinancingTelegraphTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the parent's layout params while letting
    // attachToParent decide; with attachToParent true a null parent fails on addView.
    View root = inflater.inflate(R.layout.item_financing_telegraph_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinancingTelegraphTipBinding bind(@NonNull View rootView) {
    // llTip is the root view itself rather than a child, so llTip and getRoot return the same
    // object.
    LinearLayout llTip = (LinearLayout) rootView;

    // Only this child is looked up; findChildViewById searches beneath the root, so a view with
    // this id on the root itself would not count.
    int id = R.id.tv_more;
    TextView tvMore = ViewBindings.findChildViewById(rootView, id);
    if (tvMore == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemFinancingTelegraphTipBinding((LinearLayout) rootView, llTip, tvMore);
  }
}
