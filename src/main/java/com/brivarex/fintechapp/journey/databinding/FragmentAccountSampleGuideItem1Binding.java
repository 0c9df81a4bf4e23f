/*
 * Binds one guide item layout: a RelativeLayout root, exposed as both rootView and rlGuide1, plus
 * a line view and two text views. bind checks line, textview1 and textview2 in that order and
 * throws a NullPointerException naming the first missing id. FragmentAccountSampleGuideBinding
 * calls it for its guide1 include.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class FragmentAccountSampleGuideItem1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlGuide1;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView textview2;

  /**
   * Only bind calls this, after every lookup has succeeded. rootView and rlGuide1 receive the same
   * object.
   */
  private FragmentAccountSampleGuideItem1Binding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull RelativeLayout rlGuide1, @NonNull TextView textview1, @NonNull TextView textview2) {
    this.rootView = rootView;
    this.line = line;
    this.rlGuide1 = rlGuide1;
    this.textview1 = textview1;
    this.textview2 = textview2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSampleGuideItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSampleGuideItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that the layout root is what gets returned. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_account_sample_guide_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSampleGuideItem1Binding bind(@NonNull View rootView) {
    int id;
    // The root cannot be found by findChildViewById, which searches only its descendants, so
    // rlGuide1 is taken by casting the root.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root view itself serves as this layout.
      RelativeLayout rlGuide1 = (RelativeLayout) rootView;

      id = R.id.textview1;
      // The generic lookup is cast to TextView, so a view of another class with this id throws
      // ClassCastException.
      TextView textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      id = R.id.textview2;
      TextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      return new FragmentAccountSampleGuideItem1Binding((RelativeLayout) rootView, line, rlGuide1,
          textview1, textview2);
    }
    // id holds the last id attempted. getResourceName turns it into the full "package:id/name"
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
