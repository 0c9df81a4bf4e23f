/*
 * Binds the two text views of the view_vip_benefit_detail_tab layout under a FrameLayout root.
 * inflate creates the layout with attachToRoot false, adds it to parent only when asked, and
 * passes the layout root to bind. bind looks up both texts and throws, naming the first id that is
 * absent.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class ViewVipBenefitDetailTabBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts rootView to it; a root of any other type makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView wealthTabText;

  @NonNull
  public final TextView wealthTabSecondText;

  private ViewVipBenefitDetailTabBinding(@NonNull FrameLayout rootView,
      @NonNull TextView wealthTabText, @NonNull TextView wealthTabSecondText) {
    this.rootView = rootView;
    this.wealthTabText = wealthTabText;
    this.wealthTabSecondText = wealthTabSecondText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the root comes back detached.
   */
  @NonNull
  public static ViewVipBenefitDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVipBenefitDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the layout root layout params built from
    // parent, which addView keeps when attaching below; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_vip_benefit_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVipBenefitDetailTabBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // If wealth_tab_tv is absent, the search stops here and wealth_tab_tv1 is never looked up.
      id = R.id.wealth_tab_tv;
      TextView wealthTabText = ViewBindings.findChildViewById(rootView, id);
      if (wealthTabText == null) {
        break missingId;
      }

      id = R.id.wealth_tab_tv1;
      TextView wealthTabSecondText = ViewBindings.findChildViewById(rootView, id);
      if (wealthTabSecondText == null) {
        break missingId;
      }

      // Runs only when both texts were found, and the cast throws if the root is not a
      // FrameLayout.
      return new ViewVipBenefitDetailTabBinding((FrameLayout) rootView, wealthTabText,
          wealthTabSecondText);
    }
    // Takes the resource name of the id that failed last for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
