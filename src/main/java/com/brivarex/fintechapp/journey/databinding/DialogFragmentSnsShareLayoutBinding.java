/*
 * Wraps an inflated share-dialog layout whose root is a ConstraintLayout, and keeps direct
 * references to its children so callers need not look up ids again. The binding has twenty-eight
 * public fields: twenty-six are views, and two are nested SnsShareLayoutTimeAndModuleNameBinding
 * objects for included sub-layouts. Both inflate overloads end in bind. bind resolves every
 * required id under the root, wraps the two included containers, and only then calls the private
 * constructor. If an id is absent, bind stops at that lookup and throws a NullPointerException
 * naming the resource, so every view field in a returned binding was found non-null.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * All fields are final and are set once by the private constructor, so the only way to get an
 * instance is through bind or the inflate overloads that call it.
 */
public final class DialogFragmentSnsShareLayoutBinding implements ViewBinding {
  /**
   * This is the inflated layout root, exposed through getRoot. bind casts the given view to
   * ConstraintLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomLogoAndShareCode;

  @NonNull
  public final ConstraintLayout clShareIdeaDiscussInfo;

  @NonNull
  public final ConstraintLayout clShareLayout;

  /**
   * This field is a nested binding rather than a view. bind finds the included layout's root by id
   * and wraps it, so the included layout's children are reached through this object.
   */
  @NonNull
  public final SnsShareLayoutTimeAndModuleNameBinding discussTimeContainer;

  @NonNull
  public final FrameLayout flShareInfoContainer;

  /**
   * The field is typed as ConstraintLayout, and the unchecked cast in bind must match the actual
   * class in the layout. A mismatch throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ConstraintLayout flShareView;

  @NonNull
  public final FrameLayout includeViewLine;

  @NonNull
  public final FrameLayout includeViewLineWithLogo;

  @NonNull
  public final ImageView ivPkInfoScreenShot;

  @NonNull
  public final ImageView ivShareTitle;

  /**
   * This is the second binding of the same nested type as discussTimeContainer, built from a
   * different container id.
   */
  @NonNull
  public final SnsShareLayoutTimeAndModuleNameBinding llShareTimeAndModuleName;

  @NonNull
  public final LinearLayout llShareType;

  @NonNull
  public final NestedScrollView scrollShare;

  @NonNull
  public final Space spaceAnchor;

  @NonNull
  public final TextView tvCloseDialog;

  @NonNull
  public final TextView tvDiscussTitle;

  @NonNull
  public final TextView tvFollowAndIdeaCount;

  @NonNull
  public final TextView tvShareFriend;

  @NonNull
  public final TextView tvShareLongGraph;

  @NonNull
  public final TextView tvSharePyq;

  @NonNull
  public final View viewBannerBottomCover;

  @NonNull
  public final View viewGradient;

  @NonNull
  public final ConstraintLayout clShareBottom;

  @NonNull
  public final FrameLayout flShareContent;

  /**
   * The field is kept as a plain View, so only View methods are available on it without a further
   * cast.
   */
  @NonNull
  public final View layoutColumnHeader;

  @NonNull
  public final View layoutSharePreview;

  @NonNull
  public final TextView tvColumnDesc;

  @NonNull
  public final TextView tvColumnTitle;

