/*
 * Holds typed references to the views of the view_top_edu layout, so callers can reach them
 * without repeated ID lookups. Both inflate overloads inflate that layout and pass the root to
 * bind. bind can also be called directly on a root that was inflated elsewhere. bind resolves
 * every listed child ID in a fixed order and constructs the object only when all of them are
 * found, so a built instance never holds a null view. The first ID that cannot be found stops the
 * search with a NullPointerException naming that resource, and the root must be a FrameLayout for
 * the final cast to succeed.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.RoundCornerFrameLayout;

/**
 * Every field is final and is set once by the private constructor, which only bind calls, so an
 * instance never changes after it is built.
 */
public final class ViewTopEduBinding implements ViewBinding {
  /**
   * The outermost view of the layout. It is kept private and exposed through getRoot, typed as
   * FrameLayout rather than plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnEduPreSubmit;

  @NonNull
  public final ConstraintLayout clEduComplete;

  @NonNull
  public final ConstraintLayout clEduPre;

  @NonNull
  public final ImageView ivFlagLeft;

  @NonNull
  public final ImageView ivFlagRight;

  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final LinearLayoutCompat llFlagEduCompleteLeft;

  @NonNull
  public final LinearLayoutCompat llFlagEduCompleteRight;

  @NonNull
  public final RoundCornerFrameLayout rflContainer;

  @NonNull
  public final TextView tvDesc;

  /**
   * Despite the tv prefix, this field is a LinearLayoutCompat, the type bind looks it up as, so
   * TextView methods are not available on it.
   */
  @NonNull
  public final LinearLayoutCompat tvEduComplete;

  @NonNull
  public final TextView tvEduCompleteTitle;

  @NonNull
  public final TextView tvEduExplain;

  /**
   * bind fills this field from a resource ID whose entry name differs from the field name, so
   * searching the layout for the field name will not find its view.
   */
  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvLeftHint;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Typed as the framework LinearLayout, not LinearLayoutCompat like the other linear containers
   * here, which is why the type is written in full.
   */
  @NonNull
  public final android.widget.LinearLayout eduCompleteLayout;

  @NonNull
  public final android.widget.LinearLayout eduPreLayout;

  /**
   * Private, so instances come only from bind, which has already proved that every argument was
   * found; the constructor only stores references and checks nothing itself.
   */
  private ViewTopEduBinding(@NonNull FrameLayout rootView, @NonNull Button btnEduPreSubmit,
      @NonNull ConstraintLayout clEduComplete, @NonNull ConstraintLayout clEduPre,
      @NonNull ImageView ivFlagLeft, @NonNull ImageView ivFlagRight, @NonNull ImageView ivTopImg,
      @NonNull LinearLayoutCompat llFlagEduCompleteLeft,
      @NonNull LinearLayoutCompat llFlagEduCompleteRight,
      @NonNull RoundCornerFrameLayout rflContainer, @NonNull TextView tvDesc,
      @NonNull LinearLayoutCompat tvEduComplete, @NonNull TextView tvEduCompleteTitle,
      @NonNull TextView tvEduExplain, @NonNull TextView tvBrand, @NonNull TextView tvLeftHint,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvTotalPrice,
      @NonNull android.widget.LinearLayout eduCompleteLayout,
      @NonNull android.widget.LinearLayout eduPreLayout) {
    this.rootView = rootView;
    this.btnEduPreSubmit = btnEduPreSubmit;
    this.clEduComplete = clEduComplete;
    this.clEduPre = clEduPre;
    this.ivFlagLeft = ivFlagLeft;
    this.ivFlagRight = ivFlagRight;
    this.ivTopImg = ivTopImg;
    this.llFlagEduCompleteLeft = llFlagEduCompleteLeft;
    this.llFlagEduCompleteRight = llFlagEduCompleteRight;
    this.rflContainer = rflContainer;
    this.tvDesc = tvDesc;
    this.tvEduComplete = tvEduComplete;
    this.tvEduCompleteTitle = tvEduCompleteTitle;
    this.tvEduExplain = tvEduExplain;
    this.tvBrand = tvBrand;
    this.tvLeftHint = tvLeftHint;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.eduCompleteLayout = eduCompleteLayout;
    this.eduPreLayout = eduPreLayout;
  }

