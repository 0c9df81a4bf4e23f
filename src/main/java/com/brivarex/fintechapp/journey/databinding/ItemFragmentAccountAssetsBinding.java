/*
 * Binds item_fragment_account_assets to 17 typed child references under a LinearLayout root.
 * inflate builds the tree and passes it to bind, which looks up each child by id in turn. bind
 * either returns a binding with all of them or throws a NullPointerException naming the first id
 * it cannot find. The children are three EditTexts, a CustomHorizontalScrollView, two
 * LinearLayouts, an ImageView, six TextViews and four plain Views.
 */
package com.brivarex.fintechapp.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivarex.fintechapp.journey.R;
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView;

/**
 * View binding for item_fragment_account_assets: the views of that layout that the code reaches, by id.
 */
public final class ItemFragmentAccountAssetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * autoReplaceView, selectIndicator, viewLine and viewPercent are typed as plain View, so a view
   * of any class under those ids passes bind.
   */
  @NonNull
  public final View autoReplaceView;

  /**
   * The three edit-mode fields are EditTexts; a plain TextView under these ids fails the cast in
   * bind.
   */
  @NonNull
  public final EditText editModeLabel;

  @NonNull
  public final EditText editModeMark;

  @NonNull
  public final EditText editModeView;

  /**
   * Typed as CustomHorizontalScrollView, so the layout must use that class under
   * horizontal_scroll_view; the platform HorizontalScrollView fails the cast in bind.
   */
  @NonNull
  public final CustomHorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout itemClickLl;

  @NonNull
  public final LinearLayout itemContentLl;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View selectIndicator;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvProportion;

  @NonNull
  public final TextView tvTypeDesc;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewPercent;

  private ItemFragmentAccountAssetsBinding(@NonNull LinearLayout rootView,
      @NonNull View autoReplaceView,
      @NonNull EditText editModeLabel,
      @NonNull EditText editModeMark,
      @NonNull EditText editModeView,
      @NonNull CustomHorizontalScrollView horizontalScrollView,
      @NonNull LinearLayout itemClickLl,
      @NonNull LinearLayout itemContentLl,
      @NonNull ImageView ivIcon,
      @NonNull View selectIndicator,
      @NonNull TextView totalAmount,
      @NonNull TextView tvDelete,
      @NonNull TextView tvIncome,
      @NonNull TextView tvProportion,
      @NonNull TextView tvTypeDesc,
      @NonNull TextView tvTypeName,
      @NonNull View viewLine,
      @NonNull View viewPercent) {
    // Each reference is stored once; all fields are final, so the binding keeps pointing at these
    // views for its lifetime.
    this.rootView = rootView;
    this.autoReplaceView = autoReplaceView;
    this.editModeLabel = editModeLabel;
    this.editModeMark = editModeMark;
    this.editModeView = editModeView;
    this.horizontalScrollView = horizontalScrollView;
    this.itemClickLl = itemClickLl;
    this.itemContentLl = itemContentLl;
    this.ivIcon = ivIcon;
    this.selectIndicator = selectIndicator;
    this.totalAmount = totalAmount;
    this.tvDelete = tvDelete;
    this.tvIncome = tvIncome;
    this.tvProportion = tvProportion;
    this.tvTypeDesc = tvTypeDesc;
    this.tvTypeName = tvTypeName;
    this.viewLine = viewLine;
    this.viewPercent = viewPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind was given, as a LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemFragmentAccountAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentAccountAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_fragment_account_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentAccountAssetsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, so with several ids missing the message names the
      // earliest; e.g. with tv_income and view_line both gone it names tv_income.
      id = R.id.auto_replace_view;
      View autoReplaceView = ViewBindings.findChildViewById(rootView, id);
      if (autoReplaceView == null) {
        break missingId;
      }

      id = R.id.edit_mode_label;
      EditText editModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (editModeLabel == null) {
        break missingId;
      }

      id = R.id.edit_mode_mark;
      EditText editModeMark = ViewBindings.findChildViewById(rootView, id);
      if (editModeMark == null) {
        break missingId;
      }

      id = R.id.edit_mode_view;
      EditText editModeView = ViewBindings.findChildViewById(rootView, id);
      if (editModeView == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll_view;
      // findChildViewById returns the type this variable declares, so a different class under this
      // id fails with ClassCastException at this assignment.
      CustomHorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.item_click_ll;
      LinearLayout itemClickLl = ViewBindings.findChildViewById(rootView, id);
      if (itemClickLl == null) {
        break missingId;
      }

      id = R.id.item_content_ll;
      LinearLayout itemContentLl = ViewBindings.findChildViewById(rootView, id);
      if (itemContentLl == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.select_indicator;
      View selectIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectIndicator == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_proportion;
      TextView tvProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvProportion == null) {
        break missingId;
      }

      id = R.id.tv_type_desc;
      TextView tvTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDesc == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_percent;
      // This is the last lookup; reaching the return below means all 17 ids were found.
      View viewPercent = ViewBindings.findChildViewById(rootView, id);
      if (viewPercent == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException when the layout root is not a LinearLayout.
      return new ItemFragmentAccountAssetsBinding((LinearLayout) rootView, autoReplaceView, editModeLabel, editModeMark, editModeView, horizontalScrollView, itemClickLl, itemContentLl, ivIcon, selectIndicator, totalAmount, tvDelete, tvIncome, tvProportion, tvTypeDesc, tvTypeName, viewLine, viewPercent);
    }
    // id still holds the id of the failed lookup, which getResourceName turns into a
    // package:id/name string, such as one ending in id/view_percent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
