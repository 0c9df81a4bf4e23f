/*
 * Holds typed references to the views of the activity_search_fund layout, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or hands an already-inflated view straight to bind.
 * bind looks up fifteen child views by id in a fixed order and builds the instance only when all
 * of them are found. Otherwise it throws, naming the first id it could not find. The root must be
 * a LinearLayout, and every field is final, so the references never change after construction.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.CountFlowLayout;

public final class ActivitySearchFundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CountFlowLayout flHistory;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RelativeLayout rlFundFooter;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RelativeLayout rlSearchHistory;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final EditText tvCompleteAuto;

  @NonNull
  public final TextView tvFundFooter;

  @NonNull
  public final TextView tvSearchHistory;

  @NonNull
  public final View view;

  private ActivitySearchFundBinding(@NonNull LinearLayout root, @NonNull CountFlowLayout flHistory,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imgBack, @NonNull ImageView imgClose,
      @NonNull ImageView ivDelete, @NonNull ImageView ivGif, @NonNull LinearLayout llNoData,
      @NonNull RelativeLayout rlFundFooter, @NonNull RelativeLayout rlHistory,
      @NonNull RelativeLayout rlSearchHistory, @NonNull TextView tvCancel,
      @NonNull EditText tvCompleteAuto, @NonNull TextView tvFundFooter,
      @NonNull TextView tvSearchHistory, @NonNull View view) {
    this.root = root;
    this.flHistory = flHistory;
    this.frameLayout = frameLayout;
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.ivDelete = ivDelete;
    this.ivGif = ivGif;
    this.llNoData = llNoData;
    this.rlFundFooter = rlFundFooter;
    this.rlHistory = rlHistory;
    this.rlSearchHistory = rlSearchHistory;
    this.tvCancel = tvCancel;
    this.tvCompleteAuto = tvCompleteAuto;
    this.tvFundFooter = tvFundFooter;
    this.tvSearchHistory = tvSearchHistory;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySearchFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, and then adds
    // the view itself; passing parent still lets the inflater build layout params for the root.
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFundBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Each step stores its id before searching, so a null result leaves id holding that view's id
    // when the block is left. Because the checks run in this fixed order, only the first missing
    // view is reported: if fl_history is found but frame_layout is not, id is R.id.frame_layout at
    // the throw.
    missingId: {
      id = R.id.fl_history;
      // findChildViewById searches the views below rootView and returns null when none matches.
      // Its result type is inferred from the local variable, so a view of another class fails with
      // a ClassCastException instead of returning null.
      CountFlowLayout flHistory = ViewBindings.findChildViewById(rootView, id);
      if (flHistory == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rl_fund_footer;
      RelativeLayout rlFundFooter = ViewBindings.findChildViewById(rootView, id);
      if (rlFundFooter == null) {
        break missingId;
      }

      id = R.id.rl_history;
      RelativeLayout rlHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.rl_search_history;
      RelativeLayout rlSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchHistory == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_complete_auto;
      EditText tvCompleteAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteAuto == null) {
        break missingId;
      }

      id = R.id.tv_fund_footer;
      TextView tvFundFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFundFooter == null) {
        break missingId;
      }

      id = R.id.tv_search_history;
      TextView tvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHistory == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast makes a rootView that is not a
      // LinearLayout fail with a ClassCastException. The arguments are positional and several
      // share a type, so their order must match the constructor's parameter list exactly.
      return new ActivitySearchFundBinding((LinearLayout) rootView, flHistory, frameLayout,
          imgBack, imgClose, ivDelete, ivGif, llNoData, rlFundFooter, rlHistory, rlSearchHistory,
          tvCancel, tvCompleteAuto, tvFundFooter, tvSearchHistory, view);
    }
    // Turns the numeric id into its resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned in this case; the caller gets the exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
