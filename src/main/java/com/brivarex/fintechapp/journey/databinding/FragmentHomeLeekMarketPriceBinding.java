/*
 * Holds typed references to the views of the fragment_home_leek_market_price layout: a
 * LinearLayoutCompat root with a close icon, two included item sections, a refresh layout, a
 * content container, a list and a sticky line view. Callers get an instance from inflate, which
 * builds the view tree and hands its root to bind, or they call bind directly on a tree that
 * already exists. bind looks up each required child by ID in a fixed order. It either returns an
 * instance whose fields are all filled or throws at the first child it cannot find.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeLeekMarketPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * This field is the binding object of the include with ID layout_hot_index, not the raw view, so
   * the views inside that include are reached through their own binding class.
   */
  @NonNull
  public final ItemHomeLeekHotIndexBinding layoutHotIndex;

  @NonNull
  public final ItemHomeLeekTimeBinding layoutTime;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final View viewStickyLine;

  /**
   * The constructor is private, so instances only come from bind, after every reference has been
   * found.
   */
  private FragmentHomeLeekMarketPriceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivClose, @NonNull ItemHomeLeekHotIndexBinding layoutHotIndex,
      @NonNull ItemHomeLeekTimeBinding layoutTime, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlContent, @NonNull RecyclerView rvContent,
      @NonNull View viewStickyLine) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutHotIndex = layoutHotIndex;
    this.layoutTime = layoutTime;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.rvContent = rvContent;
    this.viewStickyLine = viewStickyLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeLeekMarketPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeLeekMarketPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent so the root can take layout parameters from it, but
    // attachment is always false here. With attachment true, inflate would return the parent
    // rather than this layout's root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_home_leek_market_price, parent, false);
    // A true attachToParent needs a non-null parent, since the root is added with parent.addView.
    // The one-argument overload always passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeLeekMarketPriceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labelled block
    // leaves id holding the first view that was not found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_hot_index;
      View layoutHotIndex = ViewBindings.findChildViewById(rootView, id);
      if (layoutHotIndex == null) {
        break missingId;
      }
      ItemHomeLeekHotIndexBinding binding_layoutHotIndex = ItemHomeLeekHotIndexBinding.bind(layoutHotIndex);

      id = R.id.layout_time;
      View layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }
      ItemHomeLeekTimeBinding binding_layoutTime = ItemHomeLeekTimeBinding.bind(layoutTime);

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.view_sticky_line;
      View viewStickyLine = ViewBindings.findChildViewById(rootView, id);
      if (viewStickyLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat. Any other root type fails
      // here with a ClassCastException, after all lookups have succeeded.
      return new FragmentHomeLeekMarketPriceBinding((LinearLayoutCompat) rootView, ivClose,
          binding_layoutHotIndex, binding_layoutTime, refreshLayout, rlContent, rvContent,
          viewStickyLine);
    }
    // getResourceName turns the numeric ID into its package:id/entry form. For example, a missing
    // close icon gives a message ending in id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
