/*
 * Binds the item_fund_foot_date layout, whose LinearLayout root holds a nested list container, two
 * date texts and a footer text. inflate builds the view tree and delegates to bind. bind looks up
 * the four children by id in declaration order and stops at the first one that is missing. Each
 * instance owns only the view references it was given.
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
 * View binding for item_fund_foot_date: the views of that layout that the code reaches, by id.
 */
public final class ItemFundFootDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a LinearLayout child of the root, separate from rootView; anything added to it stays
   * inside this item's view tree.
   */
  @NonNull
  public final LinearLayout llFundList;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView footerText;

  private ItemFundFootDateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFundList,
      @NonNull TextView tvDate,
      @NonNull TextView tvWeek,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.llFundList = llFundList;
    this.tvDate = tvDate;
    this.tvWeek = tvWeek;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundFootDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root and give it layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundFootDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the returned view is always this layout's
    // root, which is what bind needs.
    View root = inflater.inflate(R.layout.item_fund_foot_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundFootDateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ll_fund_list;
      LinearLayout llFundList = ViewBindings.findChildViewById(rootView, id);
      if (llFundList == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // footer_text is also looked up by item_fund_foot, but each lookup searches only beneath the
      // rootView it is given, so the two layouts resolve their own views.
      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all the
      // lookups have succeeded.
      return new ItemFundFootDateBinding((LinearLayout) rootView, llFundList, tvDate, tvWeek, footerText);
    }
    // For example, if tv_week is absent, id equals R.id.tv_week, and its resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
