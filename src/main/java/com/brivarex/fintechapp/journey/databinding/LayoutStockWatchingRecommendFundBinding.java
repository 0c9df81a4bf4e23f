/*
 * Wraps the inflated recommend-fund layout in typed references: a left and a right fund block,
 * each with a name text and a return-value text. inflate creates the view tree and then calls
 * bind. bind is the one place that looks up every child, so both paths give the same fully
 * populated object or throw. The root is held twice, as root and as rootView, and both point at
 * the same LinearLayoutCompat.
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

public final class LayoutStockWatchingRecommendFundBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as rootView, because bind passes the cast root view
   * into both constructor arguments.
   */
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat leftFundLayout;

  @NonNull
  public final LinearLayoutCompat rightFundLayout;

  @NonNull
  public final TextView leftFundName;

  @NonNull
  public final TextView leftFundReturnValue;

  @NonNull
  public final TextView rightFundName;

  @NonNull
  public final TextView rightFundReturnValue;

  /**
   * Private, so bind is the only way to build one, and bind passes a constructor argument only
   * after its lookup returned a non-null view.
   */
  private LayoutStockWatchingRecommendFundBinding(@NonNull LinearLayoutCompat root,
      @NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat leftFundLayout,
      @NonNull LinearLayoutCompat rightFundLayout, @NonNull TextView leftFundName,
      @NonNull TextView leftFundReturnValue, @NonNull TextView rightFundName,
      @NonNull TextView rightFundReturnValue) {
    this.root = root;
    this.rootView = rootView;
    this.leftFundLayout = leftFundLayout;
    this.rightFundLayout = rightFundLayout;
    this.leftFundName = leftFundName;
    this.leftFundReturnValue = leftFundReturnValue;
    this.rightFundName = rightFundName;
    this.rightFundReturnValue = rightFundReturnValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static LayoutStockWatchingRecommendFundBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no layout params from a container and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStockWatchingRecommendFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left to the explicit addView below, which then uses those params.
    View root = inflater.inflate(R.layout.layout_stock_watching_recommend_fund, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStockWatchingRecommendFundBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Each lookup first stores its resource id in id, so whichever check breaks out leaves id
      // naming the first missing view. For example, if layout_fund_left exists but
      // layout_fund_right does not, id is R.id.layout_fund_right when the throw is reached.
      id = R.id.layout_fund_left;
      LinearLayoutCompat leftFundLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftFundLayout == null) {
        break missingId;
      }

      id = R.id.layout_fund_right;
      LinearLayoutCompat rightFundLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightFundLayout == null) {
        break missingId;
      }

      id = R.id.tv_fund_left_name;
      TextView leftFundName = ViewBindings.findChildViewById(rootView, id);
      if (leftFundName == null) {
        break missingId;
      }

      id = R.id.tv_fund_left_returnvalue;
      TextView leftFundReturnValue = ViewBindings.findChildViewById(rootView, id);
      if (leftFundReturnValue == null) {
        break missingId;
      }

      id = R.id.tv_fund_right_name;
      TextView rightFundName = ViewBindings.findChildViewById(rootView, id);
      if (rightFundName == null) {
        break missingId;
      }

      id = R.id.tv_fund_right_returnvalue;
      TextView rightFundReturnValue = ViewBindings.findChildViewById(rootView, id);
      if (rightFundReturnValue == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound root is not a LinearLayoutCompat, for
      // example when bind is given a view from another layout.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      return new LayoutStockWatchingRecommendFundBinding((LinearLayoutCompat) rootView, root,
          leftFundLayout, rightFundLayout, leftFundName, leftFundReturnValue, rightFundName,
          rightFundReturnValue);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
