/*
 * Binds the views of the account assets layout: a banner, sort controls, title texts, a
 * swipe-capable list and a notification switch. Callers either inflate the layout, which then runs
 * bind, or call bind on a root they already have. bind looks up twelve required children in a
 * fixed order. It returns a binding holding all of them, or throws an exception naming the first
 * id that was missing. No included layouts are bound here, so every field is the plain view found
 * by its id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;
import com.youth.banner.Banner;

public final class FragmentAccountAssetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under id asset_banner, so the field name and the layout id differ.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout inSort;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Typed as TextView, while inSort is a LinearLayout. findChildViewById's result is assigned to a
   * local of this type, so bind throws ClassCastException if the layout element is not a TextView.
   */
  @NonNull
  public final TextView outSort;

  /**
   * The list view is the SwipeRecyclerView type from the common widget package, not a plain
   * RecyclerView.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPropertyList;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final Switch vitNotifySwitch;

  private FragmentAccountAssetsBinding(@NonNull LinearLayout rootView,
      @NonNull Banner banner, @NonNull LinearLayout inSort, @NonNull LinearLayout llSort,
      @NonNull LinearLayout llTitle, @NonNull TextView outSort,
      @NonNull SwipeRecyclerView recyclerView, @NonNull TextView tvLeftTitle,
      @NonNull TextView tvMore, @NonNull TextView tvPropertyList, @NonNull TextView tvRightTitle,
      @NonNull TextView tvSort, @NonNull Switch vitNotifySwitch) {
    this.rootView = rootView;
    this.banner = banner;
    this.inSort = inSort;
    this.llSort = llSort;
    this.llTitle = llTitle;
    this.outSort = outSort;
    this.recyclerView = recyclerView;
    this.tvLeftTitle = tvLeftTitle;
    this.tvMore = tvMore;
    this.tvPropertyList = tvPropertyList;
    this.tvRightTitle = tvRightTitle;
    this.tvSort = tvSort;
    this.vitNotifySwitch = vitNotifySwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the layout root that bind
    // expects. Attaching is done explicitly afterwards, so a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_account_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountAssetsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      // Twelve lookups run in this order. The first null breaks out of the block and skips every
      // check after it.
      id = R.id.asset_banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.in_sort;
      LinearLayout inSort = ViewBindings.findChildViewById(rootView, id);
      if (inSort == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.out_sort;
      TextView outSort = ViewBindings.findChildViewById(rootView, id);
      if (outSort == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_property_list;
      TextView tvPropertyList = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyList == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.vit_notify_switch;
      Switch vitNotifySwitch = ViewBindings.findChildViewById(rootView, id);
      if (vitNotifySwitch == null) {
        break missingId;
      }

      // Only reached once all twelve views are found. The root is cast to LinearLayout, so a
      // layout whose top element is something else fails here even when every child exists.
      return new FragmentAccountAssetsBinding((LinearLayout) rootView, banner, inSort, llSort,
          llTitle, outSort, recyclerView, tvLeftTitle, tvMore, tvPropertyList, tvRightTitle,
          tvSort, vitNotifySwitch);
    }
    // Converts the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding object exists, so a partly bound layout is never returned to the
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
