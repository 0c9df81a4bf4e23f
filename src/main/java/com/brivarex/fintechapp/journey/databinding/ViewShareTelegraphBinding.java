/*
 * Binds the view_share_telegraph layout to typed fields. inflate builds the view tree and hands
 * its root to bind. bind looks up each of 23 required descendants by ID and passes them, with the
 * root, to the private constructor. The root must be a LinearLayoutCompat and every ID must
 * resolve; the first ID that does not resolve stops the lookup and raises a NullPointerException
 * naming it. All fields are final, so a binding always points at the views of the one tree it was
 * built from.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * Holds one reference per required view of a single inflated tree; instances come only from
 * inflate or bind, because the constructor is private.
 */
public final class ViewShareTelegraphBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayoutCompat rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so those
   * views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group bottomSloganGroup;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final ImageView ivBottomSlogan;

  @NonNull
  public final ImageView ivBrandLogo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoClp;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayoutCompat llTitle;

  /**
   * A Space widget, which takes up room in the layout but draws nothing.
   */
  @NonNull
  public final Space spliter;

  @NonNull
  public final TextView tvCls;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDownloadApp;

  @NonNull
  public final TextView tvDownloadAppHint;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final View viewSplitBottom;

  @NonNull
  public final View viewVerticalSplit;

  @NonNull
  public final View vwContentTop;

  /**
   * Typed as the framework LinearLayout, unlike llTitle and the root, which are
   * LinearLayoutCompat; the lookup in bind assigns to this exact type.
   */
  @NonNull
  public final android.widget.LinearLayout contentLayout;

  /**
   * Reached only from bind, after every lookup has returned non-null, so no field is ever null in
   * a constructed binding.
   */
  private ViewShareTelegraphBinding(@NonNull LinearLayoutCompat rootView, @NonNull Group bottomSloganGroup,
      @NonNull ConstraintLayout clContent, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView ivBgTop, @NonNull ImageView ivBottomSlogan, @NonNull ImageView ivBrandLogo,
      @NonNull ImageView ivLogo, @NonNull ImageView ivLogoClp, @NonNull ImageView ivQrCode,
      @NonNull LinearLayoutCompat llTitle, @NonNull Space spliter, @NonNull TextView tvCls,
      @NonNull TextView tvContent, @NonNull TextView tvDownloadApp,
      @NonNull TextView tvDownloadAppHint, @NonNull TextView tvShareTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvWarning, @NonNull View viewSplitBottom, @NonNull View viewVerticalSplit,
      @NonNull View vwContentTop,
      @NonNull android.widget.LinearLayout contentLayout) {
    this.rootView = rootView;
    this.bottomSloganGroup = bottomSloganGroup;
    this.clContent = clContent;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivBgTop = ivBgTop;
    this.ivBottomSlogan = ivBottomSlogan;
    this.ivBrandLogo = ivBrandLogo;
    this.ivLogo = ivLogo;
    this.ivLogoClp = ivLogoClp;
    this.ivQrCode = ivQrCode;
    this.llTitle = llTitle;
    this.spliter = spliter;
    this.tvCls = tvCls;
    this.tvContent = tvContent;
    this.tvDownloadApp = tvDownloadApp;
    this.tvDownloadAppHint = tvDownloadAppHint;
    this.tvShareTitle = tvShareTitle;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
    this.viewSplitBottom = viewSplitBottom;
    this.viewVerticalSplit = viewVerticalSplit;
    this.vwContentTop = vwContentTop;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareTelegraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to apply to, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates view_share_telegraph, adds it to parent if asked, and binds it; in both cases getRoot
   * returns the inflated layout root, not parent.
   */
  @NonNull
  public static ViewShareTelegraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true the inflater would return parent instead
    // of the layout root. parent is used here only for layout parameters, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.view_share_telegraph, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareTelegraphBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the ID before its lookup, so a break leaves id holding the ID of the
    // missing view for the message below. Lookups run in this fixed order, and only the first
    // missing view is reported even when several are absent.
    missingId: {
      id = R.id.bottomSloganGroup;
      // findChildViewById searches below rootView, and the result is cast to the declared type
      // here. A view of another type under this ID therefore throws ClassCastException at this
      // line instead of producing null.
      Group bottomSloganGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomSloganGroup == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_bg_top;
      ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.ivBottomSlogan;
      ImageView ivBottomSlogan = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomSlogan == null) {
        break missingId;
      }

      // The field ivBrandLogo is filled from an ID whose resource name differs from the field
      // name, so search the layout by this ID, not by the field name, when changing it.
      id = R.id.ivHsbcLogo;
      ImageView ivBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo_clp;
      ImageView ivLogoClp = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoClp == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayoutCompat llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.spliter;
      Space spliter = ViewBindings.findChildViewById(rootView, id);
      if (spliter == null) {
        break missingId;
      }

      id = R.id.tvCls;
      TextView tvCls = ViewBindings.findChildViewById(rootView, id);
      if (tvCls == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_download_app;
      TextView tvDownloadApp = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadApp == null) {
        break missingId;
      }

      id = R.id.tv_download_app_hint;
      TextView tvDownloadAppHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadAppHint == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.viewSplitBottom;
      View viewSplitBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitBottom == null) {
        break missingId;
      }

      id = R.id.viewVerticalSplit;
      View viewVerticalSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalSplit == null) {
        break missingId;
      }

      id = R.id.vw_content_top;
      View vwContentTop = ViewBindings.findChildViewById(rootView, id);
      if (vwContentTop == null) {
        break missingId;
      }

      id = R.id.content_layout;
      android.widget.LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Runs only after all 23 lookups succeed. The cast makes any root that is not a
      // LinearLayoutCompat fail with ClassCastException.
      return new ViewShareTelegraphBinding((LinearLayoutCompat) rootView, bottomSloganGroup,
          clContent, iv1, iv2, ivBgTop, ivBottomSlogan, ivBrandLogo, ivLogo, ivLogoClp, ivQrCode,
          llTitle, spliter, tvCls, tvContent, tvDownloadApp, tvDownloadAppHint, tvShareTitle,
          tvTitle, tvWarning, viewSplitBottom, viewVerticalSplit, vwContentTop, contentLayout);
    }
    // getResourceName turns the numeric ID into its package:type/name form. For example, a missing
    // tv_warning gives a message ending in id/tv_warning.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so code that wants to recover from a missing view has to
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
