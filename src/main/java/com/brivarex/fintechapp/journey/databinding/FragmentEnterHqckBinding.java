/*
 * Inflates or wraps the fragment_enter_hqck layout and exposes its ten required child views as
 * typed, final fields. Both inflate overloads end in bind, which looks up every id beneath the
 * root. The binding is built only when all ten are present; otherwise bind throws a
 * NullPointerException naming the first absent id.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.accountbook.view.InvestNoteView;
import com.brivarex.fintechapp.journey.common.widget.NumberEditText;

/**
 * View binding for fragment_enter_hqck: the views of that layout that the code reaches, by id.
 */
public final class FragmentEnterHqckBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to that class after finding all children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberEditText etHasMoney;

  /**
   * etProductName is a plain EditText, while etHasMoney uses the app's NumberEditText. Code
   * reading either field works with its declared type.
   */
  @NonNull
  public final EditText etProductName;

  @NonNull
  public final LinearLayout llPlatformMenu;

  @NonNull
  public final LinearLayout llPlatformSelector;

  @NonNull
  public final LinearLayout platformContainer;

  /**
   * Same reminder_view id as in fragment_enter_fund, but each binding holds the InvestNoteView
   * from its own tree.
   */
  @NonNull
  public final InvestNoteView reminderView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPlatformHint;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so the only way to get an instance is through bind, where every argument has already
   * been checked for null.
   */
  private FragmentEnterHqckBinding(@NonNull LinearLayout rootView,
      @NonNull NumberEditText etHasMoney,
      @NonNull EditText etProductName,
      @NonNull LinearLayout llPlatformMenu,
      @NonNull LinearLayout llPlatformSelector,
      @NonNull LinearLayout platformContainer,
      @NonNull InvestNoteView reminderView,
      @NonNull TextView tvConfirm,
      @NonNull TextView tvPlatformHint,
      @NonNull TextView tvReset,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etHasMoney = etHasMoney;
    this.etProductName = etProductName;
    this.llPlatformMenu = llPlatformMenu;
    this.llPlatformSelector = llPlatformSelector;
    this.platformContainer = platformContainer;
    this.reminderView = reminderView;
    this.tvConfirm = tvConfirm;
    this.tvPlatformHint = tvPlatformHint;
    this.tvReset = tvReset;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterHqckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since addView is called on
   * it.
   */
  @NonNull
  public static FragmentEnterHqckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately because LayoutInflater returns the parent, not the inflated
    // view, when it attaches.
    View root = inflater.inflate(R.layout.fragment_enter_hqck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterHqckBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A failed check breaks out of this block with id still holding the missing id.
    missingId: {
      id = R.id.et_has_money;
      NumberEditText etHasMoney = ViewBindings.findChildViewById(rootView, id);
      if (etHasMoney == null) {
        break missingId;
      }

      id = R.id.et_product_name;
      EditText etProductName = ViewBindings.findChildViewById(rootView, id);
      if (etProductName == null) {
        break missingId;
      }

      id = R.id.ll_platform_menu;
      LinearLayout llPlatformMenu = ViewBindings.findChildViewById(rootView, id);
      if (llPlatformMenu == null) {
        break missingId;
      }

      id = R.id.ll_platform_selector;
      LinearLayout llPlatformSelector = ViewBindings.findChildViewById(rootView, id);
      if (llPlatformSelector == null) {
        break missingId;
      }

      // platform_container, despite lacking the ll_ prefix, sorts between ll_platform_selector and
      // reminder_view, so the alphabetical lookup order holds.
      id = R.id.platform_container;
      LinearLayout platformContainer = ViewBindings.findChildViewById(rootView, id);
      if (platformContainer == null) {
        break missingId;
      }

      id = R.id.reminder_view;
      InvestNoteView reminderView = ViewBindings.findChildViewById(rootView, id);
      if (reminderView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_platform_hint;
      TextView tvPlatformHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformHint == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast only after all ten children are found; a top view that is not a
      // LinearLayout throws ClassCastException here.
      return new FragmentEnterHqckBinding((LinearLayout) rootView, etHasMoney, etProductName, llPlatformMenu, llPlatformSelector, platformContainer, reminderView, tvConfirm, tvPlatformHint, tvReset, tvType);
    }
    // For example, a missing tv_type gives a name ending in id/tv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
