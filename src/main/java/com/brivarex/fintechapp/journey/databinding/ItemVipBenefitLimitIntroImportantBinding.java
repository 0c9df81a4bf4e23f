/*
 * Binds the item_vip_benefit_limit_intro_important layout, a LinearLayout root around one required
 * HtmlTextView. bind exposes the root in two ways, through getRoot and the public rootLayout
 * field, and both point at the same object. It then looks up tvImportanceTip and throws a
 * NullPointerException with that ID's resource name if it is absent.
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

public final class ItemVipBenefitLimitIntroImportantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final HtmlTextView tvImportanceTip;

  private ItemVipBenefitLimitIntroImportantBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout rootLayout, @NonNull HtmlTextView tvImportanceTip) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.tvImportanceTip = tvImportanceTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVipBenefitLimitIntroImportantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBenefitLimitIntroImportantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching needs attachToParent true and a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_vip_benefit_limit_intro_important, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBenefitLimitIntroImportantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because this cast runs before the lookup, a root of another type fails with
      // ClassCastException even when tvImportanceTip exists.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // id is assigned before the search, so a break leaves the missing view's ID in place for the
      // message below.
      id = R.id.tvImportanceTip;
      HtmlTextView tvImportanceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvImportanceTip == null) {
        break missingId;
      }

      return new ItemVipBenefitLimitIntroImportantBinding((LinearLayout) rootView, rootLayout,
          tvImportanceTip);
    }
    // This point is reached only when tvImportanceTip was not found among the root's children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
