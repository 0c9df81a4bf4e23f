/*
 * Binds the item_vip_score_list_more layout, whose root is a ConstraintLayout, to its two
 * children: the ImageView ivExpand and the TextView tvMore. The inflate overloads create the view
 * and hand it to bind, which builds the binding only when both children are found.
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

public final class ItemVipScoreListMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView tvMore;

  private ItemVipScoreListMoreBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivExpand,
      @NonNull TextView tvMore) {
    this.root = root;
    this.ivExpand = ivExpand;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVipScoreListMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipScoreListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent only to get layout params. Attaching is left to the
    // explicit addView, so bind always receives a root that is not yet attached by the inflater.
    View root = inflater.inflate(R.layout.item_vip_score_list_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipScoreListMoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // iv_expand is checked before tv_more, so if both are absent the error names iv_expand.
      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new ItemVipScoreListMoreBinding((ConstraintLayout) rootView, ivExpand, tvMore);
    }
    // This is reached only through a break. id then holds the unresolved child's id, which
    // getResourceName turns into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
