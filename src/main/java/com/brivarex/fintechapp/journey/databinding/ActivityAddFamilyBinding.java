/*
 * Binds the views of the activity_add_family layout to typed fields so callers skip repeated id
 * lookups. Either inflate overload parses the layout and hands the resulting root to bind. bind
 * resolves every required child by id, wraps the included top bar in its own binding and builds
 * one immutable instance. A caller may also call bind directly on a view it has already inflated.
 * The object holds nothing beyond these final references, and getRoot returns the same view that
 * bind received.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ActivityAddFamilyBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to ConstraintLayout, so a root of
   * any other type fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddFamily;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final FrameLayout flAddFamily;

  /**
   * Bound from id ll_bottom, while llBottom1 below is a different view bound from id llBottom, so
   * the two must not be swapped when the layout changes.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottom1;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final TextView sonDisclaimer;

  /**
   * A nested binding object rather than a view, built from the view found under id top.
   */
  @NonNull
  public final IncludeTopNavigationBinding top;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDad;

  @NonNull
  public final TextView tvDau;

  @NonNull
  public final TextView tvMam;

  @NonNull
  public final TextView tvMate;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPet;

  @NonNull
  public final TextView tvSon;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after every lookup
   * returned non-null.
   */
  private ActivityAddFamilyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddFamily, @NonNull ConstraintLayout cl,
      @NonNull FrameLayout flAddFamily, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llBottom1, @NonNull LinearLayout llTwo, @NonNull TextView sonDisclaimer,
      @NonNull IncludeTopNavigationBinding top, @NonNull TextView tv, @NonNull TextView tvDad,
      @NonNull TextView tvDau, @NonNull TextView tvMam, @NonNull TextView tvMate,
      @NonNull TextView tvOther, @NonNull TextView tvPet, @NonNull TextView tvSon) {
    this.rootView = rootView;
    this.btnAddFamily = btnAddFamily;
    this.cl = cl;
    this.flAddFamily = flAddFamily;
    this.llBottom = llBottom;
    this.llBottom1 = llBottom1;
    this.llTwo = llTwo;
    this.sonDisclaimer = sonDisclaimer;
    this.top = top;
    this.tv = tv;
    this.tvDad = tvDad;
    this.tvDau = tvDau;
    this.tvMam = tvMam;
    this.tvMate = tvMate;
    this.tvOther = tvOther;
    this.tvPet = tvPet;
    this.tvSon = tvSon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created with no parent and left detached.
   */
  @NonNull
  public static ActivityAddFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout params from parent
    // without attaching; attaching happens just below instead. With attachToParent true and parent
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFamilyBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call with id still
    // holding the resource id that failed. For example, if tvMate is absent, the block exits with
    // id equal to R.id.tvMate, and the message below names that view.
    missingId: {
      id = R.id.btnAddFamily;
      TextView btnAddFamily = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFamily == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.flAddFamily;
      FrameLayout flAddFamily = ViewBindings.findChildViewById(rootView, id);
      if (flAddFamily == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (llBottom1 == null) {
        break missingId;
      }

      id = R.id.llTwo;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.son_disclaimer;
      TextView sonDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (sonDisclaimer == null) {
        break missingId;
      }

      // Looked up as a plain View because it is wrapped in its own binding; once found, the nested
      // bind runs before the remaining lookups.
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTopNavigationBinding binding_top = IncludeTopNavigationBinding.bind(top);

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvDad;
      TextView tvDad = ViewBindings.findChildViewById(rootView, id);
      if (tvDad == null) {
        break missingId;
      }

      id = R.id.tvDau;
      TextView tvDau = ViewBindings.findChildViewById(rootView, id);
      if (tvDau == null) {
        break missingId;
      }

      id = R.id.tvMam;
      TextView tvMam = ViewBindings.findChildViewById(rootView, id);
      if (tvMam == null) {
        break missingId;
      }

      id = R.id.tvMate;
      TextView tvMate = ViewBindings.findChildViewById(rootView, id);
      if (tvMate == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tvPet;
      TextView tvPet = ViewBindings.findChildViewById(rootView, id);
      if (tvPet == null) {
        break missingId;
      }

      id = R.id.tvSon;
      TextView tvSon = ViewBindings.findChildViewById(rootView, id);
      if (tvSon == null) {
        break missingId;
      }

      return new ActivityAddFamilyBinding((ConstraintLayout) rootView, btnAddFamily, cl,
          flAddFamily, llBottom, llBottom1, llTwo, sonDisclaimer, binding_top, tv, tvDad, tvDau,
          tvMam, tvMate, tvOther, tvPet, tvSon);
    }
    // getResourceName turns the numeric id into its full resource name so the exception text
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
