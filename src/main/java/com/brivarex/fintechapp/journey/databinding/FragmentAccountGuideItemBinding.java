/*
 * Holds direct references to the image, the two text views and the background view of
 * fragment_account_guide_item, so callers can set them without repeated id lookups. Both inflate
 * overloads lead into bind, which resolves every child once and either returns a complete binding
 * or throws, so no partly filled instance can exist.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for fragment_account_guide_item: the views of that layout that the code reaches, by id.
 */
public final class FragmentAccountGuideItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * is non-null.
   */
  private FragmentAccountGuideItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGuide,
      @NonNull TextView tvDesc,
      @NonNull TextView tvTitle,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  /**
   * Returns the LinearLayout that bind cast the root to; this is the view a caller places in the
   * view hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so the parent only
    // supplies LayoutParams and the explicit addView below does the attaching; passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_account_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountGuideItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root that is not a LinearLayout
      // fails with ClassCastException instead of the missing-view message.
      return new FragmentAccountGuideItemBinding((LinearLayout) rootView, ivGuide, tvDesc, tvTitle, viewBg);
    }
    // id still holds the lookup that failed; for example, if tv_desc is absent the block exits
    // with id = R.id.tv_desc and the message ends with id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
