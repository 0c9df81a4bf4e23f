/*
 * Binds the include_wealth_report_circle layout: a LinearLayout root holding one required
 * AssetDistributedView with the id distributed_view. inflate builds the tree and hands its root to
 * bind, which throws a NullPointerException naming that id if the view is absent.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.wealth.money.view.AssetDistributedView;

/**
 * View binding for include_wealth_report_circle: the views of that layout that the code reaches, by id.
 */
public final class IncludeWealthReportCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup's result is cast to this declared type on assignment, so a view with this id of any
   * other class fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AssetDistributedView distributedView;

  /**
   * Private; only bind creates instances, after the one lookup succeeds.
   */
  private IncludeWealthReportCircleBinding(@NonNull LinearLayout rootView,
      @NonNull AssetDistributedView distributedView) {
    this.rootView = rootView;
    this.distributedView = distributedView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWealthReportCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWealthReportCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root rather than parent; parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.include_wealth_report_circle, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWealthReportCircleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.distributed_view;
      AssetDistributedView distributedView = ViewBindings.findChildViewById(rootView, id);
      if (distributedView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new IncludeWealthReportCircleBinding((LinearLayout) rootView, distributedView);
    }
    // With only one lookup, id here is always R.id.distributed_view, so the message always names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
