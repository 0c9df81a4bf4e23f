/*
 * Gives typed access to the eight named views of the activity_vip_limited_benefit_intro layout
 * under a ConstraintLayout root. These include a RecyclerView, a ConstraintLayout Group and a
 * ViewStub. inflate creates the tree and passes it to bind. bind resolves each id in order and
 * either returns the finished holder or throws with the name of the first missing id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivityVipLimitedBenefitIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A real container typed as ConstraintLayout, unlike groupExchangeState, which is a Group
   * helper.
   */
  @NonNull
  public final ConstraintLayout detailGroup;

  /**
   * Being a Group, its visibility applies to the views it references, not to any nested children.
   */
  @NonNull
  public final Group groupExchangeState;

  /**
   * Holds the ViewStub itself. Once the stub is inflated, it is replaced in the hierarchy, so this
   * field keeps pointing at the stub and not at the inflated content.
   */
  @NonNull
  public final ViewStub includeResultView;

  @NonNull
  public final RecyclerView introRv;

  @NonNull
  public final TextView moreExchangeDetailBtn;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final Toolbar toolbarRoot;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive by position; the three TextViews in particular could be swapped in bind without a
   * compile error.
   */
  private ActivityVipLimitedBenefitIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout detailGroup, @NonNull Group groupExchangeState,
      @NonNull ViewStub includeResultView, @NonNull RecyclerView introRv,
      @NonNull TextView moreExchangeDetailBtn, @NonNull TextView submitBtn,
      @NonNull Toolbar toolbarRoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.detailGroup = detailGroup;
    this.groupExchangeState = groupExchangeState;
    this.includeResultView = includeResultView;
    this.introRv = introRv;
    this.moreExchangeDetailBtn = moreExchangeDetailBtn;
    this.submitBtn = submitBtn;
    this.toolbarRoot = toolbarRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityVipLimitedBenefitIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipLimitedBenefitIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the inflated root for bind. Attaching, when
    // requested, is done afterwards by addView.
    View root = inflater.inflate(R.layout.activity_vip_limited_benefit_intro, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipLimitedBenefitIntroBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the throw can name the missing view.
    int id;
    // Any failed lookup breaks to the throw after this labeled block; only a complete run returns.
    missingId: {
      id = R.id.detail_group;
      ConstraintLayout detailGroup = ViewBindings.findChildViewById(rootView, id);
      if (detailGroup == null) {
        break missingId;
      }

      id = R.id.group_exchange_state;
      Group groupExchangeState = ViewBindings.findChildViewById(rootView, id);
      if (groupExchangeState == null) {
        break missingId;
      }

      id = R.id.include_result_view;
      // Finding the stub does not inflate it; the stub stays in the tree until something calls
      // inflate on it.
      ViewStub includeResultView = ViewBindings.findChildViewById(rootView, id);
      if (includeResultView == null) {
        break missingId;
      }

      id = R.id.intro_rv;
      RecyclerView introRv = ViewBindings.findChildViewById(rootView, id);
      if (introRv == null) {
        break missingId;
      }

      id = R.id.more_exchange_detail_btn;
      TextView moreExchangeDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreExchangeDetailBtn == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_root;
      Toolbar toolbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRoot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or ClassCastException follows even
      // when every id resolved.
      return new ActivityVipLimitedBenefitIntroBinding((ConstraintLayout) rootView, detailGroup,
          groupExchangeState, includeResultView, introRv, moreExchangeDetailBtn, submitBtn,
          toolbarRoot, tvTitle);
    }
    // For example, if submit_btn is absent but the earlier ids resolve, id holds the submit_btn
    // id, and its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
