/*
 * Turns an inflated fragment_mini_program_more_dialog layout into typed fields. inflate loads the
 * layout and passes its root to bind. bind finds the four required children by id and keeps them
 * in final public fields. If any child is absent, bind throws a NullPointerException naming the
 * first absent id, so a partly filled binding is never returned. getRoot hands back the outer
 * LinearLayout that bind received.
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

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for fragment_mini_program_more_dialog: the views of that layout that the code reaches, by id.
 */
public final class FragmentMiniProgramMoreDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShareGroup;

  @NonNull
  public final TextView tvCancel;

  private FragmentMiniProgramMoreDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAbout,
      @NonNull LinearLayout llShare,
      @NonNull LinearLayout llShareGroup,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llAbout = llAbout;
    this.llShare = llShare;
    this.llShareGroup = llShareGroup;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMiniProgramMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root in
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiniProgramMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, with parent only supplying layout params, and any
    // attaching is done by addView below. Because of that, root stays the layout's own top view
    // rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_mini_program_more_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMiniProgramMoreDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break out of this labeled block leaves id holding the lookup that failed. For example, if
    // ll_about and ll_share are found but ll_share_group is not, id is R.id.ll_share_group and
    // tv_cancel is never searched.
    missingId: {
      id = R.id.ll_about;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_share_group;
      LinearLayout llShareGroup = ViewBindings.findChildViewById(rootView, id);
      if (llShareGroup == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentMiniProgramMoreDialogBinding((LinearLayout) rootView, llAbout, llShare, llShareGroup, tvCancel);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
