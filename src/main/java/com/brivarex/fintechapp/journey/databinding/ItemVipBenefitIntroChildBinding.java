/*
 * Binds the item_vip_benefit_intro_child layout: an HtmlTextView and a TextView under a
 * ConstraintLayout root. inflate passes the new root to bind, which finds both children by id. If
 * either child is missing, bind throws a NullPointerException naming that id instead of returning
 * a holder.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.htmltextview.HtmlTextView;

public final class ItemVipBenefitIntroChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HtmlTextView descTv;

  @NonNull
  public final TextView titleTv;

  private ItemVipBenefitIntroChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull HtmlTextView descTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBenefitIntroChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBenefitIntroChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by the next step, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_benefit_intro_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBenefitIntroChildBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error path can name the view that failed.
    int id;
    // desc_tv is checked before title_tv; if both are missing, only desc_tv is reported.
    missingId: {
      id = R.id.desc_tv;
      HtmlTextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Both views were found; the root must be a ConstraintLayout or the cast throws.
      return new ItemVipBenefitIntroChildBinding((ConstraintLayout) rootView, descTv, titleTv);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
