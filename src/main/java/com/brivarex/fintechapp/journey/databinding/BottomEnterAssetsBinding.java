/*
 * Gives typed access to the views of the bottom_enter_assets layout, whose root is a LinearLayout.
 * The inflate overloads create the tree and pass its root to bind. bind casts the root into
 * container, then looks up ten required descendants in order, one of them a SwipeRecyclerView from
 * the app's own widget package. Any absent descendant stops the binding with an exception naming
 * that ID. The result is a set of final references, and getRoot hands back the root.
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
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView;

public final class BottomEnterAssetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root into this field instead of searching for it.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final SwipeRecyclerView recycleView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView assetNameText;

  @NonNull
  public final android.widget.Button cancelButton;

  @NonNull
  public final android.widget.Button confirmButton;

  @NonNull
  public final TextView moneyText;

  /**
   * Private, so bind is the only creator. Assignment order in the body has no effect because each
   * field is set exactly once.
   */
  private BottomEnterAssetsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView cancel, @NonNull TextView confirm,
      @NonNull SwipeRecyclerView recycleView, @NonNull TextView title,
      @NonNull TextView tvAssetName, @NonNull TextView tvMoney,
      @NonNull TextView assetNameText,
      @NonNull android.widget.Button cancelButton,
      @NonNull android.widget.Button confirmButton,
      @NonNull TextView moneyText) {
    this.assetNameText = assetNameText;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.moneyText = moneyText;
    this.rootView = rootView;
    this.container = container;
    this.cancel = cancel;
    this.confirm = confirm;
    this.recycleView = recycleView;
    this.title = title;
    this.tvAssetName = tvAssetName;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomEnterAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomEnterAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root, not parent. If
    // attachment is requested, the next line does it.
    View root = inflater.inflate(R.layout.bottom_enter_assets, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or it throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomEnterAssetsBinding bind(@NonNull View rootView) {
    // The first required child that is missing is reported by its resource name.
    int id;
    // id is updated before each lookup, so after a break it identifies the first required view
    // that was not found.
    missingId: {
      // ViewBindings.findChildViewById searches only beneath the root and never matches the root
      // itself, so the root is cast here instead. This throws ClassCastException before any lookup
      // if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      // The generic result is assigned as SwipeRecyclerView. A view of another class carrying
      // recycle_view fails with ClassCastException rather than the missing-view error.
      SwipeRecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_asset_name;
      TextView tvAssetName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetName == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Lookups are checked in this sequence. If both cancel and money_text are missing, only
      // cancel is reported.
      id = R.id.asset_name_text;
      TextView assetNameText = ViewBindings.findChildViewById(rootView, id);
      if (assetNameText == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      android.widget.Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      android.widget.Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.money_text;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      return new BottomEnterAssetsBinding((LinearLayout) rootView, container, cancel, confirm,
          recycleView, title, tvAssetName, tvMoney, assetNameText, cancelButton, confirmButton, moneyText);
    }
    // Reached only through a break. It converts the numeric id into its resource name so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
