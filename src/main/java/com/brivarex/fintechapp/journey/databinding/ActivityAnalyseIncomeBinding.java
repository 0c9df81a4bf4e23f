/*
 * Holds direct references to five children of the activity_analyse_income layout and its
 * RelativeLayout root, using view binding with no rebind cycle. inflate builds the tree and passes
 * it to bind, which looks the children up by id in a fixed order and constructs the binding only
 * when all five are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivityAnalyseIncomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvCompleteAuto;

  private ActivityAnalyseIncomeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivBack, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView rvTab, @NonNull TextView tvCompleteAuto) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.rvTab = rvTab;
    this.tvCompleteAuto = tvCompleteAuto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnalyseIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the view afterwards, so a non-null parent still
   * supplies layout params; when attachToParent is true, parent must be non-null or addView fails.
   */
  @NonNull
  public static ActivityAnalyseIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_analyse_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnalyseIncomeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks past the return with id still set to the failing id; for example,
    // if frame_layout is found but iv_back is not, id holds R.id.iv_back and the message ends with
    // its resource name.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.tv_complete_auto;
      TextView tvCompleteAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteAuto == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast expects the layout's root
      // to be a RelativeLayout.
      return new ActivityAnalyseIncomeBinding((RelativeLayout) rootView, frameLayout, ivBack,
          llTitle, rvTab, tvCompleteAuto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
