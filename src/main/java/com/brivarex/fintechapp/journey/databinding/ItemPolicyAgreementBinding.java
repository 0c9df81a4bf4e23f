/*
 * View binding for item_policy_agreement, holding an arrow image plus sign and title texts under a
 * ConstraintLayout root. inflate always creates the tree detached, adds it to the given parent if
 * asked, and then calls bind. bind looks up the three children and fails with a
 * NullPointerException naming the first one it cannot find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemPolicyAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView sign;

  @NonNull
  public final TextView title;

  private ItemPolicyAgreementBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView arrow, @NonNull TextView sign, @NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.arrow = arrow;
    this.sign = sign;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPolicyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPolicyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_policy_agreement, parent, false);
    if (attachToParent) {
      // The view is added after inflation, rather than by inflate itself, so the value passed to
      // bind stays the item view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPolicyAgreementBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup skip straight to the error handling after it.
    missingId: {
      id = R.id.iv_arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This line is reached only when all three lookups returned views.
      return new ItemPolicyAgreementBinding((ConstraintLayout) rootView, arrow, sign, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so a caller never holds a binding with an empty
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
