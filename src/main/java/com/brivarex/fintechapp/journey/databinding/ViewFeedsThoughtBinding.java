/*
 * Gives callers typed references to the six required child views of the view_feeds_thought layout,
 * so they use fields instead of repeated ID lookups. inflateInto adds the layout's views straight
 * into a parent the caller supplies, then calls bind on that same parent, so the parent becomes
 * the binding's root. bind looks up each ID in a fixed order and throws as soon as one is absent,
 * so it never returns a partly filled binding.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsThoughtFocusIndicator;

public final class ViewFeedsThoughtBinding implements ViewBinding {
  /**
   * This is the parent passed to inflateInto, or whatever view was handed to bind; getRoot returns
   * it as it is.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FeedsThoughtFocusIndicator indicator;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RecyclerView rvHorizontal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottomBg;

  private ViewFeedsThoughtBinding(@NonNull View rootView,
      @NonNull FeedsThoughtFocusIndicator indicator, @NonNull ImageView ivMore,
      @NonNull ImageView ivTopBg, @NonNull RecyclerView rvHorizontal, @NonNull TextView tvTitle,
      @NonNull View viewBottomBg) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivMore = ivMore;
    this.ivTopBg = ivTopBg;
    this.rvHorizontal = rvHorizontal;
    this.tvTitle = tvTitle;
    this.viewBottomBg = viewBottomBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedsThoughtBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with the message "parent" before any inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, and bind then searches below
    // parent, so the returned binding's root is the caller's own ViewGroup.
    inflater.inflate(R.layout.view_feeds_thought, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFeedsThoughtBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so a break out of the labeled block still leaves the missing
    // view's ID in it; for example, if indicator is found but ivMore is not, id equals R.id.ivMore
    // when the throw below runs.
    int id;
    missingId: {
      id = R.id.indicator;
      FeedsThoughtFocusIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.rvHorizontal;
      RecyclerView rvHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (rvHorizontal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBottomBg;
      View viewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      return new ViewFeedsThoughtBinding(rootView, indicator, ivMore, ivTopBg, rvHorizontal,
          tvTitle, viewBottomBg);
    }
    // getResourceName turns the numeric ID into its resource name, giving a message like "Missing
    // required view with ID: <package>:id/ivMore"; only the first missing view in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