  /**
   * The constructor is private so instances come only from bind, which has already checked every
   * argument. Many parameters share a type, such as the many TextViews, so reordering the
   * arguments in bind would compile but silently swap fields.
   */
  private DialogFragmentSnsShareLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomLogoAndShareCode,
      @NonNull ConstraintLayout clShareIdeaDiscussInfo, @NonNull ConstraintLayout clShareLayout,
      @NonNull SnsShareLayoutTimeAndModuleNameBinding discussTimeContainer,
      @NonNull FrameLayout flShareInfoContainer, @NonNull ConstraintLayout flShareView,
      @NonNull FrameLayout includeViewLine, @NonNull FrameLayout includeViewLineWithLogo,
      @NonNull ImageView ivPkInfoScreenShot, @NonNull ImageView ivShareTitle,
      @NonNull SnsShareLayoutTimeAndModuleNameBinding llShareTimeAndModuleName,
      @NonNull LinearLayout llShareType, @NonNull NestedScrollView scrollShare,
      @NonNull Space spaceAnchor, @NonNull TextView tvCloseDialog, @NonNull TextView tvDiscussTitle,
      @NonNull TextView tvFollowAndIdeaCount, @NonNull TextView tvShareFriend,
      @NonNull TextView tvShareLongGraph, @NonNull TextView tvSharePyq,
      @NonNull View viewBannerBottomCover, @NonNull View viewGradient,
      @NonNull ConstraintLayout clShareBottom,
      @NonNull FrameLayout flShareContent,
      @NonNull View layoutColumnHeader,
      @NonNull View layoutSharePreview,
      @NonNull TextView tvColumnDesc,
      @NonNull TextView tvColumnTitle) {
    this.rootView = rootView;
    this.clBottomLogoAndShareCode = clBottomLogoAndShareCode;
    this.clShareIdeaDiscussInfo = clShareIdeaDiscussInfo;
    this.clShareLayout = clShareLayout;
    this.discussTimeContainer = discussTimeContainer;
    this.flShareInfoContainer = flShareInfoContainer;
    this.flShareView = flShareView;
    this.includeViewLine = includeViewLine;
    this.includeViewLineWithLogo = includeViewLineWithLogo;
    this.ivPkInfoScreenShot = ivPkInfoScreenShot;
    this.ivShareTitle = ivShareTitle;
    this.llShareTimeAndModuleName = llShareTimeAndModuleName;
    this.llShareType = llShareType;
    this.scrollShare = scrollShare;
    this.spaceAnchor = spaceAnchor;
    this.tvCloseDialog = tvCloseDialog;
    this.tvDiscussTitle = tvDiscussTitle;
    this.tvFollowAndIdeaCount = tvFollowAndIdeaCount;
    this.tvShareFriend = tvShareFriend;
    this.tvShareLongGraph = tvShareLongGraph;
    this.tvSharePyq = tvSharePyq;
    this.viewBannerBottomCover = viewBannerBottomCover;
    this.viewGradient = viewGradient;
    this.clShareBottom = clShareBottom;
    this.flShareContent = flShareContent;
    this.layoutColumnHeader = layoutColumnHeader;
    this.layoutSharePreview = layoutSharePreview;
    this.tvColumnDesc = tvColumnDesc;
    this.tvColumnTitle = tvColumnTitle;
  }

  /**
   * getRoot returns the root narrowed to ConstraintLayout, which the ViewBinding interface allows
   * as a covariant return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with no parent, so the LayoutInflater ignores the layout attributes of
   * the XML root until the view is added to a container.
   */
  @NonNull
  public static DialogFragmentSnsShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so it can build matching LayoutParams, and attachToRoot
   * is always false. With true, the inflater would return the parent, and bind would search the
   * wrong view. A true attachToParent requires a non-null parent, because addView is then called
   * on it.
   */
  @NonNull
  public static DialogFragmentSnsShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_sns_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind also works on a view inflated elsewhere. The view must be a ConstraintLayout that
   * contains every id listed below somewhere among its descendants.
   */
  @NonNull
  public static DialogFragmentSnsShareLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // id is assigned before each lookup, so when a break fires it still holds the id that just
    // failed, for the message after the block. The only normal exit from the block is the return.
    missingId: {
      id = R.id.cl_bottom_logo_and_share_code;
      ConstraintLayout clBottomLogoAndShareCode = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLogoAndShareCode == null) {
        break missingId;
      }

      id = R.id.cl_share_idea_discuss_info;
      ConstraintLayout clShareIdeaDiscussInfo = ViewBindings.findChildViewById(rootView, id);
      if (clShareIdeaDiscussInfo == null) {
        break missingId;
      }

      id = R.id.cl_share_layout;
      ConstraintLayout clShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (clShareLayout == null) {
        break missingId;
      }

      // The included layout's container is fetched as a plain View because only its id is needed
      // here; it is wrapped in its own binding right after.
      id = R.id.discuss_time_container;
      View discussTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (discussTimeContainer == null) {
        break missingId;
      }
      // The nested bind runs before any later id is checked, so if it throws, that exception
      // surfaces ahead of a missing id further down.
      SnsShareLayoutTimeAndModuleNameBinding binding_discussTimeContainer = SnsShareLayoutTimeAndModuleNameBinding.bind(discussTimeContainer);

      id = R.id.fl_share_info_container;
      FrameLayout flShareInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flShareInfoContainer == null) {
        break missingId;
      }

      id = R.id.fl_share_view;
      ConstraintLayout flShareView = ViewBindings.findChildViewById(rootView, id);
      if (flShareView == null) {
        break missingId;
      }

      id = R.id.include_view_line;
      FrameLayout includeViewLine = ViewBindings.findChildViewById(rootView, id);
      if (includeViewLine == null) {
        break missingId;
      }

      id = R.id.include_view_line_with_logo;
      FrameLayout includeViewLineWithLogo = ViewBindings.findChildViewById(rootView, id);
      if (includeViewLineWithLogo == null) {
        break missingId;
      }

      id = R.id.iv_pk_info_screen_shot;
      ImageView ivPkInfoScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (ivPkInfoScreenShot == null) {
        break missingId;
      }

      id = R.id.iv_share_title;
      ImageView ivShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivShareTitle == null) {
        break missingId;
      }

      id = R.id.ll_share_time_and_module_name;
      View llShareTimeAndModuleName = ViewBindings.findChildViewById(rootView, id);
      if (llShareTimeAndModuleName == null) {
        break missingId;
      }
      // This wraps the second include the same way, again before the remaining lookups continue.
      SnsShareLayoutTimeAndModuleNameBinding binding_llShareTimeAndModuleName = SnsShareLayoutTimeAndModuleNameBinding.bind(llShareTimeAndModuleName);

      id = R.id.ll_share_type;
      LinearLayout llShareType = ViewBindings.findChildViewById(rootView, id);
      if (llShareType == null) {
        break missingId;
      }

      id = R.id.scroll_share;
      NestedScrollView scrollShare = ViewBindings.findChildViewById(rootView, id);
      if (scrollShare == null) {
        break missingId;
      }

      id = R.id.spaceAnchor;
      Space spaceAnchor = ViewBindings.findChildViewById(rootView, id);
      if (spaceAnchor == null) {
        break missingId;
      }

      id = R.id.tv_close_dialog;
      TextView tvCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseDialog == null) {
        break missingId;
      }

      id = R.id.tv_discuss_title;
      TextView tvDiscussTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscussTitle == null) {
        break missingId;
      }

      id = R.id.tv_follow_and_idea_count;
      TextView tvFollowAndIdeaCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowAndIdeaCount == null) {
        break missingId;
      }

      id = R.id.tv_share_friend;
      TextView tvShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvShareFriend == null) {
        break missingId;
      }

      id = R.id.tv_share_long_graph;
      TextView tvShareLongGraph = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLongGraph == null) {
        break missingId;
      }

      id = R.id.tv_share_pyq;
      TextView tvSharePyq = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePyq == null) {
        break missingId;
      }

      id = R.id.viewBannerBottomCover;
      View viewBannerBottomCover = ViewBindings.findChildViewById(rootView, id);
      if (viewBannerBottomCover == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      id = R.id.cl_share_bottom;
      ConstraintLayout clShareBottom = ViewBindings.findChildViewById(rootView, id);
      if (clShareBottom == null) {
        break missingId;
      }

      id = R.id.fl_share_content;
      FrameLayout flShareContent = ViewBindings.findChildViewById(rootView, id);
      if (flShareContent == null) {
        break missingId;
      }

      id = R.id.layout_column_header;
      View layoutColumnHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutColumnHeader == null) {
        break missingId;
      }

      id = R.id.layout_share_preview;
      View layoutSharePreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutSharePreview == null) {
        break missingId;
      }

      id = R.id.tv_column_desc;
      TextView tvColumnDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnDesc == null) {
        break missingId;
      }

      id = R.id.tv_column_title;
      TextView tvColumnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnTitle == null) {
        break missingId;
      }

      // This point is reached only when every lookup succeeded. The root cast runs last, so a root
      // of the wrong type fails with ClassCastException rather than with the missing-id error.
      return new DialogFragmentSnsShareLayoutBinding((ConstraintLayout) rootView,
          clBottomLogoAndShareCode, clShareIdeaDiscussInfo, clShareLayout,
          binding_discussTimeContainer, flShareInfoContainer, flShareView, includeViewLine,
          includeViewLineWithLogo, ivPkInfoScreenShot, ivShareTitle, binding_llShareTimeAndModuleName,
          llShareType, scrollShare, spaceAnchor, tvCloseDialog, tvDiscussTitle, tvFollowAndIdeaCount,
          tvShareFriend, tvShareLongGraph, tvSharePyq, viewBannerBottomCover, viewGradient, clShareBottom, flShareContent, layoutColumnHeader, layoutSharePreview, tvColumnDesc, tvColumnTitle);
    }
    // For example, if tv_share_pyq is absent, id still equals R.id.tv_share_pyq here.
    // getResourceName turns it into its package:type/entry form, and the exception message ends
    // with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, which keeps its @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
