/*
 * Wraps an item_search_recommend_fund view tree in an object whose final fields hold eleven
 * id-named children, one LinearLayout and ten TextViews. inflate builds the tree from the layout
 * and passes it to bind; bind can also take an existing tree, and it is the only caller of the
 * private constructor. bind returns a binding only when every child is found, otherwise it throws,
 * so the fields are never null. Nothing changes after construction.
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
 * View binding for item_search_recommend_fund: the views of that layout that the code reaches, by id.
 */
public final class ItemSearchRecommendFundBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind fills it by casting its root argument to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup in bind assigns this to a LinearLayout variable, so a different kind of view under
   * bottom_ll fails there with ClassCastException instead of a missing-id message.
   */
  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView insuranceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSuppliers;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolContent;

  /**
   * Argument order must match the call in bind exactly; with ten TextView parameters, swapping two
   * of them would still compile and bind the wrong views.
   */
  private ItemSearchRecommendFundBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLl,
      @NonNull TextView contentText,
      @NonNull TextView insuranceText,
      @NonNull TextView titleText,
      @NonNull TextView tvContent,
      @NonNull TextView tvLocation,
      @NonNull TextView tvSuppliers,
      @NonNull TextView tvSymbol,
      @NonNull TextView tvTime,
      @NonNull TextView tvTitle,
      @NonNull TextView tvToolContent) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.contentText = contentText;
    this.insuranceText = insuranceText;
    this.titleText = titleText;
    this.tvContent = tvContent;
    this.tvLocation = tvLocation;
    this.tvSuppliers = tvSuppliers;
    this.tvSymbol = tvSymbol;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvToolContent = tvToolContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRecommendFundBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so there are no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRecommendFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate, so the root is always inflated detached and
    // attached only by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_recommend_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRecommendFundBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottom_ll;
      // The first null stops the block, so a view missing later in the order is not reported until
      // this one and the others before it exist.
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.insurance_text;
      TextView insuranceText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_suppliers;
      TextView tvSuppliers = ViewBindings.findChildViewById(rootView, id);
      if (tvSuppliers == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tool_content;
      TextView tvToolContent = ViewBindings.findChildViewById(rootView, id);
      if (tvToolContent == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root must be a LinearLayout for this
      // cast.
      return new ItemSearchRecommendFundBinding((LinearLayout) rootView, bottomLl, contentText, insuranceText, titleText, tvContent, tvLocation, tvSuppliers, tvSymbol, tvTime, tvTitle, tvToolContent);
    }
    // Only a break reaches here, so id is the failed lookup: if tv_time is absent, the eight
    // lookups before it passed and the message names tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
