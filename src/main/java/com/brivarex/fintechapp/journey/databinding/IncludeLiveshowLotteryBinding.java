/*
 * Connects the include_liveshow_lottery layout to typed fields so callers reach its four child
 * views without repeated lookups. Both inflate overloads funnel into bind, which resolves every
 * child by ID and either returns a fully populated binding or throws, so a binding never exists
 * with a null field. The root must be a LinearLayoutCompat, because bind casts it to that type.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class IncludeLiveshowLotteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llCanClick;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvJoinLottery;

  @NonNull
  public final View viewLotteryJoined;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private IncludeLiveshowLotteryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llCanClick, @NonNull TextView tvNormal,
      @NonNull TextView tvJoinLottery,
      @NonNull View viewLotteryJoined) {
    this.rootView = rootView;
    this.llCanClick = llCanClick;
    this.tvNormal = tvNormal;
    this.tvJoinLottery = tvJoinLottery;
    this.viewLotteryJoined = viewLotteryJoined;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLiveshowLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLiveshowLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout params while
    // returning the inflated root itself; passing true would return the parent, which bind would
    // then cast and search instead. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.include_liveshow_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLiveshowLotteryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // The labeled block is left by break on the first failed lookup, so id then holds the ID that
    // was not found; with ll_can_click present but tv_normal absent, id is R.id.tv_normal and the
    // later lookups are skipped.
    missingId: {
      id = R.id.ll_can_click;
      LinearLayoutCompat llCanClick = ViewBindings.findChildViewById(rootView, id);
      if (llCanClick == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_join_lottery;
      TextView tvJoinLottery = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinLottery == null) {
        break missingId;
      }

      id = R.id.view_lottery_joined;
      View viewLotteryJoined = ViewBindings.findChildViewById(rootView, id);
      if (viewLotteryJoined == null) {
        break missingId;
      }

      return new IncludeLiveshowLotteryBinding((LinearLayoutCompat) rootView, llCanClick,
          tvNormal, tvJoinLottery, viewLotteryJoined);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
