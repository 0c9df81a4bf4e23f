/*
 * Binds the account-platform sample layout, rooted at a LinearLayout, to seven typed child views:
 * a RecyclerView, a SmartRefreshLayout, four TextViews and a Switch. inflate builds the tree and
 * delegates to bind. bind checks the ids in order and returns an instance only when all seven
 * exist; otherwise it throws, naming the first absent id. It looks up the same seven ids as the
 * assets binding, without ll_sort and ll_title, and names each field after its id.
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

public final class MoneySampleAccountPlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final TextView outSort;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final Switch vitNotifySwitch;

  private MoneySampleAccountPlatformBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull TextView outSort, @NonNull TextView tvLeftTitle, @NonNull TextView tvMore,
      @NonNull TextView tvRightTitle, @NonNull Switch vitNotifySwitch) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.outSort = outSort;
    this.tvLeftTitle = tvLeftTitle;
    this.tvMore = tvMore;
    this.tvRightTitle = tvRightTitle;
    this.vitNotifySwitch = vitNotifySwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneySampleAccountPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneySampleAccountPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent while attachment is done separately below. parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.money_sample_account_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneySampleAccountPlatformBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the missing view. If tv_more
    // is absent, for example, four views were found, and tv_right_title and vit_notify_switch are
    // skipped.
    missingId: {
    id = R.id.mRecyclerView;
    RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (mRecyclerView == null) {
      break missingId;
    }

    id = R.id.mSmartRefreshLayout;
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
    TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvLeftTitle == null) {
      break missingId;
    }

    id = R.id.tv_more;
    TextView tvMore = ViewBindings.findChildViewById(rootView, id);
    if (tvMore == null) {
      break missingId;
    }

    id = R.id.tv_right_title;
    TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvRightTitle == null) {
      break missingId;
    }

    id = R.id.vit_notify_switch;
    // The result is cast to Switch on assignment, so a different view class under this id raises a
    // ClassCastException rather than the missing-view exception.
    Switch vitNotifySwitch = ViewBindings.findChildViewById(rootView, id);
    if (vitNotifySwitch == null) {
      break missingId;
    }

    // Built only after all seven checks pass. The cast requires the root to be a LinearLayout, and
    // the four TextView arguments are positional, so their order must match the constructor.
    return new MoneySampleAccountPlatformBinding((LinearLayout) rootView, mRecyclerView,
        mSmartRefreshLayout, outSort, tvLeftTitle, tvMore, tvRightTitle, vitNotifySwitch);
    }
    // Reached only by a break out of the labelled block, so the message names the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
