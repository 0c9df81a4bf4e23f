/*
 * Holds typed references to the views of the account header layout, which is inflated directly
 * into a parent supplied by the caller. inflate adds the layout's children to that parent and then
 * hands the parent to bind, so the parent becomes the binding's root view. bind resolves each
 * required child by ID in a fixed order and builds the binding only when every lookup succeeds.
 * The first missing ID ends the search and produces an exception that names that resource.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * Instances come only from bind, because the constructor is private, and every public field is
 * final and non-null once construction completes.
 */
public final class MoneyAccountHeaderLayoutBinding implements ViewBinding {
  /**
   * Either the parent passed to inflate or the view passed to bind; this class keeps no separate
   * inflated root of the layout's own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView assetEyeImg;

  @NonNull
  public final TextView mAssetIncomeLabel;

  @NonNull
  public final TextView mAssetIncomePercentLabel;

  @NonNull
  public final TextView assetIncomeTipLabel;

  @NonNull
  public final TextView assetTotalLabel;

  @NonNull
  public final TextView extraTextView;

  @NonNull
  public final TextView incomePercentTipLabel;

  @NonNull
  public final LinearLayout llFlow;

  @NonNull
  public final LinearLayout llIncomeDetail;

  @NonNull
  public final TextView profitTipLabel;

  @NonNull
  public final TextView sizeLabel;

  @NonNull
  public final ImageView tipImg;

  @NonNull
  public final TextView mTodayIncomeLabel;

  @NonNull
  public final TextView updateTagLabel;

  /**
   * Parameter order differs from field declaration order, so callers must follow this signature;
   * bind passes the views in the same order it looks them up.
   */
  private MoneyAccountHeaderLayoutBinding(@NonNull View rootView, @NonNull LinearLayout llFlow,
      @NonNull LinearLayout llIncomeDetail, @NonNull ImageView assetEyeImg,
      @NonNull TextView mAssetIncomeLabel, @NonNull TextView mAssetIncomePercentLabel,
      @NonNull TextView assetIncomeTipLabel, @NonNull TextView assetTotalLabel,
      @NonNull TextView incomePercentTipLabel, @NonNull TextView profitTipLabel,
      @NonNull TextView sizeLabel, @NonNull ImageView tipImg, @NonNull TextView mTodayIncomeLabel,
      @NonNull TextView updateTagLabel, @NonNull TextView extraTextView) {
    this.rootView = rootView;
    this.llFlow = llFlow;
    this.llIncomeDetail = llIncomeDetail;
    this.assetEyeImg = assetEyeImg;
    this.mAssetIncomeLabel = mAssetIncomeLabel;
    this.mAssetIncomePercentLabel = mAssetIncomePercentLabel;
    this.assetIncomeTipLabel = assetIncomeTipLabel;
    this.assetTotalLabel = assetTotalLabel;
    this.incomePercentTipLabel = incomePercentTipLabel;
    this.profitTipLabel = profitTipLabel;
    this.sizeLabel = sizeLabel;
    this.tipImg = tipImg;
    this.mTodayIncomeLabel = mTodayIncomeLabel;
    this.updateTagLabel = updateTagLabel;
    this.extraTextView = extraTextView;
  }

  /**
   * Returns plain View rather than a narrower type, because the root is whatever parent or view
   * the caller supplied.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is mandatory because the layout's children are attached to it rather than to a new
   * root, and there is no overload without one.
   */
  @NonNull
  public static MoneyAccountHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly despite the annotation, so a null parent fails here with a message naming
    // the argument rather than somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, and its return value is
    // ignored because bind searches from parent itself.
    inflater.inflate(R.layout.money_account_header_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static MoneyAccountHeaderLayoutBinding bind(@NonNull View rootView) {
    // Keeps the ID being searched for, so that after a break out of the labelled block it still
    // names the view that was not found.
    int id;
    // Each step assigns id before searching, and a null result breaks out with that id unchanged.
    // For example, if ll_flow is found but ll_income_detail is not, the block exits with id equal
    // to R.id.ll_income_detail and none of the later twelve IDs are checked.
    missingId: {
      id = R.id.ll_flow;
      LinearLayout llFlow = ViewBindings.findChildViewById(rootView, id);
      if (llFlow == null) {
        break missingId;
      }

      id = R.id.ll_income_detail;
      LinearLayout llIncomeDetail = ViewBindings.findChildViewById(rootView, id);
      if (llIncomeDetail == null) {
        break missingId;
      }

      id = R.id.mAssetEyeImg;
      ImageView assetEyeImg = ViewBindings.findChildViewById(rootView, id);
      if (assetEyeImg == null) {
        break missingId;
      }

      id = R.id.mAssetIncomeLabel;
      TextView mAssetIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (mAssetIncomeLabel == null) {
        break missingId;
      }

      id = R.id.mAssetIncomePercentLabel;
      TextView mAssetIncomePercentLabel = ViewBindings.findChildViewById(rootView, id);
      if (mAssetIncomePercentLabel == null) {
        break missingId;
      }

      id = R.id.mAssetIncomeTipLabel;
      TextView assetIncomeTipLabel = ViewBindings.findChildViewById(rootView, id);
      if (assetIncomeTipLabel == null) {
        break missingId;
      }

      id = R.id.mAssetTotalLabel;
      TextView assetTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (assetTotalLabel == null) {
        break missingId;
      }

      id = R.id.mIncomePercentTipLabel;
      TextView incomePercentTipLabel = ViewBindings.findChildViewById(rootView, id);
      if (incomePercentTipLabel == null) {
        break missingId;
      }

      id = R.id.mProfitTipLabel;
      TextView profitTipLabel = ViewBindings.findChildViewById(rootView, id);
      if (profitTipLabel == null) {
        break missingId;
      }

      id = R.id.mSizeLabel;
      TextView sizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (sizeLabel == null) {
        break missingId;
      }

      id = R.id.mTipImg;
      ImageView tipImg = ViewBindings.findChildViewById(rootView, id);
      if (tipImg == null) {
        break missingId;
      }

      id = R.id.mTodayIncomeLabel;
      TextView mTodayIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (mTodayIncomeLabel == null) {
        break missingId;
      }

      id = R.id.mUpdateTagLabel;
      TextView updateTagLabel = ViewBindings.findChildViewById(rootView, id);
      if (updateTagLabel == null) {
        break missingId;
      }

      // The textView27 ID is bound under the field name extraTextView.
      id = R.id.textView27;
      TextView extraTextView = ViewBindings.findChildViewById(rootView, id);
      if (extraTextView == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed, so the constructor never receives a null
      // view.
      return new MoneyAccountHeaderLayoutBinding(rootView, llFlow, llIncomeDetail, assetEyeImg,
          mAssetIncomeLabel, mAssetIncomePercentLabel, assetIncomeTipLabel, assetTotalLabel,
          incomePercentTipLabel, profitTipLabel, sizeLabel, tipImg, mTodayIncomeLabel,
          updateTagLabel, extraTextView);
    }
    // Converts the numeric ID left by the failed lookup into its full resource name, so the
    // message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
