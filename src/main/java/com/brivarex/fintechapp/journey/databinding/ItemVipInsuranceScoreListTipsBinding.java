/*
 * Binds the item_vip_insurance_score_list_tips layout, a LinearLayout root with a single required
 * TextView, tvPhone. Both inflate overloads end in bind, which casts the root, resolves tvPhone,
 * and stores the root under getRoot and layout.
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

public final class ItemVipInsuranceScoreListTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Holds the same view as rootLayout.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvPhone;

  private ItemVipInsuranceScoreListTipsBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout layout, @NonNull TextView tvPhone) {
    this.rootLayout = rootLayout;
    this.layout = layout;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemVipInsuranceScoreListTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipInsuranceScoreListTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done by hand, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_insurance_score_list_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipInsuranceScoreListTipsBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a wrong root type raises ClassCastException even when
    // tv_phone exists.
    final LinearLayout layout = (LinearLayout) rootView;

    int id = R.id.tv_phone;
    TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
    // A null result means the tree has no tv_phone child; the message ends with that id's resource
    // name.
    if (tvPhone == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemVipInsuranceScoreListTipsBinding((LinearLayout) rootView, layout, tvPhone);
  }
}
