/*
 * Holds typed references to the nine required views of the activity_enterprise_annuity_account
 * layout, whose root is a LinearLayout. bind finds each id in order, and the last one, titleBar,
 * is wrapped in a LayoutCommonTitleBarBinding rather than kept as a view. When all nine are
 * present, bind calls the private constructor. Otherwise it throws a NullPointerException that
 * names the first missing id. Both inflate overloads create the tree and hand its root to bind.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;

public final class ActivityEnterpriseAnnuityAccountBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top view must be that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * This is declared as a LinearLayoutCompat container, so image-specific methods are not
   * available on it.
   */
  @NonNull
  public final LinearLayoutCompat ivMakeANote;

  /**
   * SwipeRecyclerView is an app widget, and bind requires the view under recycler_view to be of
   * that class.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvSubMainTitle;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout makeNoteLayout;

  @NonNull
  public final TextView subMainTitleText;

  /**
   * This is a nested binding and not a View. The title bar's own views are reached through it.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding titleBar;

  /**
   * The constructor is private, so only bind creates instances, after every null check has passed.
   * The order of the field assignments has no effect.
   */
  private ActivityEnterpriseAnnuityAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull LinearLayoutCompat ivMakeANote,
      @NonNull SwipeRecyclerView recyclerView, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvSubMainTitle,
      @NonNull ImageView backImage,
      @NonNull LinearLayout makeNoteLayout,
      @NonNull TextView subMainTitleText,
      @NonNull LayoutCommonTitleBarBinding titleBar) {
    this.backImage = backImage;
    this.makeNoteLayout = makeNoteLayout;
    this.subMainTitleText = subMainTitleText;
    this.titleBar = titleBar;
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ivMakeANote = ivMakeANote;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.tvSubMainTitle = tvSubMainTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseAnnuityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseAnnuityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false, so layout parameters come from it while the inflater still
    // returns the inflated root that bind needs.
    View root = inflater.inflate(R.layout.activity_enterprise_annuity_account, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseAnnuityAccountBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_make_a_note;
      LinearLayoutCompat ivMakeANote = ViewBindings.findChildViewById(rootView, id);
      if (ivMakeANote == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_main_title;
      TextView tvSubMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubMainTitle == null) {
        break missingId;
      }

      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.make_note_layout;
      LinearLayout makeNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (makeNoteLayout == null) {
        break missingId;
      }

      id = R.id.sub_main_title_text;
      TextView subMainTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subMainTitleText == null) {
        break missingId;
      }

      // This is the last lookup, so the nested binding is created only after the other eight views
      // have been found.
      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_titleBar = LayoutCommonTitleBarBinding.bind(titleBar);

      // This is reached only when all nine lookups succeed, so the returned binding has every
      // field set.
      return new ActivityEnterpriseAnnuityAccountBinding((LinearLayout) rootView, imgBack,
          ivMakeANote, recyclerView, rlTitle, tvSubMainTitle, backImage, makeNoteLayout, subMainTitleText, binding_titleBar);
    }
    // Reports the full name of the first missing id, e.g.
    // com.brivarex.fintechapp.journey:id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
