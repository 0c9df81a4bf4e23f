/*
 * Binds R.layout.activity_search_all through view binding. The root is a RelativeLayout, and
 * nineteen child views are resolved by id. inflate builds the layout and always passes its root to
 * bind. bind fills the fields one lookup at a time and constructs the binding only when all
 * nineteen are present. If any lookup fails, control leaves the labeled block and the id being
 * sought is reported by name in a NullPointerException. No field is ever null once an instance
 * exists.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.CountFlowLayout;
import com.brivarex.fintechapp.journey.common.widget.RoundImageView;

/**
 * Final class with a private constructor, so bind is the only way to obtain an instance.
 */
public final class ActivitySearchAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBigBannerRoot;

  /**
   * Declared as the app's CountFlowLayout, so the view with R.id.fl_history must be that class or
   * a subclass.
   */
  @NonNull
  public final CountFlowLayout flHistory;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  /**
   * Both banner fields use RoundImageView rather than a plain ImageView, so their views must be of
   * that widget type.
   */
  @NonNull
  public final RoundImageView ivBigBanner;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDelete;

  /**
   * ImageFilterView comes from the ConstraintLayout utilities library; ivEndBg and ivEndPic both
   * require it.
   */
  @NonNull
  public final ImageFilterView ivEndBg;

  @NonNull
  public final ImageFilterView ivEndPic;

  @NonNull
  public final ImageView ivGone;

  @NonNull
  public final RoundImageView ivSmallBanner;

  @NonNull
  public final RecyclerView keyWordRecyclerView;

  @NonNull
  public final RelativeLayout rlEndAnim;

  @NonNull
  public final RelativeLayout rlHistory;

  /**
   * Declared as LinearLayoutCompat, so the view with R.id.rl_search must be that class or a
   * subclass, whatever its name suggests.
   */
  @NonNull
  public final LinearLayoutCompat rlSearch;

  /**
   * Declared as EditText, so the view with R.id.tv_complete_auto must be editable text input.
   */
  @NonNull
  public final EditText tvCompleteAuto;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchHistory;

  /**
   * Takes the nineteen views in the same order as the field declarations; bind calls it only after
   * every argument is known to be non-null.
   */
  private ActivitySearchAllBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flBigBannerRoot, @NonNull CountFlowLayout flHistory,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivArrow, @NonNull ImageView ivBack,
      @NonNull RoundImageView ivBigBanner, @NonNull ImageView ivClose, @NonNull ImageView ivDelete,
      @NonNull ImageFilterView ivEndBg, @NonNull ImageFilterView ivEndPic, @NonNull ImageView ivGone,
      @NonNull RoundImageView ivSmallBanner, @NonNull RecyclerView keyWordRecyclerView,
      @NonNull RelativeLayout rlEndAnim, @NonNull RelativeLayout rlHistory,
      @NonNull LinearLayoutCompat rlSearch, @NonNull EditText tvCompleteAuto,
      @NonNull TextView tvSearch, @NonNull TextView tvSearchHistory) {
    this.rootView = rootView;
    this.flBigBannerRoot = flBigBannerRoot;
    this.flHistory = flHistory;
    this.frameLayout = frameLayout;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivBigBanner = ivBigBanner;
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.ivEndBg = ivEndBg;
    this.ivEndPic = ivEndPic;
    this.ivGone = ivGone;
    this.ivSmallBanner = ivSmallBanner;
    this.keyWordRecyclerView = keyWordRecyclerView;
    this.rlEndAnim = rlEndAnim;
    this.rlHistory = rlHistory;
    this.rlSearch = rlSearch;
    this.tvCompleteAuto = tvCompleteAuto;
    this.tvSearch = tvSearch;
    this.tvSearchHistory = tvSearchHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the caller must add the
    // returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because the inflater would otherwise return parent
    // instead of the layout root and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_search_all, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the same result as letting the inflater attach, but parent
      // must be non-null when attachToParent is true, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchAllBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the id of the view that was
    // missing.
    int id;
    // The labeled block turns each failed lookup into a single exit path that reports one id: the
    // first missing view in this order.
    missingId: {
      id = R.id.fl_big_banner_root;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null if nothing matches; the assignment adds a cast to the declared type, which throws
      // ClassCastException on a mismatch.
      FrameLayout flBigBannerRoot = ViewBindings.findChildViewById(rootView, id);
      if (flBigBannerRoot == null) {
        break missingId;
      }

      id = R.id.fl_history;
      CountFlowLayout flHistory = ViewBindings.findChildViewById(rootView, id);
      if (flHistory == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_big_banner;
      RoundImageView ivBigBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBigBanner == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_end_bg;
      ImageFilterView ivEndBg = ViewBindings.findChildViewById(rootView, id);
      if (ivEndBg == null) {
        break missingId;
      }

      id = R.id.iv_end_pic;
      ImageFilterView ivEndPic = ViewBindings.findChildViewById(rootView, id);
      if (ivEndPic == null) {
        break missingId;
      }

      id = R.id.iv_gone;
      ImageView ivGone = ViewBindings.findChildViewById(rootView, id);
      if (ivGone == null) {
        break missingId;
      }

      id = R.id.iv_small_banner;
      RoundImageView ivSmallBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallBanner == null) {
        break missingId;
      }

      id = R.id.key_word_recycler_view;
      RecyclerView keyWordRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (keyWordRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_end_anim;
      RelativeLayout rlEndAnim = ViewBindings.findChildViewById(rootView, id);
      if (rlEndAnim == null) {
        break missingId;
      }

      id = R.id.rl_history;
      RelativeLayout rlHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.rl_search;
      // A view with this id whose class is not LinearLayoutCompat fails here with
      // ClassCastException rather than breaking to the missing-id path.
      LinearLayoutCompat rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tv_complete_auto;
      EditText tvCompleteAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteAuto == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_history;
      TextView tvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHistory == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, matching the type of rootView.
      return new ActivitySearchAllBinding((RelativeLayout) rootView, flBigBannerRoot, flHistory,
          frameLayout, ivArrow, ivBack, ivBigBanner, ivClose, ivDelete, ivEndBg, ivEndPic, ivGone,
          ivSmallBanner, keyWordRecyclerView, rlEndAnim, rlHistory, rlSearch, tvCompleteAuto,
          tvSearch, tvSearchHistory);
    }
    // Reached only through a break; getResourceName gives the readable id name, for example one
    // ending in fl_history if that view were absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced, so a missing view
    // surfaces with the id in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
