/*
 * Binds the LinearLayout root of a wealth block with an icon, a top LinearLayout, a RecyclerView
 * list, a report TextView and two child views. inflate builds the tree and hands it to bind. bind
 * checks ids with findViewById first and then with ViewBindings.findChildViewById, throwing with
 * the name of the first missing id. Because iv_arrangement and rv_wealth are each looked up twice,
 * arrangementIcon and ivArrangement share an id, as do wealthList and rvWealth.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

public final class IncludeAccountBookWealthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrangementIcon;

  /**
   * This is the root view itself, taken by cast in bind rather than by id lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView wealthList;

  @NonNull
  public final LinearLayout wealthTopLayout;

  @NonNull
  public final TextView wealthReportText;

  @NonNull
  public final ImageView ivArrangement;

  @NonNull
  public final RecyclerView rvWealth;

  @NonNull
  public final View wealthBanner;

  @NonNull
  public final View wealthCard;

  /**
   * Parameter order must match the constructor call in bind. Pairs of the same type, such as the
   * two ImageViews and the two RecyclerViews, would be swapped silently if reordered on one side
   * only.
   */
  private IncludeAccountBookWealthBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrangementIcon, @NonNull LinearLayout container,
      @NonNull LinearLayout wealthTopLayout, @NonNull RecyclerView wealthList,
      @NonNull TextView wealthReportText,
      @NonNull ImageView ivArrangement,
      @NonNull RecyclerView rvWealth,
      @NonNull View wealthBanner, @NonNull View wealthCard) {
    this.ivArrangement = ivArrangement;
    this.rvWealth = rvWealth;
    this.wealthBanner = wealthBanner;
    this.wealthCard = wealthCard;
    this.rootView = rootView;
    this.arrangementIcon = arrangementIcon;
    this.container = container;
    this.wealthTopLayout = wealthTopLayout;
    this.wealthList = wealthList;
    this.wealthReportText = wealthReportText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAccountBookWealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAccountBookWealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, and addView does so only when asked. A null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.include_account_book_wealth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAccountBookWealthBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_arrangement;
      ImageView arrangementIcon = rootView.findViewById(id);
      if (arrangementIcon == null) {
        break missingId;
      }

      // This cast never triggers the missing-id path, but it throws ClassCastException for a root
      // that is not a LinearLayout, after iv_arrangement was found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ll_wealth_top;
      LinearLayout wealthTopLayout = rootView.findViewById(id);
      if (wealthTopLayout == null) {
        break missingId;
      }

      id = R.id.rv_wealth;
      RecyclerView wealthList = rootView.findViewById(id);
      if (wealthList == null) {
        break missingId;
      }

      id = R.id.tv_wealth_report;
      TextView wealthReportText = rootView.findViewById(id);
      if (wealthReportText == null) {
        break missingId;
      }

      // These second lookups search only beneath the root's children. They return the same views
      // as the findViewById checks above unless the root itself carries the id.
      id = R.id.iv_arrangement;
      ImageView ivArrangement = ViewBindings.findChildViewById(rootView, id);
      if (ivArrangement == null) {
        break missingId;
      }

      id = R.id.rv_wealth;
      RecyclerView rvWealth = ViewBindings.findChildViewById(rootView, id);
      if (rvWealth == null) {
        break missingId;
      }

      // wealth_banner and wealth_card have no findViewById counterpart, so they are held only as
      // plain Views from the child search.
      id = R.id.wealth_banner;
      View wealthBanner = ViewBindings.findChildViewById(rootView, id);
      if (wealthBanner == null) {
        break missingId;
      }

      id = R.id.wealth_card;
      View wealthCard = ViewBindings.findChildViewById(rootView, id);
      if (wealthCard == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView field. It is the same object already
      // stored as container.
      return new IncludeAccountBookWealthBinding((LinearLayout) rootView, arrangementIcon,
          container, wealthTopLayout, wealthList, wealthReportText, ivArrangement, rvWealth, wealthBanner, wealthCard);
    }
    // For example, with every earlier id present but wealth_card missing, id holds
    // R.id.wealth_card and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
