/*
 * Holds the views of fragment_account_long_fund_item_analyse_v2 that carry ids: an
 * AnalyseGroupView, two RecyclerViews, a stock header, and several text and layout views under a
 * LinearLayout root. Callers either inflate the layout, optionally adding it to a parent, or bind
 * an existing root, and both paths end in bind. bind looks up nine children in alphabetical order
 * of id name and builds the immutable binding only when all are present. Otherwise it throws
 * NullPointerException naming the first id not found.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.wealth.enigne.account.long1.fund.AnalyseGroupView;

/**
 * View binding for fragment_account_long_fund_item_analyse_v2: the views of that layout that the code reaches, by id.
 */
public final class FragmentAccountLongFundItemAnalyseV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnalyseGroupView analyseGroupView;

  @NonNull
  public final LinearLayout expandLayout;

  @NonNull
  public final TextView expandText;

  /**
   * Typed as a plain View, so the lookup for industry_bg accepts a view of any class.
   */
  @NonNull
  public final View industryBg;

  @NonNull
  public final RecyclerView rvIndustry;

  @NonNull
  public final RecyclerView rvStock;

  @NonNull
  public final LinearLayout stockHeader;

  @NonNull
  public final TextView switchTab;

  @NonNull
  public final TextView titleText;

  private FragmentAccountLongFundItemAnalyseV2Binding(@NonNull LinearLayout rootView,
      @NonNull AnalyseGroupView analyseGroupView,
      @NonNull LinearLayout expandLayout,
      @NonNull TextView expandText,
      @NonNull View industryBg,
      @NonNull RecyclerView rvIndustry,
      @NonNull RecyclerView rvStock,
      @NonNull LinearLayout stockHeader,
      @NonNull TextView switchTab,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.analyseGroupView = analyseGroupView;
    this.expandLayout = expandLayout;
    this.expandText = expandText;
    this.industryBg = industryBg;
    this.rvIndustry = rvIndustry;
    this.rvStock = rvStock;
    this.stockHeader = stockHeader;
    this.switchTab = switchTab;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountLongFundItemAnalyseV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLongFundItemAnalyseV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the child is added by hand below, so bind always
    // receives the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.fragment_account_long_fund_item_analyse_v2, parent, false);
    if (attachToParent) {
      // parent is nullable, but when attachToParent is true it must be non-null or this addView
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLongFundItemAnalyseV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Any break leaves this labeled block with id still set to the failing lookup, skipping the
    // constructor call.
    missingId: {
      id = R.id.analyse_group_view;
      // findChildViewById searches within rootView's children, so an id on rootView itself does
      // not satisfy a lookup.
      AnalyseGroupView analyseGroupView = ViewBindings.findChildViewById(rootView, id);
      if (analyseGroupView == null) {
        break missingId;
      }

      id = R.id.expand_layout;
      LinearLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.expand_text;
      TextView expandText = ViewBindings.findChildViewById(rootView, id);
      if (expandText == null) {
        break missingId;
      }

      id = R.id.industry_bg;
      View industryBg = ViewBindings.findChildViewById(rootView, id);
      if (industryBg == null) {
        break missingId;
      }

      id = R.id.rv_industry;
      RecyclerView rvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (rvIndustry == null) {
        break missingId;
      }

      id = R.id.rv_stock;
      RecyclerView rvStock = ViewBindings.findChildViewById(rootView, id);
      if (rvStock == null) {
        break missingId;
      }

      id = R.id.stock_header;
      LinearLayout stockHeader = ViewBindings.findChildViewById(rootView, id);
      if (stockHeader == null) {
        break missingId;
      }

      id = R.id.switch_tab;
      TextView switchTab = ViewBindings.findChildViewById(rootView, id);
      if (switchTab == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise a ClassCastException follows
      // even though every lookup succeeded.
      return new FragmentAccountLongFundItemAnalyseV2Binding((LinearLayout) rootView, analyseGroupView, expandLayout, expandText, industryBg, rvIndustry, rvStock, stockHeader, switchTab, titleText);
    }
    // getResourceName turns the int back into a readable name; a missing title_text yields a
    // message ending in id/title_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
