/*
 * Wraps one inflated item_fund_ranking row, a LinearLayout root holding a RecyclerView and a
 * TextView, so callers get typed references without repeated lookups. Both inflate calls build the
 * view tree and pass its root to bind, which resolves each child once and throws if one is absent.
 * getRoot returns that same root for attaching to a parent or a list holder.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for item_fund_ranking: the views of that layout that the code reaches, by id.
 */
public final class ItemFundRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView childRankingList;

  @NonNull
  public final TextView fundTypeText;

  private ItemFundRankingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView childRankingList,
      @NonNull TextView fundTypeText) {
    this.rootView = rootView;
    this.childRankingList = childRankingList;
    this.fundTypeText = fundTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row itself is returned, while a non-null parent still
    // supplies layout params; passing true would return the parent, and bind would then search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.item_fund_ranking, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundRankingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break skips the return and leaves id holding the failed lookup; if fund_type_text is
    // absent, id is R.id.fund_type_text when the message is built.
    missingId: {
      id = R.id.child_ranking_list;
      RecyclerView childRankingList = ViewBindings.findChildViewById(rootView, id);
      if (childRankingList == null) {
        break missingId;
      }

      id = R.id.fund_type_text;
      TextView fundTypeText = ViewBindings.findChildViewById(rootView, id);
      if (fundTypeText == null) {
        break missingId;
      }

      // The root is cast, so a view that is not a LinearLayout ends in ClassCastException.
      return new ItemFundRankingBinding((LinearLayout) rootView, childRankingList, fundTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
