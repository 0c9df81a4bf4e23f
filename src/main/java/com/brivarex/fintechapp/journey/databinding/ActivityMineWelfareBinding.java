/*
 * Holds the views of the welfare screen, whose top element is a LinearLayout that contains a
 * TabLayout and a ViewPager among other children. inflate builds the tree from the layout resource
 * and passes it to bind. bind resolves all eight required children in a fixed order and either
 * returns a complete holder or throws naming the first id it could not find. Every field is final
 * and set once, so the holder reflects the tree as it was at bind time.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brivarex.fintechapp.journey.R;

public final class ActivityMineWelfareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout benefitRecordLayout;

  @NonNull
  public final LinearLayout clAnimLayout;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvScoreExchange;

  @NonNull
  public final TextView tvTitle;

  /**
   * The pager and the tab strip are bound independently; nothing in this class links one to the
   * other.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout welfareTab;

  /**
   * Private, so every instance has passed the lookups in bind.
   */
  private ActivityMineWelfareBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout benefitRecordLayout, @NonNull LinearLayout clAnimLayout,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivBack,
      @NonNull TextView tvScoreExchange, @NonNull TextView tvTitle, @NonNull ViewPager viewPager,
      @NonNull TabLayout welfareTab) {
    this.rootView = rootView;
    this.benefitRecordLayout = benefitRecordLayout;
    this.clAnimLayout = clAnimLayout;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.tvScoreExchange = tvScoreExchange;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
    this.welfareTab = welfareTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching still gives the root layout params suited to
    // that parent, while keeping root pointing at the layout's own LinearLayout.
    View root = inflater.inflate(R.layout.activity_mine_welfare, parent, false);
    if (attachToParent) {
      // A null parent would throw here, so attachToParent=true requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineWelfareBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error path can name whichever one failed.
    int id;
    // Any null result jumps out of this block; falling through to the return means all eight
    // children were found.
    missingId: {
      id = R.id.benefit_record_layout;
      FrameLayout benefitRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (benefitRecordLayout == null) {
        break missingId;
      }

      id = R.id.cl_anim_layout;
      LinearLayout clAnimLayout = ViewBindings.findChildViewById(rootView, id);
      if (clAnimLayout == null) {
        break missingId;
      }

      // Each lookup searches the whole tree under the root, so ivBack is found whether or not it
      // sits inside clTitle.
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_score_exchange;
      TextView tvScoreExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreExchange == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.welfare_tab;
      TabLayout welfareTab = ViewBindings.findChildViewById(rootView, id);
      if (welfareTab == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; otherwise this throws
      // ClassCastException instead of the missing-id error.
      return new ActivityMineWelfareBinding((LinearLayout) rootView, benefitRecordLayout,
          clAnimLayout, clTitle, ivBack, tvScoreExchange, tvTitle, viewPager, welfareTab);
    }
    // Resolves the failing numeric id to its resource name, e.g.
    // com.brivarex.fintechapp.journey:id/view_pager, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
