/*
 * Gives typed access to the views of the item_pwp_rank layout, whose root is a LinearLayoutCompat
 * holding an ImageFilterView and two TextViews. The inflate overloads build the view tree from the
 * layout resource and pass it to bind. bind finds each child by id, in field order, and builds the
 * binding only once every lookup has succeeded.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ItemPwpRankBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the given view, so a root that is not a
   * LinearLayoutCompat fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageFilterView pwpIv;

  @NonNull
  public final TextView pwpNumber;

  @NonNull
  public final TextView tvRank;

  private ItemPwpRankBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageFilterView pwpIv,
      @NonNull TextView pwpNumber, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.pwpIv = pwpIv;
    this.pwpNumber = pwpNumber;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPwpRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPwpRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root, because attaching is
    // always false here; when attachToParent is true, parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_pwp_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPwpRankBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves the failing id behind. For example, if
    // pwp_iv and pwp_number are found but tv_rank is not, the message names R.id.tv_rank.
    missingId: {
      id = R.id.pwp_iv;
      ImageFilterView pwpIv = ViewBindings.findChildViewById(rootView, id);
      if (pwpIv == null) {
        break missingId;
      }

      id = R.id.pwp_number;
      TextView pwpNumber = ViewBindings.findChildViewById(rootView, id);
      if (pwpNumber == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      return new ItemPwpRankBinding((LinearLayoutCompat) rootView, pwpIv, pwpNumber, tvRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
