/*
 * Wraps an inflated view_account_long layout and holds direct references to eleven of its
 * descendant views, so callers need not search the tree again. The inflate overloads build the
 * layout from resources and hand its root to bind. bind resolves every referenced child and then
 * either builds the binding or throws. The root must be a LinearLayout. Every field is final, so a
 * binding stays tied to the one view tree it was made from.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.TabRecyclerView;

/**
 * View binding for view_account_long: the views of that layout that the code reaches, by id.
 */
public final class ViewAccountLongBinding implements ViewBinding {
  /**
   * Returned by getRoot as the LinearLayout that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so a caller that needs more than the View API must cast it; the same holds
   * for the other View-typed fields here.
   */
  @NonNull
  public final View haveStatusView;

  @NonNull
  public final View noneStatusView;

  /**
   * The two TabRecyclerView fields are resolved separately by id, so the layout must contain both
   * rv_create and rv_create_now.
   */
  @NonNull
  public final TabRecyclerView rvCreate;

  @NonNull
  public final TabRecyclerView rvCreateNow;

  @NonNull
  public final View shadowHowAllocate;

  @NonNull
  public final TextView shadowWhatIsLongAccount;

  @NonNull
  public final View shadowWhyLongInvest;

  @NonNull
  public final TextView toggleEnterAssets;

  @NonNull
  public final View toggleLinkAssets;

  @NonNull
  public final TextView tvEnterAssets;

  @NonNull
  public final TextView viewTip;

  /**
   * Private: only bind creates instances, and it calls this only after every argument has passed
   * its null check.
   */
  private ViewAccountLongBinding(@NonNull LinearLayout rootView,
      @NonNull View haveStatusView,
      @NonNull View noneStatusView,
      @NonNull TabRecyclerView rvCreate,
      @NonNull TabRecyclerView rvCreateNow,
      @NonNull View shadowHowAllocate,
      @NonNull TextView shadowWhatIsLongAccount,
      @NonNull View shadowWhyLongInvest,
      @NonNull TextView toggleEnterAssets,
      @NonNull View toggleLinkAssets,
      @NonNull TextView tvEnterAssets,
      @NonNull TextView viewTip) {
    this.rootView = rootView;
    this.haveStatusView = haveStatusView;
    this.noneStatusView = noneStatusView;
    this.rvCreate = rvCreate;
    this.rvCreateNow = rvCreateNow;
    this.shadowHowAllocate = shadowHowAllocate;
    this.shadowWhatIsLongAccount = shadowWhatIsLongAccount;
    this.shadowWhyLongInvest = shadowWhyLongInvest;
    this.toggleEnterAssets = toggleEnterAssets;
    this.toggleLinkAssets = toggleLinkAssets;
    this.tvEnterAssets = tvEnterAssets;
    this.viewTip = viewTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountLongBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no LayoutParams until the
    // root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is false so that inflate returns the layout's own root rather than the
    // parent; parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.view_account_long, parent, false);
    // Attaching by hand keeps root pointing at the layout root. Passing true with a null parent
    // throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountLongBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup leaves the block with break while id still holds the missing id. Success
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.have_status_view;
      // ViewBindings.findChildViewById searches the views under the root, not the root itself, and
      // returns null when no match exists.
      View haveStatusView = ViewBindings.findChildViewById(rootView, id);
      if (haveStatusView == null) {
        break missingId;
      }

      id = R.id.none_status_view;
      View noneStatusView = ViewBindings.findChildViewById(rootView, id);
      if (noneStatusView == null) {
        break missingId;
      }

      id = R.id.rv_create;
      // The generic result is cast at this assignment, so a view of another class under rv_create
      // throws ClassCastException instead of the missing-view message.
      TabRecyclerView rvCreate = ViewBindings.findChildViewById(rootView, id);
      if (rvCreate == null) {
        break missingId;
      }

      id = R.id.rv_create_now;
      TabRecyclerView rvCreateNow = ViewBindings.findChildViewById(rootView, id);
      if (rvCreateNow == null) {
        break missingId;
      }

      id = R.id.shadow_how_allocate;
      View shadowHowAllocate = ViewBindings.findChildViewById(rootView, id);
      if (shadowHowAllocate == null) {
        break missingId;
      }

      id = R.id.shadow_what_is_long_account;
      TextView shadowWhatIsLongAccount = ViewBindings.findChildViewById(rootView, id);
      if (shadowWhatIsLongAccount == null) {
        break missingId;
      }

      id = R.id.shadow_why_long_invest;
      View shadowWhyLongInvest = ViewBindings.findChildViewById(rootView, id);
      if (shadowWhyLongInvest == null) {
        break missingId;
      }

      id = R.id.toggle_enter_assets;
      TextView toggleEnterAssets = ViewBindings.findChildViewById(rootView, id);
      if (toggleEnterAssets == null) {
        break missingId;
      }

      id = R.id.toggle_link_assets;
      View toggleLinkAssets = ViewBindings.findChildViewById(rootView, id);
      if (toggleLinkAssets == null) {
        break missingId;
      }

      id = R.id.tv_enter_assets;
      TextView tvEnterAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterAssets == null) {
        break missingId;
      }

      id = R.id.view_tip;
      TextView viewTip = ViewBindings.findChildViewById(rootView, id);
      if (viewTip == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root throws ClassCastException, and only
      // after all eleven lookups have succeeded.
      return new ViewAccountLongBinding((LinearLayout) rootView, haveStatusView, noneStatusView, rvCreate, rvCreateNow, shadowHowAllocate, shadowWhatIsLongAccount, shadowWhyLongInvest, toggleEnterAssets, toggleLinkAssets, tvEnterAssets, viewTip);
    }
    // getResourceName gives the package:type/entry form, so a missing rv_create produces a message
    // that ends in id/rv_create.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is named: if both rv_create and view_tip are
    // absent, the message names rv_create.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