  /**
   * Returns the root that bind received, which is the view to display or add to a parent when
   * inflate was called without attaching.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no layout parameters for the root and attaches nothing,
   * so the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ViewTopEduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopEduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters for
    // the root that suit parent, so the root's layout_ attributes are kept without adding it yet.
    View root = inflater.inflate(R.layout.view_top_edu, parent, false);
    // Attaching happens here instead; when attachToParent is true, parent must not be null, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any root that contains every required ID and is a FrameLayout, whether or not it came
   * from the inflate methods above.
   */
  @NonNull
  public static ViewTopEduBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the ID that was not found.
    int id;
    // This labeled block is the single exit for failures: every failed lookup breaks out to the
    // throw below, and only full success reaches the return inside it.
    missingId: {
      // id is assigned before each lookup, and the lookups run in this order, so only the first
      // missing view is reported. For example, if iv_flag_left were absent, the three earlier
      // lookups succeed, the break leaves id as R.id.iv_flag_left, and the later IDs are never
      // checked.
      id = R.id.btn_edu_pre_submit;
      Button btnEduPreSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnEduPreSubmit == null) {
        break missingId;
      }

      id = R.id.cl_edu_complete;
      ConstraintLayout clEduComplete = ViewBindings.findChildViewById(rootView, id);
      if (clEduComplete == null) {
        break missingId;
      }

      id = R.id.cl_edu_pre;
      ConstraintLayout clEduPre = ViewBindings.findChildViewById(rootView, id);
      if (clEduPre == null) {
        break missingId;
      }

      id = R.id.iv_flag_left;
      ImageView ivFlagLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagLeft == null) {
        break missingId;
      }

      id = R.id.iv_flag_right;
      ImageView ivFlagRight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagRight == null) {
        break missingId;
      }

      id = R.id.iv_top_img;
      ImageView ivTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImg == null) {
        break missingId;
      }

      id = R.id.ll_flag_edu_complete_left;
      LinearLayoutCompat llFlagEduCompleteLeft = ViewBindings.findChildViewById(rootView, id);
      if (llFlagEduCompleteLeft == null) {
        break missingId;
      }

      id = R.id.ll_flag_edu_complete_right;
      LinearLayoutCompat llFlagEduCompleteRight = ViewBindings.findChildViewById(rootView, id);
      if (llFlagEduCompleteRight == null) {
        break missingId;
      }

      id = R.id.rfl_container;
      RoundCornerFrameLayout rflContainer = ViewBindings.findChildViewById(rootView, id);
      if (rflContainer == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_edu_complete;
      LinearLayoutCompat tvEduComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvEduComplete == null) {
        break missingId;
      }

      id = R.id.tv_edu_complete_title;
      TextView tvEduCompleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEduCompleteTitle == null) {
        break missingId;
      }

      id = R.id.tv_edu_explain;
      TextView tvEduExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvEduExplain == null) {
        break missingId;
      }

      id = R.id.tv_hsbc;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_left_hint;
      TextView tvLeftHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftHint == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.edu_complete_layout;
      android.widget.LinearLayout eduCompleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (eduCompleteLayout == null) {
        break missingId;
      }

      id = R.id.edu_pre_layout;
      android.widget.LinearLayout eduPreLayout = ViewBindings.findChildViewById(rootView, id);
      if (eduPreLayout == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all lookups succeed, so a root of another type
      // that holds every ID fails here with ClassCastException rather than with the missing-view
      // exception.
      return new ViewTopEduBinding((FrameLayout) rootView, btnEduPreSubmit, clEduComplete,
          clEduPre, ivFlagLeft, ivFlagRight, ivTopImg, llFlagEduCompleteLeft,
          llFlagEduCompleteRight, rflContainer, tvDesc, tvEduComplete, tvEduCompleteTitle,
          tvEduExplain, tvBrand, tvLeftHint, tvSubTitle, tvTitle, tvTotalPrice, eduCompleteLayout, eduPreLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message ends
    // in something like id/iv_flag_left rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means a caller never receives a partly bound object whose
    // @NonNull fields hold null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
