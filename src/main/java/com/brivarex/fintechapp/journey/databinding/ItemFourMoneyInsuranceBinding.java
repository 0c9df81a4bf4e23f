/*
 * Binds the item_four_money_insurance layout, rooted at a FrameLayout, and exposes eight of its
 * views as public final fields. inflate creates the tree, optionally attaches it, and passes it to
 * bind. bind looks up ten ids in order and throws NullPointerException naming the first one
 * absent. The item_delete and item_hsl views must exist for bind to succeed but are not kept. The
 * constructor receives the root twice and stores it once, as rootView.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView;

public final class ItemFourMoneyInsuranceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the view found under item_four_money_insurance_iv through findViewById, which checks the
   * root itself before its descendants.
   */
  @NonNull
  public final ImageView ivInsurance;

  @NonNull
  public final AppCompatTextView tvInsuranceAmount;

  @NonNull
  public final TextView tvInsuranceCategory;

  @NonNull
  public final AppCompatTextView tvInsuranceName;

  @NonNull
  public final AppCompatTextView tvInsurancePremium;

  @NonNull
  public final AppCompatTextView tvInsuranceTime;

  @NonNull
  public final LinearLayout itemLlInsurance;

  /**
   * Holds the result of a second lookup of item_four_money_insurance_iv, made with
   * ViewBindings.findChildViewById, which searches only below the root. Unless the root itself
   * carries that id, this is the same view as ivInsurance.
   */
  @NonNull
  public final ImageView itemFourMoneyInsuranceIv;

  /**
   * The rootLayout, itemDelete and hsl arguments arrive from bind but are not assigned to any
   * field; only rootView keeps the root.
   */
  private ItemFourMoneyInsuranceBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootLayout,
      @NonNull TextView itemDelete, @NonNull ImageView ivInsurance,
      @NonNull CustomHorizontalScrollView hsl, @NonNull AppCompatTextView tvInsuranceAmount,
      @NonNull TextView tvInsuranceCategory, @NonNull AppCompatTextView tvInsuranceName,
      @NonNull AppCompatTextView tvInsurancePremium, @NonNull AppCompatTextView tvInsuranceTime,
      @NonNull LinearLayout itemLlInsurance,
      @NonNull ImageView itemFourMoneyInsuranceIv) {
    this.itemFourMoneyInsuranceIv = itemFourMoneyInsuranceIv;
    this.rootView = rootView;
    this.ivInsurance = ivInsurance;
    this.tvInsuranceAmount = tvInsuranceAmount;
    this.tvInsuranceCategory = tvInsuranceCategory;
    this.tvInsuranceName = tvInsuranceName;
    this.tvInsurancePremium = tvInsurancePremium;
    this.tvInsuranceTime = tvInsuranceTime;
    this.itemLlInsurance = itemLlInsurance;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFourMoneyInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFourMoneyInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root while still using the parent for
    // layout params. If attachToParent is true, the parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_four_money_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFourMoneyInsuranceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a FrameLayout throws ClassCastException before
      // any id is checked, and that failure carries no resource name.
      FrameLayout rootLayout1 = (FrameLayout) rootView;

      id = R.id.item_delete;
      TextView itemDelete = rootView.findViewById(id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_four_money_insurance_iv;
      ImageView ivInsurance = rootView.findViewById(id);
      if (ivInsurance == null) {
        break missingId;
      }

      // item_hsl must resolve to a CustomHorizontalScrollView. The generic result of findViewById
      // is cast to the declared type, so a different widget type under this id throws
      // ClassCastException instead of breaking out.
      id = R.id.item_hsl;
      CustomHorizontalScrollView hsl = rootView.findViewById(id);
      if (hsl == null) {
        break missingId;
      }

      id = R.id.item_insurance_amount;
      AppCompatTextView tvInsuranceAmount = rootView.findViewById(id);
      if (tvInsuranceAmount == null) {
        break missingId;
      }

      id = R.id.item_insurance_category;
      TextView tvInsuranceCategory = rootView.findViewById(id);
      if (tvInsuranceCategory == null) {
        break missingId;
      }

      id = R.id.item_insurance_name;
      AppCompatTextView tvInsuranceName = rootView.findViewById(id);
      if (tvInsuranceName == null) {
        break missingId;
      }

      id = R.id.item_insurance_premium;
      AppCompatTextView tvInsurancePremium = rootView.findViewById(id);
      if (tvInsurancePremium == null) {
        break missingId;
      }

      id = R.id.item_insurance_time;
      AppCompatTextView tvInsuranceTime = rootView.findViewById(id);
      if (tvInsuranceTime == null) {
        break missingId;
      }

      id = R.id.item_ll_insurance;
      LinearLayout itemLlInsurance = rootView.findViewById(id);
      if (itemLlInsurance == null) {
        break missingId;
      }

      id = R.id.item_four_money_insurance_iv;
      ImageView itemFourMoneyInsuranceIv = ViewBindings.findChildViewById(rootView, id);
      if (itemFourMoneyInsuranceIv == null) {
        break missingId;
      }

      return new ItemFourMoneyInsuranceBinding(rootLayout1, rootLayout1, itemDelete, ivInsurance,
          hsl, tvInsuranceAmount, tvInsuranceCategory, tvInsuranceName, tvInsurancePremium,
          tvInsuranceTime, itemLlInsurance, itemFourMoneyInsuranceIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
