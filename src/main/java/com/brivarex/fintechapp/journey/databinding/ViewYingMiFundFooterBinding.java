/*
 * Binds the footer layout, a LinearLayout root, to its single TextView. inflateWithAttach inflates
 * the layout, adds it to a parent when attach is true, and calls bind. bind finds
 * tv_ying_mi_footer and throws if it is absent.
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

import com.brivarex.fintechapp.journey.R;

/**
 * ViewYingMiFundFooterBinding is used to access the UI
 * elements
 * of the layout in the view_ying_mi_fund_footer.xml.
 */
public final class ViewYingMiFundFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from tv_ying_mi_footer in bind.
   */
  @NonNull
  public final TextView footerText;

  private ViewYingMiFundFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewYingMiFundFooterBinding inflateWithAttach(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach
  ) {
    // Inflates with attachToRoot false so the parent only shapes layout parameters. A true attach
    // then calls addView on root, which must be non-null.
    View root_ = inflater.inflate(R.layout.view_ying_mi_fund_footer, root, false);
    if (attach) {
      root.addView(root_);
    }
    return bind(root_);
  }

  @NonNull
  public static ViewYingMiFundFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is written before the search so a break leaves it naming this view for the error
      // message.
      id = R.id.tv_ying_mi_footer;
      TextView footerText = (TextView) rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ViewYingMiFundFooterBinding((LinearLayout) rootView, footerText);
    }
    // Reached only when the footer text view is missing; the message carries its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewYingMiFundFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithAttach(inflater, null, false);
  }
}
