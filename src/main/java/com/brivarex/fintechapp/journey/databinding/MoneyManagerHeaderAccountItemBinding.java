/*
 * Gives typed, final references to the views of a layout rooted at a LinearLayout: image views,
 * text views, nested LinearLayouts, one RecyclerView and plain Views. The two inflate methods
 * build the tree and call bind, which looks up each id in alphabetical order of the id names,
 * stops at the first absent one and throws a NullPointerException naming it. When every lookup
 * succeeds, bind passes the views positionally to the private constructor, which stores them in
 * public final fields. A root of any class other than LinearLayout fails bind's final cast.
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

/**
 * View binding for money_manager_header_account_item: the views of that layout that the code reaches, by id.
 */
public final class MoneyManagerHeaderAccountItemBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot with LinearLayout as the narrowed return type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView accountEyeIcon;

  @NonNull
  public final ImageView accountIcon;

  @NonNull
  public final TextView accountName;

  /**
   * The binding only stores this RecyclerView; setting its adapter and layout manager is left to
   * the code that uses the binding.
   */
  @NonNull
  public final RecyclerView accountRecycler;

  /**
   * Typed as plain View, like accountTab, assetSection and assetTab, so any view class under these
   * ids passes bind.
   */
  @NonNull
  public final View accountSection;

  @NonNull
  public final View accountTab;

  @NonNull
  public final TextView accountTotal;

  /**
   * One of four LinearLayouts under add_*_layout ids. bind requires all four in the tree, whether
   * visible or not, since lookup by id ignores visibility.
   */
  @NonNull
  public final LinearLayout addDepositLayout;

  @NonNull
  public final LinearLayout addFundLayout;

  @NonNull
  public final LinearLayout addStockLayout;

  @NonNull
  public final LinearLayout addWealthLayout;

  @NonNull
  public final TextView assetCountLabel;

  @NonNull
  public final LinearLayout assetDetailLayout;

  @NonNull
  public final LinearLayout assetErrorLayout;

  @NonNull
  public final ImageView assetEyeIcon;

  @NonNull
  public final View assetSection;

  @NonNull
  public final View assetTab;

  @NonNull
  public final TextView cumulativeIncomeTip;

  @NonNull
  public final TextView mAssetIncomeLabel;

  @NonNull
  public final TextView mAssetIncomePercentLabel;

  @NonNull
  public final TextView mTodayIncomeLabel;

  @NonNull
  public final ImageView noteIcon;

  @NonNull
  public final LinearLayout openedLayout;

  @NonNull
  public final TextView percentTypeLabel;

  @NonNull
  public final LinearLayout todayIncomeLayout;

  @NonNull
  public final TextView todayIncomeTip;

  @NonNull
  public final TextView totalAssetLabel;

  @NonNull
  public final LinearLayout unopenedLayout;

  @NonNull
  public final TextView waitDistributeAmount;

  @NonNull
  public final LinearLayout waitDistributeLayout;

  /**
   * Called only from bind, which has already null-checked each argument. The parameters follow the
   * same alphabetical id order that bind uses.
   */
  private MoneyManagerHeaderAccountItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView accountEyeIcon,
      @NonNull ImageView accountIcon,
      @NonNull TextView accountName,
      @NonNull RecyclerView accountRecycler,
      @NonNull View accountSection,
      @NonNull View accountTab,
      @NonNull TextView accountTotal,
      @NonNull LinearLayout addDepositLayout,
      @NonNull LinearLayout addFundLayout,
      @NonNull LinearLayout addStockLayout,
      @NonNull LinearLayout addWealthLayout,
      @NonNull TextView assetCountLabel,
      @NonNull LinearLayout assetDetailLayout,
      @NonNull LinearLayout assetErrorLayout,
      @NonNull ImageView assetEyeIcon,
      @NonNull View assetSection,
      @NonNull View assetTab,
      @NonNull TextView cumulativeIncomeTip,
      @NonNull TextView mAssetIncomeLabel,
      @NonNull TextView mAssetIncomePercentLabel,
      @NonNull TextView mTodayIncomeLabel,
      @NonNull ImageView noteIcon,
      @NonNull LinearLayout openedLayout,
      @NonNull TextView percentTypeLabel,
      @NonNull LinearLayout todayIncomeLayout,
      @NonNull TextView todayIncomeTip,
      @NonNull TextView totalAssetLabel,
      @NonNull LinearLayout unopenedLayout,
      @NonNull TextView waitDistributeAmount,
      @NonNull LinearLayout waitDistributeLayout) {
    this.rootView = rootView;
    this.accountEyeIcon = accountEyeIcon;
    this.accountIcon = accountIcon;
    this.accountName = accountName;
    this.accountRecycler = accountRecycler;
    this.accountSection = accountSection;
    this.accountTab = accountTab;
    this.accountTotal = accountTotal;
    this.addDepositLayout = addDepositLayout;
    this.addFundLayout = addFundLayout;
    this.addStockLayout = addStockLayout;
    this.addWealthLayout = addWealthLayout;
    this.assetCountLabel = assetCountLabel;
    this.assetDetailLayout = assetDetailLayout;
    this.assetErrorLayout = assetErrorLayout;
    this.assetEyeIcon = assetEyeIcon;
    this.assetSection = assetSection;
    this.assetTab = assetTab;
    this.cumulativeIncomeTip = cumulativeIncomeTip;
    this.mAssetIncomeLabel = mAssetIncomeLabel;
    this.mAssetIncomePercentLabel = mAssetIncomePercentLabel;
    this.mTodayIncomeLabel = mTodayIncomeLabel;
    this.noteIcon = noteIcon;
    this.openedLayout = openedLayout;
    this.percentTypeLabel = percentTypeLabel;
    this.todayIncomeLayout = todayIncomeLayout;
    this.todayIncomeTip = todayIncomeTip;
    this.totalAssetLabel = totalAssetLabel;
    this.unopenedLayout = unopenedLayout;
    this.waitDistributeAmount = waitDistributeAmount;
    this.waitDistributeLayout = waitDistributeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are dropped and the caller must
   * supply layout params when adding the view.
   */
  @NonNull
  public static MoneyManagerHeaderAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyManagerHeaderAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that LayoutParams are generated from it. Attaching is done by
    // addView below, so the returned view stays the inflated root that bind expects.
    View root = inflater.inflate(R.layout.money_manager_header_account_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can wrap a tree inflated elsewhere, provided its root is a LinearLayout and every id looked up
   * below exists beneath it.
   */
  @NonNull
  public static MoneyManagerHeaderAccountItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed check breaks out of this labelled block and skips the return, so control reaches
    // the throw with id set to the id that failed.
    missingId: {
      // The lookup order decides which id is reported. With account_icon and note_icon both
      // missing, bind stops at account_icon and never checks note_icon.
      id = R.id.account_eye_icon;
      ImageView accountEyeIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountEyeIcon == null) {
        break missingId;
      }

      id = R.id.account_icon;
      ImageView accountIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountIcon == null) {
        break missingId;
      }

      id = R.id.account_name;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.account_recycler;
      // Assigned as RecyclerView, so a view of another class under this id raises
      // ClassCastException here rather than the missing-id exception.
      RecyclerView accountRecycler = ViewBindings.findChildViewById(rootView, id);
      if (accountRecycler == null) {
        break missingId;
      }

      id = R.id.account_section;
      // Typed as View, so the only way this lookup can fail is if the id is absent.
      View accountSection = ViewBindings.findChildViewById(rootView, id);
      if (accountSection == null) {
        break missingId;
      }

      id = R.id.account_tab;
      View accountTab = ViewBindings.findChildViewById(rootView, id);
      if (accountTab == null) {
        break missingId;
      }

      id = R.id.account_total;
      TextView accountTotal = ViewBindings.findChildViewById(rootView, id);
      if (accountTotal == null) {
        break missingId;
      }

      id = R.id.add_deposit_layout;
      // These LinearLayout lookups throw ClassCastException if the layout puts another ViewGroup,
      // such as a FrameLayout, under the same id.
      LinearLayout addDepositLayout = ViewBindings.findChildViewById(rootView, id);
      if (addDepositLayout == null) {
        break missingId;
      }

      id = R.id.add_fund_layout;
      LinearLayout addFundLayout = ViewBindings.findChildViewById(rootView, id);
      if (addFundLayout == null) {
        break missingId;
      }

      id = R.id.add_stock_layout;
      LinearLayout addStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (addStockLayout == null) {
        break missingId;
      }

      id = R.id.add_wealth_layout;
      LinearLayout addWealthLayout = ViewBindings.findChildViewById(rootView, id);
      if (addWealthLayout == null) {
        break missingId;
      }

      id = R.id.asset_count_label;
      TextView assetCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (assetCountLabel == null) {
        break missingId;
      }

      id = R.id.asset_detail_layout;
      LinearLayout assetDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (assetDetailLayout == null) {
        break missingId;
      }

      id = R.id.asset_error_layout;
      LinearLayout assetErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (assetErrorLayout == null) {
        break missingId;
      }

      id = R.id.asset_eye_icon;
      ImageView assetEyeIcon = ViewBindings.findChildViewById(rootView, id);
      if (assetEyeIcon == null) {
        break missingId;
      }

      id = R.id.asset_section;
      View assetSection = ViewBindings.findChildViewById(rootView, id);
      if (assetSection == null) {
        break missingId;
      }

      id = R.id.asset_tab;
      View assetTab = ViewBindings.findChildViewById(rootView, id);
      if (assetTab == null) {
        break missingId;
      }

      id = R.id.cumulative_income_tip;
      TextView cumulativeIncomeTip = ViewBindings.findChildViewById(rootView, id);
      if (cumulativeIncomeTip == null) {
        break missingId;
      }

      id = R.id.mAssetIncomeLabel;
      // The camel-case ids are sorted among the others by their letters, so mAssetIncomeLabel is
      // checked after cumulative_income_tip and before note_icon.
      TextView mAssetIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (mAssetIncomeLabel == null) {
        break missingId;
      }

      id = R.id.mAssetIncomePercentLabel;
      TextView mAssetIncomePercentLabel = ViewBindings.findChildViewById(rootView, id);
      if (mAssetIncomePercentLabel == null) {
        break missingId;
      }

      id = R.id.mTodayIncomeLabel;
      TextView mTodayIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (mTodayIncomeLabel == null) {
        break missingId;
      }

      id = R.id.note_icon;
      ImageView noteIcon = ViewBindings.findChildViewById(rootView, id);
      if (noteIcon == null) {
        break missingId;
      }

      id = R.id.opened_layout;
      // opened_layout and unopened_layout must both be in the same tree; bind treats neither as
      // optional.
      LinearLayout openedLayout = ViewBindings.findChildViewById(rootView, id);
      if (openedLayout == null) {
        break missingId;
      }

      id = R.id.percent_type_label;
      TextView percentTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (percentTypeLabel == null) {
        break missingId;
      }

      id = R.id.today_income_layout;
      LinearLayout todayIncomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayIncomeLayout == null) {
        break missingId;
      }

      id = R.id.today_income_tip;
      TextView todayIncomeTip = ViewBindings.findChildViewById(rootView, id);
      if (todayIncomeTip == null) {
        break missingId;
      }

      id = R.id.total_asset_label;
      TextView totalAssetLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalAssetLabel == null) {
        break missingId;
      }

      id = R.id.unopened_layout;
      LinearLayout unopenedLayout = ViewBindings.findChildViewById(rootView, id);
      if (unopenedLayout == null) {
        break missingId;
      }

      id = R.id.wait_distribute_amount;
      TextView waitDistributeAmount = ViewBindings.findChildViewById(rootView, id);
      if (waitDistributeAmount == null) {
        break missingId;
      }

      id = R.id.wait_distribute_layout;
      // This is the last lookup. Control falls through to the return only when
      // wait_distribute_layout is found, so a returned binding has every child field set.
      LinearLayout waitDistributeLayout = ViewBindings.findChildViewById(rootView, id);
      if (waitDistributeLayout == null) {
        break missingId;
      }

      // The arguments are positional, and many share the TextView or LinearLayout type, so a swap
      // compiles yet binds fields to the wrong views. The order must match the constructor. The
      // cast rejects any root that is not a LinearLayout with ClassCastException.
      return new MoneyManagerHeaderAccountItemBinding((LinearLayout) rootView, accountEyeIcon, accountIcon, accountName, accountRecycler, accountSection, accountTab, accountTotal, addDepositLayout, addFundLayout, addStockLayout, addWealthLayout, assetCountLabel, assetDetailLayout, assetErrorLayout, assetEyeIcon, assetSection, assetTab, cumulativeIncomeTip, mAssetIncomeLabel, mAssetIncomePercentLabel, mTodayIncomeLabel, noteIcon, openedLayout, percentTypeLabel, todayIncomeLayout, todayIncomeTip, totalAssetLabel, unopenedLayout, waitDistributeAmount, waitDistributeLayout);
    }
    // Runs only after a break. For example, a layout lacking today_income_tip but holding every id
    // before it leaves id at R.id.today_income_tip, and the message ends with that id's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return, so bind and both inflate methods give a full binding
    // or an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
