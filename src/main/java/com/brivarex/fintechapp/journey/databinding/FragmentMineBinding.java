/*
 * Binds the fragment_mine layout, whose ConstraintLayout root holds a top section, message and
 * setting buttons, a title, a count text, and a SmartRefreshLayout alongside a RecyclerView. bind
 * looks up each child in a fixed order and passes the found views to the constructor. At the first
 * null it stops with a NullPointerException naming that id's resource. inflate builds the tree
 * from the layout resource and routes it through bind, so both entry points fail the same way.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivarex.fintechapp.journey.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Top section found under clMineTop.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Same object as the root view; bind passes the cast root for this argument.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageButton messageButton;

  @NonNull
  public final ImageButton settingButton;

  /**
   * Text found under tvMsmCount; it is looked up last, so it is named in the error only when every
   * other view exists.
   */
  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView titleText;

  /**
   * Pull-to-refresh container found under refresh_layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * countText is the last parameter, matching the order in which bind passes views rather than the
   * field order, so any new call must follow bind's argument order.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout topLayout, @NonNull ConstraintLayout mainLayout,
      @NonNull ImageButton messageButton, @NonNull ImageButton settingButton,
      @NonNull TextView titleText, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView countText) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.mainLayout = mainLayout;
    this.messageButton = messageButton;
    this.settingButton = settingButton;
    this.countText = countText;
    this.titleText = titleText;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the following addView needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The lookup order sets which id the error reports when several views are missing, and the
      // top section is checked first.
      id = R.id.clMineTop;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is reused as mainLayout; a root that is not a ConstraintLayout throws
      // ClassCastException here, after the top lookup succeeded.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.mine_ib_message;
      ImageButton messageButton = rootView.findViewById(id);
      if (messageButton == null) {
        break missingId;
      }

      id = R.id.mine_ib_setting;
      ImageButton settingButton = rootView.findViewById(id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.mine_title_tv;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The refresh container and the list are each found from the root, so the list only needs to
      // exist somewhere under the root, not specifically inside refreshLayout.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvMine;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvMsmCount;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      // Passes the root both as rootView and as mainLayout, in constructor parameter order with
      // countText last.
      return new FragmentMineBinding((ConstraintLayout) rootView, topLayout, mainLayout,
          messageButton, settingButton, titleText, refreshLayout, recyclerView, countText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
