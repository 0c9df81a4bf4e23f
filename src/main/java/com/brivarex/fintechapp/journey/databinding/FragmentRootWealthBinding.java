/*
 * Binds the fragment_root_wealth tree, whose root is a RelativeLayout, to typed fields. inflate
 * builds the tree and passes its root to bind, which checks eleven ids in order before calling the
 * private constructor. The first seven ids are found with findViewById and the last four with
 * ViewBindings.findChildViewById. One of them wraps an included layout in its own binding, and the
 * root itself is reused as a content view. The first absent id raises a NullPointerException that
 * names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class FragmentRootWealthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fragmentRootWealthAccount;

  @NonNull
  public final TextView fragmentRootWealthFind;

  /**
   * Holds the nested binding built from the included layout, so callers reach the included
   * children through that binding's own fields.
   */
  @NonNull
  public final IncludeAccountBookInitBinding includeInit;

  @NonNull
  public final ImageView ivMakeNote;

  @NonNull
  public final TextView tvMakeNote;

  @NonNull
  public final ImageView ivBookkeeping;

  @NonNull
  public final TextView tvBookkeeping;

  @NonNull
  public final TextView tvTabBook;

  @NonNull
  public final TextView tvTabPlan;

  /**
   * The assignments below run in a different order from the parameters; only the parameter order
   * has to match the call at the end of bind.
   */
  private FragmentRootWealthBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentFl, @NonNull TextView fragmentRootWealthAccount,
      @NonNull TextView fragmentRootWealthFind, @NonNull IncludeAccountBookInitBinding includeInit,
      @NonNull ImageView ivMakeNote, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvMakeNote,
      @NonNull ImageView ivBookkeeping,
      @NonNull TextView tvBookkeeping,
      @NonNull TextView tvTabBook,
      @NonNull TextView tvTabPlan) {
    this.ivBookkeeping = ivBookkeeping;
    this.tvBookkeeping = tvBookkeeping;
    this.tvTabBook = tvTabBook;
    this.tvTabPlan = tvTabPlan;
    this.rootView = rootView;
    this.fragmentRootWealthAccount = fragmentRootWealthAccount;
    this.fragmentRootWealthFind = fragmentRootWealthFind;
    this.includeInit = includeInit;
    this.ivMakeNote = ivMakeNote;
    this.tvMakeNote = tvMakeNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRootWealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRootWealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent and still
    // returns the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_root_wealth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRootWealthBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Control leaves this block normally only through the return at its end; any break falls
    // through to the error below.
    missingId: {
      id = R.id.fragment_fl;
      FrameLayout fragmentFl = rootView.findViewById(id);
      if (fragmentFl == null) {
        break missingId;
      }

      id = R.id.fragment_root_wealth_account;
      TextView fragmentRootWealthAccount = rootView.findViewById(id);
      if (fragmentRootWealthAccount == null) {
        break missingId;
      }

      id = R.id.fragment_root_wealth_find;
      TextView fragmentRootWealthFind = rootView.findViewById(id);
      if (fragmentRootWealthFind == null) {
        break missingId;
      }

      id = R.id.include_init;
      // The include is found by its own id and then wrapped by its generated bind before any later
      // id is checked.
      View includeInit = rootView.findViewById(id);
      if (includeInit == null) {
        break missingId;
      }
      IncludeAccountBookInitBinding binding_includeInit = IncludeAccountBookInitBinding.bind(includeInit);

      id = R.id.iv_make_note;
      ImageView ivMakeNote = rootView.findViewById(id);
      if (ivMakeNote == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      // No lookup is done for this view: the root itself is cast to RelativeLayout, so a root of
      // another class throws ClassCastException here, before tv_make_note is checked.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_make_note;
      TextView tvMakeNote = rootView.findViewById(id);
      if (tvMakeNote == null) {
        break missingId;
      }

      id = R.id.iv_bookkeeping;
      // findChildViewById returns null when rootView is not a ViewGroup and searches only within
      // the root's direct children, so it never matches the root itself.
      ImageView ivBookkeeping = ViewBindings.findChildViewById(rootView, id);
      if (ivBookkeeping == null) {
        break missingId;
      }

      id = R.id.tv_bookkeeping;
      TextView tvBookkeeping = ViewBindings.findChildViewById(rootView, id);
      if (tvBookkeeping == null) {
        break missingId;
      }

      id = R.id.tv_tab_book;
      TextView tvTabBook = ViewBindings.findChildViewById(rootView, id);
      if (tvTabBook == null) {
        break missingId;
      }

      id = R.id.tv_tab_plan;
      TextView tvTabPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvTabPlan == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the final cast of the root repeats the one
      // done for rlContent.
      return new FragmentRootWealthBinding((RelativeLayout) rootView, fragmentFl,
          fragmentRootWealthAccount, fragmentRootWealthFind, binding_includeInit, ivMakeNote,
          llTitle, rlContent, tvMakeNote, ivBookkeeping, tvBookkeeping, tvTabBook, tvTabPlan);
    }
    // getResourceName gives the full package:type/entry name of the first id that failed, for
    // example one ending in id/tv_tab_plan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
