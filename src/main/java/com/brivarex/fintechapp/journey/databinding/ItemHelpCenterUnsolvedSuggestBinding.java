/*
 * Wraps the item_help_center_unsolved_suggest layout, a RelativeLayout root with one required
 * TextView, in a typed binding. The inflate overloads create the view and hand it to bind, which
 * finds the single child or throws. Holding an instance therefore means tvManual is present.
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

public final class ItemHelpCenterUnsolvedSuggestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvManual;

  private ItemHelpCenterUnsolvedSuggestBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvManual) {
    this.rootView = rootView;
    this.tvManual = tvManual;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpCenterUnsolvedSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpCenterUnsolvedSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent with a null parent fails at addView with NullPointerException. A caller
    // passing true must supply a real container.
    View root = inflater.inflate(R.layout.item_help_center_unsolved_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpCenterUnsolvedSuggestBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // There is only one lookup, so a failure here is the only way to reach the exception, and
      // the message always names tv_manual.
      id = R.id.tv_manual;
      TextView tvManual = ViewBindings.findChildViewById(rootView, id);
      if (tvManual == null) {
        break missingId;
      }

      // The cast comes only after tv_manual was found. A root that is not a RelativeLayout then
      // throws ClassCastException rather than the missing-ID exception.
      return new ItemHelpCenterUnsolvedSuggestBinding((RelativeLayout) rootView, tvManual);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
