/*
 * Exposes twenty views of fragment_account_long_asset_item_plaform_v2 as final fields: six
 * LinearLayout containers, two buttons, six text labels, two image views and four PlatformItemView
 * instances, all under a LinearLayout root. The layout holds one-item, two-item and three-item
 * groups together, and the binding requires the views of all three groups to be present. inflate
 * builds the tree and passes it to bind, which performs twenty lookups in alphabetical id order
 * and only then calls the private constructor.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import com.brivarex.fintechapp.journey.wealth.enigne.account.long1.asset.PlatformItemView;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;

/**
 * View binding for fragment_account_long_asset_item_plaform_v2: the views of that layout that the code reaches, by id.
 */
public final class FragmentAccountLongAssetItemPlaformV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container with its own id, separate from rootView; getRoot returns rootView, not this.
   */
  @NonNull
  public final LinearLayout mAssetContainer;

  @NonNull
  public final Button mMoreButton;

  @NonNull
  public final TextView mOneItemBalanceLabel;

  @NonNull
  public final ImageView mOneItemIconImg;

  @NonNull
  public final LinearLayout mOneItemLayout;

  @NonNull
  public final TextView mOneItemNameLabel;

  @NonNull
  public final LinearLayout mPlatformLayout;

  @NonNull
  public final TextView mShowingTypeLabel;

  @NonNull
  public final ImageView mSmallIconImg;

  @NonNull
  public final Button mSwitchButton;

  @NonNull
  public final TextView mSwitchTypeLabel;

  @NonNull
  public final TextView mThreeItemBalanceLabel;

  @NonNull
  public final LinearLayout mThreeItemFirstLayout;

  @NonNull
  public final TextView mThreeItemNameLabel;

  /**
   * PlatformItemView comes from the long1.asset package; the binding stores this reference and
   * does not configure it.
   */
  @NonNull
  public final PlatformItemView mThreeItemSecondView;

  @NonNull
  public final PlatformItemView mThreeItemThirdView;

  @NonNull
  public final LinearLayout mThreeItemsLayout;

  @NonNull
  public final PlatformItemView mTwoItemFirstView;

  @NonNull
  public final PlatformItemView mTwoItemSecondView;

  @NonNull
  public final LinearLayout mTwoItemsLayout;

  /**
   * Twenty parameters, several sharing a type (six LinearLayouts, six TextViews, four
   * PlatformItemViews); the argument order in bind's return must match this list exactly, because
   * a swap between two of the same type compiles and binds the wrong view.
   */
  private FragmentAccountLongAssetItemPlaformV2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mAssetContainer,
      @NonNull Button mMoreButton,
      @NonNull TextView mOneItemBalanceLabel,
      @NonNull ImageView mOneItemIconImg,
      @NonNull LinearLayout mOneItemLayout,
      @NonNull TextView mOneItemNameLabel,
      @NonNull LinearLayout mPlatformLayout,
      @NonNull TextView mShowingTypeLabel,
      @NonNull ImageView mSmallIconImg,
      @NonNull Button mSwitchButton,
      @NonNull TextView mSwitchTypeLabel,
      @NonNull TextView mThreeItemBalanceLabel,
      @NonNull LinearLayout mThreeItemFirstLayout,
      @NonNull TextView mThreeItemNameLabel,
      @NonNull PlatformItemView mThreeItemSecondView,
      @NonNull PlatformItemView mThreeItemThirdView,
      @NonNull LinearLayout mThreeItemsLayout,
      @NonNull PlatformItemView mTwoItemFirstView,
      @NonNull PlatformItemView mTwoItemSecondView,
      @NonNull LinearLayout mTwoItemsLayout) {
    this.rootView = rootView;
    this.mAssetContainer = mAssetContainer;
    this.mMoreButton = mMoreButton;
    this.mOneItemBalanceLabel = mOneItemBalanceLabel;
    this.mOneItemIconImg = mOneItemIconImg;
    this.mOneItemLayout = mOneItemLayout;
    this.mOneItemNameLabel = mOneItemNameLabel;
    this.mPlatformLayout = mPlatformLayout;
    this.mShowingTypeLabel = mShowingTypeLabel;
    this.mSmallIconImg = mSmallIconImg;
    this.mSwitchButton = mSwitchButton;
    this.mSwitchTypeLabel = mSwitchTypeLabel;
    this.mThreeItemBalanceLabel = mThreeItemBalanceLabel;
    this.mThreeItemFirstLayout = mThreeItemFirstLayout;
    this.mThreeItemNameLabel = mThreeItemNameLabel;
    this.mThreeItemSecondView = mThreeItemSecondView;
    this.mThreeItemThirdView = mThreeItemThirdView;
    this.mThreeItemsLayout = mThreeItemsLayout;
    this.mTwoItemFirstView = mTwoItemFirstView;
    this.mTwoItemSecondView = mTwoItemSecondView;
    this.mTwoItemsLayout = mTwoItemsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountLongAssetItemPlaformV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes produce no LayoutParams until it is
    // added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLongAssetItemPlaformV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent build LayoutParams
    // while attachment waits for the check below; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_account_long_asset_item_plaform_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLongAssetItemPlaformV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // id is set again before each of the twenty lookups, so after any break it names the view that
    // was not found; views later in the order are never looked up in that case.
    missingId: {
      id = R.id.m_asset_container;
      LinearLayout mAssetContainer = ViewBindings.findChildViewById(rootView, id);
      if (mAssetContainer == null) {
        break missingId;
      }

      id = R.id.m_more_button;
      Button mMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (mMoreButton == null) {
        break missingId;
      }

      id = R.id.m_one_item_balance_label;
      TextView mOneItemBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (mOneItemBalanceLabel == null) {
        break missingId;
      }

      id = R.id.m_one_item_icon_img;
      ImageView mOneItemIconImg = ViewBindings.findChildViewById(rootView, id);
      if (mOneItemIconImg == null) {
        break missingId;
      }

      id = R.id.m_one_item_layout;
      LinearLayout mOneItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOneItemLayout == null) {
        break missingId;
      }

      id = R.id.m_one_item_name_label;
      TextView mOneItemNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (mOneItemNameLabel == null) {
        break missingId;
      }

      id = R.id.m_platform_layout;
      LinearLayout mPlatformLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPlatformLayout == null) {
        break missingId;
      }

      id = R.id.m_showing_type_label;
      TextView mShowingTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (mShowingTypeLabel == null) {
        break missingId;
      }

      id = R.id.m_small_icon_img;
      ImageView mSmallIconImg = ViewBindings.findChildViewById(rootView, id);
      if (mSmallIconImg == null) {
        break missingId;
      }

      id = R.id.m_switch_button;
      Button mSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchButton == null) {
        break missingId;
      }

      id = R.id.m_switch_type_label;
      TextView mSwitchTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchTypeLabel == null) {
        break missingId;
      }

      id = R.id.m_three_item_balance_label;
      TextView mThreeItemBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (mThreeItemBalanceLabel == null) {
        break missingId;
      }

      id = R.id.m_three_item_first_layout;
      LinearLayout mThreeItemFirstLayout = ViewBindings.findChildViewById(rootView, id);
      if (mThreeItemFirstLayout == null) {
        break missingId;
      }

      id = R.id.m_three_item_name_label;
      TextView mThreeItemNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (mThreeItemNameLabel == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view with this id of another class passes the null
      // check and fails with ClassCastException when assigned to the PlatformItemView variable;
      // the same holds for the other three PlatformItemView lookups.
      id = R.id.m_three_item_second_view;
      PlatformItemView mThreeItemSecondView = ViewBindings.findChildViewById(rootView, id);
      if (mThreeItemSecondView == null) {
        break missingId;
      }

      id = R.id.m_three_item_third_view;
      PlatformItemView mThreeItemThirdView = ViewBindings.findChildViewById(rootView, id);
      if (mThreeItemThirdView == null) {
        break missingId;
      }

      // m_three_items_layout and the m_three_item_ ids differ by one letter; a layout that spells
      // this id differently is reported as a missing view here.
      id = R.id.m_three_items_layout;
      LinearLayout mThreeItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mThreeItemsLayout == null) {
        break missingId;
      }

      id = R.id.m_two_item_first_view;
      PlatformItemView mTwoItemFirstView = ViewBindings.findChildViewById(rootView, id);
      if (mTwoItemFirstView == null) {
        break missingId;
      }

      id = R.id.m_two_item_second_view;
      PlatformItemView mTwoItemSecondView = ViewBindings.findChildViewById(rootView, id);
      if (mTwoItemSecondView == null) {
        break missingId;
      }

      id = R.id.m_two_items_layout;
      LinearLayout mTwoItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTwoItemsLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twenty lookups succeed.
      return new FragmentAccountLongAssetItemPlaformV2Binding((LinearLayout) rootView, mAssetContainer, mMoreButton, mOneItemBalanceLabel, mOneItemIconImg, mOneItemLayout, mOneItemNameLabel, mPlatformLayout, mShowingTypeLabel, mSmallIconImg, mSwitchButton, mSwitchTypeLabel, mThreeItemBalanceLabel, mThreeItemFirstLayout, mThreeItemNameLabel, mThreeItemSecondView, mThreeItemThirdView, mThreeItemsLayout, mTwoItemFirstView, mTwoItemSecondView, mTwoItemsLayout);
    }
    // For example, if the layout lacks m_two_items_layout, the first nineteen lookups succeed and
    // the message names only that id; when several ids are missing the earliest in this order is
    // named, so adding it back can reveal the next one on the following call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
