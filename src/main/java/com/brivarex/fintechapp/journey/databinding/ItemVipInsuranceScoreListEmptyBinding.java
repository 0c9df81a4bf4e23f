/*
 * Binds the item_vip_insurance_score_list_empty layout, a LinearLayout root holding an image and a
 * text view, to typed fields. The inflate overloads feed bind, which checks the two required
 * children and returns a holder whose layout field is the root itself.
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

public final class ItemVipInsuranceScoreListEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * Same object as rootLayout; bind passes the one cast rootView for both.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvEmpty;

  private ItemVipInsuranceScoreListEmptyBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout layout, @NonNull TextView tvEmpty) {
    this.rootLayout = rootLayout;
    this.ivEmpty = ivEmpty;
    this.layout = layout;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemVipInsuranceScoreListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipInsuranceScoreListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params; attaching is done by hand below, and a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_insurance_score_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipInsuranceScoreListEmptyBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one leaves the block
    // with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a missing iv_empty yields NullPointerException
      // before a wrong root type can yield ClassCastException.
      final LinearLayout layout = (LinearLayout) rootView;
      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new ItemVipInsuranceScoreListEmptyBinding((LinearLayout) rootView, ivEmpty, layout,
          tvEmpty);
    }
    // id is iv_empty or tv_empty, whichever lookup failed first, and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
