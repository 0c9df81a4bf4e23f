/*
 * Binds the item_vip_score_list_title layout, whose whole content is one TextView that serves both
 * as the root and as the title field. There are no child lookups, so bind cannot fail on a missing
 * id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;

public final class ItemVipScoreListTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private ItemVipScoreListTitleBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipScoreListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipScoreListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_score_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipScoreListTitleBinding bind(@NonNull View rootView) {
    // Without this check the casts below would accept null, and the binding would hold null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // title and getRoot return the same TextView. The cast throws ClassCastException if the root
    // is any other view type.
    TextView title = (TextView) rootView;

    return new ItemVipScoreListTitleBinding((TextView) rootView, title);
  }
}
