/*
 * Wraps an inflated message-board layout whose root is a RelativeLayout, holding one typed,
 * non-null field for each view it looks up plus the root itself, so callers reach those views
 * without searching by id. Either inflate overload builds the view tree from
 * R.layout.activity_message_board and passes its root to bind. bind can also be called directly on
 * a tree inflated elsewhere. It resolves every id in a fixed order and hands the views to the
 * private constructor. Once built, the object only holds these final references and never
 * reassigns them.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.MyCheckBox;
import com.brivarex.fintechapp.journey.common.widget.ScoreBar;

public final class ActivityMessageBoardBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the same View into both this field and
   * rootLayout, so the two always refer to one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final MyCheckBox cbAnonymity;

  @NonNull
  public final ConstraintLayout clScoreBar;

  @NonNull
  public final EditText etByAppOpinion;

  /**
   * Not looked up by id: it is the root view itself, cast in bind, so it is the same instance
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout llByAppOpinion;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final LinearLayout llScrollMain;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final ScoreBar scoreBar;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed only as View, so any view type carrying this id satisfies bind, and callers must cast to
   * use widget-specific methods.
   */
  @NonNull
  public final View stepped;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final Toolbar toolbarRoot;

  @NonNull
  public final TextView tvByAppOpinionTitle;

  @NonNull
  public final TextView tvPhotoTips;

  @NonNull
  public final TextView tvScoreBarHint;

  @NonNull
  public final TextView tvScoreBarTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityMessageBoardBinding(@NonNull RelativeLayout rootView, @NonNull TextView backBtn,
      @NonNull MyCheckBox cbAnonymity, @NonNull ConstraintLayout clScoreBar,
      @NonNull EditText etByAppOpinion, @NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout llByAppOpinion, @NonNull LinearLayout llOptions,
      @NonNull LinearLayout llScrollMain, @NonNull RecyclerView rvPhotos,
      @NonNull ScoreBar scoreBar, @NonNull NestedScrollView scrollView, @NonNull View stepped,
      @NonNull Button submitBtn, @NonNull Toolbar toolbarRoot, @NonNull TextView tvByAppOpinionTitle,
      @NonNull TextView tvPhotoTips, @NonNull TextView tvScoreBarHint,
      @NonNull TextView tvScoreBarTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cbAnonymity = cbAnonymity;
    this.clScoreBar = clScoreBar;
    this.etByAppOpinion = etByAppOpinion;
    this.rootLayout = rootLayout;
    this.llByAppOpinion = llByAppOpinion;
    this.llOptions = llOptions;
    this.llScrollMain = llScrollMain;
    this.rvPhotos = rvPhotos;
    this.scoreBar = scoreBar;
    this.scrollView = scrollView;
    this.stepped = stepped;
    this.submitBtn = submitBtn;
    this.toolbarRoot = toolbarRoot;
    this.tvByAppOpinionTitle = tvByAppOpinionTitle;
    this.tvPhotoTips = tvPhotoTips;
    this.tvScoreBarHint = tvScoreBarHint;
    this.tvScoreBarTitle = tvScoreBarTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the instance passed to bind, typed as RelativeLayout because bind casts the root to
    // that type.
    return rootView;
  }

  @NonNull
  public static ActivityMessageBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout attributes have no container
    // to resolve against and the caller must add the returned root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout root rather than
    // parent, which is what bind needs; a non-null parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_message_board, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException; the view is added before bind runs, so a failed lookup leaves it
      // attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBoardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // holding the first required view not found; for example, if back_btn is present but
    // cb_anonymity is absent, id equals R.id.cb_anonymity and the lookups after it are skipped.
    missingId: {
      id = R.id.back_btn;
      // findChildViewById returns null when nothing under rootView has this id; its generic result
      // is cast at assignment, so a view of another type under this id throws ClassCastException
      // instead of breaking out.
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cb_anonymity;
      MyCheckBox cbAnonymity = ViewBindings.findChildViewById(rootView, id);
      if (cbAnonymity == null) {
        break missingId;
      }

      id = R.id.cl_score_bar;
      ConstraintLayout clScoreBar = ViewBindings.findChildViewById(rootView, id);
      if (clScoreBar == null) {
        break missingId;
      }

      id = R.id.et_by_app_opinion;
      EditText etByAppOpinion = ViewBindings.findChildViewById(rootView, id);
      if (etByAppOpinion == null) {
        break missingId;
      }

      // Cast rather than looked up: a root that is not a RelativeLayout throws ClassCastException
      // here, ahead of the remaining id checks.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.ll_by_app_opinion;
      LinearLayout llByAppOpinion = ViewBindings.findChildViewById(rootView, id);
      if (llByAppOpinion == null) {
        break missingId;
      }

      id = R.id.ll_options;
      LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.ll_scroll_main;
      LinearLayout llScrollMain = ViewBindings.findChildViewById(rootView, id);
      if (llScrollMain == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.score_bar;
      ScoreBar scoreBar = ViewBindings.findChildViewById(rootView, id);
      if (scoreBar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stepped;
      View stepped = ViewBindings.findChildViewById(rootView, id);
      if (stepped == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_root;
      Toolbar toolbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRoot == null) {
        break missingId;
      }

      id = R.id.tv_by_app_opinion_title;
      TextView tvByAppOpinionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvByAppOpinionTitle == null) {
        break missingId;
      }

      id = R.id.tv_photo_tips;
      TextView tvPhotoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoTips == null) {
        break missingId;
      }

      id = R.id.tv_score_bar_hint;
      TextView tvScoreBarHint = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreBarHint == null) {
        break missingId;
      }

      id = R.id.tv_score_bar_title;
      TextView tvScoreBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast again for the rootView
      // parameter, yielding the same object already held in rootLayout.
      return new ActivityMessageBoardBinding((RelativeLayout) rootView, backBtn, cbAnonymity,
          clScoreBar, etByAppOpinion, rootLayout, llByAppOpinion, llOptions, llScrollMain, rvPhotos,
          scoreBar, scrollView, stepped, submitBtn, toolbarRoot, tvByAppOpinionTitle, tvPhotoTips,
          tvScoreBarHint, tvScoreBarTitle, tvTitle);
    }
    // Runs only after a break; getResourceName turns the stored numeric id into its full resource
    // name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers that want to handle a layout
    // without a required view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
