/*
 * Binds the account-assets sample layout, rooted at a LinearLayout, to nine typed child views,
 * including a RecyclerView, a SmartRefreshLayout and a Switch. inflate creates the tree and
 * delegates to bind. bind looks up the ids in a fixed order and builds the binding only when all
 * nine are present; otherwise it throws, naming the first absent id. The object holds no state
 * beyond these references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MoneySampleAccountAssetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final TextView outSort;

  /**
   * Bound from R.id.tv_left_title. The field name drops the prefix, and rightTitle and
   * notifySwitch likewise differ from tv_right_title and vit_notify_switch, so search by id name
   * rather than field name.
   */
  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final Switch notifySwitch;

  private MoneySampleAccountAssetsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSort, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull TextView outSort, @NonNull TextView leftTitle, @NonNull TextView tvMore,
      @NonNull TextView rightTitle, @NonNull Switch notifySwitch) {
    this.rootView = rootView;
    this.llSort = llSort;
    this.llTitle = llTitle;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.outSort = outSort;
    this.leftTitle = leftTitle;
    this.tvMore = tvMore;
    this.rightTitle = rightTitle;
    this.notifySwitch = notifySwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneySampleAccountAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout parameters until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneySampleAccountAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below instead of by the inflater. A true attachToParent
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.money_sample_account_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneySampleAccountAssetsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each step stores its id before the lookup, so a break reports exactly that view. If out_sort
    // is missing, for example, the first four views were found, id equals R.id.out_sort, and the
    // remaining four are never looked up.
    missingId: {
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

    id = R.id.mRecyclerView;
    RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (mRecyclerView == null) {
      break missingId;
    }

    id = R.id.mSmartRefreshLayout;
    // The generic lookup is cast to the declared type on assignment, so a view under this id of
    // another class fails with a ClassCastException instead of the missing-view message.
    SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
    if (mSmartRefreshLayout == null) {
      break missingId;
    }

    id = R.id.out_sort;
    TextView outSort = ViewBindings.findChildViewById(rootView, id);
    if (outSort == null) {
      break missingId;
    }

    id = R.id.tv_left_title;
    TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
    if (leftTitle == null) {
      break missingId;
    }

    id = R.id.tv_more;
    TextView tvMore = ViewBindings.findChildViewById(rootView, id);
    if (tvMore == null) {
      break missingId;
    }

    id = R.id.tv_right_title;
    TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
    if (rightTitle == null) {
      break missingId;
    }

    id = R.id.vit_notify_switch;
    Switch notifySwitch = ViewBindings.findChildViewById(rootView, id);
    if (notifySwitch == null) {
      break missingId;
    }

    // Constructed only after all nine checks pass. The cast requires the inflated root to be a
    // LinearLayout.
    return new MoneySampleAccountAssetsBinding((LinearLayout) rootView, llSort, llTitle,
        mRecyclerView, mSmartRefreshLayout, outSort, leftTitle, tvMore, rightTitle,
        notifySwitch);
    }
    // Reached only by a break out of the labelled block, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
