/*
 * Binds the views of the dialog_medals_upgrade layout to typed fields. inflate builds the view
 * tree from the layout and passes its root to bind. bind looks up four TextViews and a ViewPager2
 * by id and hands them, with the LinearLayout root, to the private constructor. Callers either
 * inflate through one of the two factory methods or call bind on a tree they already have. Either
 * way every field is set once and is never null afterwards, because bind throws rather than return
 * a partial binding.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brivarex.fintechapp.journey.R;

public final class DialogMedalsUpgradeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same LinearLayout that bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMedalAchieve;

  @NonNull
  public final TextView tvMedalConfirm;

  @NonNull
  public final TextView tvMedalDesc;

  @NonNull
  public final TextView tvMedalNum;

  @NonNull
  public final ViewPager2 vpMedal;

  private DialogMedalsUpgradeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMedalAchieve, @NonNull TextView tvMedalConfirm,
      @NonNull TextView tvMedalDesc, @NonNull TextView tvMedalNum, @NonNull ViewPager2 vpMedal) {
    this.rootView = rootView;
    this.tvMedalAchieve = tvMedalAchieve;
    this.tvMedalConfirm = tvMedalConfirm;
    this.tvMedalDesc = tvMedalDesc;
    this.tvMedalNum = tvMedalNum;
    this.vpMedal = vpMedal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedalsUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent, no container supplies layout params, and the caller must
    // add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedalsUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the parent only supplies layout
    // params. Attaching happens just below, and only when asked. With attachToParent true, a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_medals_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedalsUpgradeBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.tv_medal_achieve;
      TextView tvMedalAchieve = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalAchieve == null) {
        break missingId;
      }

      id = R.id.tv_medal_confirm;
      TextView tvMedalConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalConfirm == null) {
        break missingId;
      }

      id = R.id.tv_medal_desc;
      TextView tvMedalDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalDesc == null) {
        break missingId;
      }

      id = R.id.tv_medal_num;
      TextView tvMedalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalNum == null) {
        break missingId;
      }

      id = R.id.vp_medal;
      ViewPager2 vpMedal = ViewBindings.findChildViewById(rootView, id);
      if (vpMedal == null) {
        break missingId;
      }

      return new DialogMedalsUpgradeBinding((LinearLayout) rootView, tvMedalAchieve,
          tvMedalConfirm, tvMedalDesc, tvMedalNum, vpMedal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
