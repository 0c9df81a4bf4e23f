/*
 * Binds the sync-result layout, whose root is a ScrollView, to sixteen typed child references:
 * three images, two linear containers and eleven text views. inflate builds the tree from
 * fragment_second_async and calls bind. bind resolves every child by id in a fixed order and
 * passes them all to the private constructor. If any is missing, no binding is built and an
 * exception names the first missing id, so every field is populated on any instance that exists.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class FragmentSecondAsyncBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns the ScrollView type, so callers
   * can scroll it without casting.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The three ImageView fields are bound to iv_see_insurance, iv_sync_failed_goto and iv_top_icon
   * in that order during bind.
   */
  @NonNull
  public final ImageView ivSeeInsurance;

  @NonNull
  public final ImageView ivSyncFailedGoto;

  @NonNull
  public final ImageView ivTopIcon;

  /**
   * The two LinearLayout fields come from ll_sync_failed_root and ll_sync_success_count. Being
   * containers, they can show or hide a group of child views as one.
   */
  @NonNull
  public final LinearLayout llSyncFailedRoot;

  @NonNull
  public final LinearLayout llSyncSuccessCount;

  /**
   * The eleven TextView fields run from tv_finish to tv_top_sync and are resolved in the same
   * alphabetical order by id that bind uses.
   */
  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvImportantContent;

  @NonNull
  public final TextView tvImportantNotice;

  @NonNull
  public final TextView tvSyncFailedCase;

  @NonNull
  public final TextView tvSyncFailedContent;

  @NonNull
  public final TextView tvSyncFailedContent2;

  @NonNull
  public final TextView tvSyncFailedCount;

  @NonNull
  public final TextView tvSyncFailedLeft;

  @NonNull
  public final TextView tvSyncSuccessCount;

  @NonNull
  public final TextView tvTopDate;

  @NonNull
  public final TextView tvTopSync;

  /**
   * Private, so instances come only through bind, which has already checked every argument for
   * null before calling this.
   */
  private FragmentSecondAsyncBinding(@NonNull ScrollView rootView,
      @NonNull ImageView ivSeeInsurance, @NonNull ImageView ivSyncFailedGoto,
      @NonNull ImageView ivTopIcon, @NonNull LinearLayout llSyncFailedRoot,
      @NonNull LinearLayout llSyncSuccessCount, @NonNull TextView tvFinish,
      @NonNull TextView tvImportantContent, @NonNull TextView tvImportantNotice,
      @NonNull TextView tvSyncFailedCase, @NonNull TextView tvSyncFailedContent,
      @NonNull TextView tvSyncFailedContent2, @NonNull TextView tvSyncFailedCount,
      @NonNull TextView tvSyncFailedLeft, @NonNull TextView tvSyncSuccessCount,
      @NonNull TextView tvTopDate, @NonNull TextView tvTopSync) {
    this.rootView = rootView;
    this.ivSeeInsurance = ivSeeInsurance;
    this.ivSyncFailedGoto = ivSyncFailedGoto;
    this.ivTopIcon = ivTopIcon;
    this.llSyncFailedRoot = llSyncFailedRoot;
    this.llSyncSuccessCount = llSyncSuccessCount;
    this.tvFinish = tvFinish;
    this.tvImportantContent = tvImportantContent;
    this.tvImportantNotice = tvImportantNotice;
    this.tvSyncFailedCase = tvSyncFailedCase;
    this.tvSyncFailedContent = tvSyncFailedContent;
    this.tvSyncFailedContent2 = tvSyncFailedContent2;
    this.tvSyncFailedCount = tvSyncFailedCount;
    this.tvSyncFailedLeft = tvSyncFailedLeft;
    this.tvSyncSuccessCount = tvSyncSuccessCount;
    this.tvTopDate = tvTopDate;
    this.tvTopSync = tvTopSync;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Creates a detached root with no parent layout params; the caller must add getRoot() to a
   * container.
   */
  @NonNull
  public static FragmentSecondAsyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondAsyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without being attached to; attaching is a separate step
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_second_async, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any View can be passed, but the lookups require all sixteen ids to be in its subtree, and the
   * root itself must be a ScrollView.
   */
  @NonNull
  public static FragmentSecondAsyncBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in the shared variable before looking it up, so the labelled break
    // exits with exactly the id that failed. Example: if iv_top_icon exists but
    // ll_sync_failed_root does not, id holds ll_sync_failed_root when control reaches the
    // exception, and later lookups such as tv_finish never run.
    missingId: {
      id = R.id.iv_see_insurance;
      ImageView ivSeeInsurance = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeInsurance == null) {
        break missingId;
      }

      id = R.id.iv_sync_failed_goto;
      ImageView ivSyncFailedGoto = ViewBindings.findChildViewById(rootView, id);
      if (ivSyncFailedGoto == null) {
        break missingId;
      }

      id = R.id.iv_top_icon;
      ImageView ivTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopIcon == null) {
        break missingId;
      }

      id = R.id.ll_sync_failed_root;
      LinearLayout llSyncFailedRoot = ViewBindings.findChildViewById(rootView, id);
      if (llSyncFailedRoot == null) {
        break missingId;
      }

      id = R.id.ll_sync_success_count;
      LinearLayout llSyncSuccessCount = ViewBindings.findChildViewById(rootView, id);
      if (llSyncSuccessCount == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_important_content;
      TextView tvImportantContent = ViewBindings.findChildViewById(rootView, id);
      if (tvImportantContent == null) {
        break missingId;
      }

      id = R.id.tv_important_notice;
      TextView tvImportantNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvImportantNotice == null) {
        break missingId;
      }

      id = R.id.tv_sync_failed_case;
      TextView tvSyncFailedCase = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncFailedCase == null) {
        break missingId;
      }

      id = R.id.tv_sync_failed_content;
      TextView tvSyncFailedContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncFailedContent == null) {
        break missingId;
      }

      // tv_sync_failed_content2 is a separate id from tv_sync_failed_content, so each gets its own
      // TextView field and null check.
      id = R.id.tv_sync_failed_content2;
      TextView tvSyncFailedContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncFailedContent2 == null) {
        break missingId;
      }

      id = R.id.tv_sync_failed_count;
      TextView tvSyncFailedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncFailedCount == null) {
        break missingId;
      }

      id = R.id.tv_sync_failed_left;
      TextView tvSyncFailedLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncFailedLeft == null) {
        break missingId;
      }

      id = R.id.tv_sync_success_count;
      TextView tvSyncSuccessCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncSuccessCount == null) {
        break missingId;
      }

      id = R.id.tv_top_date;
      TextView tvTopDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDate == null) {
        break missingId;
      }

      id = R.id.tv_top_sync;
      TextView tvTopSync = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSync == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly; since many
      // arguments share the TextView type, a swap would still compile but bind the wrong views.
      return new FragmentSecondAsyncBinding((ScrollView) rootView, ivSeeInsurance, ivSyncFailedGoto,
          ivTopIcon, llSyncFailedRoot, llSyncSuccessCount, tvFinish, tvImportantContent,
          tvImportantNotice, tvSyncFailedCase, tvSyncFailedContent, tvSyncFailedContent2,
          tvSyncFailedCount, tvSyncFailedLeft, tvSyncSuccessCount, tvTopDate, tvTopSync);
    }
    // Reached only through a break. The numeric id is converted to its resource name so the
    // message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
